/*
 * Describes a banner click as four values and renders them either as a JSON string through
 * getJsonString, the BaseEventInterface method, or as a string map through getMap. Both outputs
 * use the same four keys, and positionId is turned into text in both, so a positionId of 7 is
 * written as "7" rather than as a number. The no-argument constructor leaves positionId at 0 and
 * the three strings empty; the other constructor and the setters store whatever they are given,
 * null included.
 */
package ly.count.android.sdk.entity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: BannerClickSegmentEntity
 */
public class BannerClickSegmentEntity implements BaseEventInterface {

    private int positionId;
    private String picture = "";
    private String operateType = "";
    private String messageContent = "";

    public BannerClickSegmentEntity() {
    }

    public BannerClickSegmentEntity(int positionId, String picture, String operateType, String messageContent) {
        this.positionId = positionId;
        this.picture = picture;
        this.operateType = operateType;
        this.messageContent = messageContent;
    }

    @Override
    public String getJsonString() {
        // On a JSONException the result is an empty string rather than null, unlike several of the
        // sibling segment classes.
        try {
            JSONObject json = new JSONObject();
            json.put("positionId", positionId + "");
            json.put("picture", picture);
            json.put("operateType", operateType);
            json.put("messageContent", messageContent);
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Each call builds a new HashMap, so changes made to the returned map do not reach this
     * object.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("positionId", positionId + "");
        map.put("picture", picture);
        map.put("operateType", operateType);
        map.put("messageContent", messageContent);

        return map;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

}
