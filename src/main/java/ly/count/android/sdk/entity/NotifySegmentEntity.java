/*
 * Records a notification's content, reach time and source, and renders them as a JSON string via
 * getJsonString or as a string map via getMap. reachTime is a JSON number but the map holds its
 * text, so 1500 becomes "1500". The two-argument constructor leaves from as "".
 */
package ly.count.android.sdk.entity;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: NotifySegmentEntity
 */
public class NotifySegmentEntity implements BaseEventInterface {

    private String content = "";
    private long reachTime;
    private String from = "";

    public NotifySegmentEntity() {
    }

    public NotifySegmentEntity(String content, long reachTime) {
        this.content = content;
        this.reachTime = reachTime;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("content", content);
            json.put("reachTime", reachTime);
            json.put("from", from);

            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("reachTime", reachTime + "");
        map.put("from", from);

        return map;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getReachTime() {
        return reachTime;
    }

    /**
     * Takes no argument: reachTime is set to whatever CountlyUtil.sharedInstance().getCurTime()
     * returns, so a caller cannot supply its own value here. The constructor remains the way to
     * pass an explicit reachTime.
     */
    public void setReachTime() {
        this.reachTime = CountlyUtil.sharedInstance().getCurTime();
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
