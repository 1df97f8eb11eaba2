/*
 * Wraps one BasicInfoEntity, one segment and an int type into a single JSON record under the keys
 * "i", "segment" and "c". The two parts are embedded as JSON strings rather than nested objects,
 * giving output like {"i":"{\"logTime\":...}","segment":"{...}","c":2}, and a null part becomes
 * "".
 */
package ly.count.android.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: BasicEventEntity
 */
public class BasicEventEntity {

    private BasicInfoEntity basicInfo;
    private BaseEventInterface segment;
    private int type;

    public BasicEventEntity(BasicInfoEntity basicInfo, BaseEventInterface segment, int type) {
        this.basicInfo = basicInfo;
        this.segment = segment;
        this.type = type;

        // Restamps logTime on the caller's BasicInfoEntity, so if one instance is shared by
        // several events, any of them serialized later shows the time of the most recently
        // constructed event.
        if (basicInfo != null) {
            this.basicInfo.refreshLogTime();
        }
    }

    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("i", basicInfo != null ? basicInfo.getJsonString() : "");
            json.put("segment", segment != null ? segment.getJsonString() : "");
            json.put("c", type);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
