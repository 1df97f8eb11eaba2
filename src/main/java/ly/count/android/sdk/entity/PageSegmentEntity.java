/*
 * Segment for a page with an optional param and two long values s_t and e_t, serialized by
 * getJsonString. The setters for page, s_t and e_t return this for chaining, while setParam
 * returns void, so param has to be set in a separate statement. The constructor leaves param as
 * "", so it appears in the JSON as an empty string until setParam is called.
 */
package ly.count.android.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: PageSegmentEntity
 */
public class PageSegmentEntity implements BaseEventInterface {

    private String page = "";
    private String param = "";
    private long s_t;
    private long e_t;

    public PageSegmentEntity() {
    }

    public PageSegmentEntity(String page, long s_t, long e_t) {
        this.page = page;
        this.s_t = s_t;
        this.e_t = e_t;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("page", page);
            json.put("param", param);
            json.put("s_t", s_t);
            json.put("e_t", e_t);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getPage() {
        return page;
    }

    public PageSegmentEntity setPage(String page) {
        this.page = page;
        return this;
    }

    public long getS_t() {
        return s_t;
    }

    public PageSegmentEntity setS_t(long s_t) {
        this.s_t = s_t;
        return this;
    }

    public long getE_t() {
        return e_t;
    }

    public PageSegmentEntity setE_t(long e_t) {
        this.e_t = e_t;
        return this;
    }
}
