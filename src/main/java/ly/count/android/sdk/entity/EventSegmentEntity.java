/*
 * Segment carrying a type, a page and an action string, serialized by getJsonString for use as a
 * BaseEventInterface segment. The setters return this, so values can be chained, as in new
 * EventSegmentEntity().setType(t).setPage(p).setAction(a).
 */
package ly.count.android.sdk.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: EventSegmentEntity
 */

public class EventSegmentEntity implements BaseEventInterface {

    /**
     * These fields have no default and start as null, and org.json's put drops a key whose value
     * is null, so an unset field is missing from the JSON rather than written as empty.
     */
    private String type;
    private String page;
    private String action;

    public EventSegmentEntity() {
    }

    public EventSegmentEntity(String type, String page, String action) {
        this.type = type;
        this.page = page;
        this.action = action;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("page", page);
            json.put("action", action);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String getType() {
        return type;
    }

    public EventSegmentEntity setType(String type) {
        this.type = type;
        return this;
    }

    public String getPage() {
        return page;
    }

    public EventSegmentEntity setPage(String page) {
        this.page = page;
        return this;
    }

    public String getAction() {
        return action;
    }

    public EventSegmentEntity setAction(String action) {
        this.action = action;
        return this;
    }
}
