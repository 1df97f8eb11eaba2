/*
 * Segment with one name and one long s_t, serialized by getJsonString under the keys
 * "sergmentName" and "s_t".
 */
package ly.count.android.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: SingleSegmentEntity
 *
 */
public class SingleSegmentEntity implements BaseEventInterface {

    private String sergmentName;
    private long s_t;

    public SingleSegmentEntity() {
    }

    public SingleSegmentEntity(String sergmentName, long s_t) {
        this.sergmentName = sergmentName;
        this.s_t = s_t;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("sergmentName", sergmentName);
            json.put("s_t", s_t);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The page accessors read and write the sergmentName field, which is the value written under
     * "sergmentName" in the JSON; both setters return this for chaining.
     */
    public String getPage() {
        return sergmentName;
    }

    public SingleSegmentEntity setPage(String sergmentName) {
        this.sergmentName = sergmentName;
        return this;
    }

    public long getS_t() {
        return s_t;
    }

    public SingleSegmentEntity setS_t(long s_t) {
        this.s_t = s_t;
        return this;
    }
}
