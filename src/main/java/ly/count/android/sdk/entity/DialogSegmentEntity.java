/*
 * Holds one dialog's content and the times it was shown, dismissed, cancelled or confirmed, and
 * writes them out as one flat JSON object through getJsonString. Text fields start empty and times
 * start at 0, so fields never set still appear in the output.
 */
package ly.count.android.sdk.entity;

import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: DialogSegmentEntity
 */
public class DialogSegmentEntity implements BaseEventInterface {

    /**
     * "type_text" or "type_img".
     */
    private String type = "";
    private String content = "";
    private String imageUrl = "";
    /**
     * Times of the dialog's life; 0 until the matching setter stamps it.
     */
    private long showTime;
    /**
     * The JSON key is spelled the same way, so renaming the field alone leaves the output
     * unchanged, but renaming the key changes it.
     */
    private long dimissTime;
    private long cancelTime;
    private long confirmTime;

    public DialogSegmentEntity() {
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("content", content);
            json.put("imageUrl", imageUrl);
            json.put("showTime", showTime);
            json.put("dimissTime", dimissTime);
            json.put("cancelTime", cancelTime);
            json.put("confirmTime", confirmTime);

            return json.toString();
        } catch (JSONException e) {
            // Any serialization failure gives an empty string, never partial JSON.
            return "";
        }
    }

    public void setType(String type) {
        // If null is passed, org.json drops the "type" key from the output, because put removes a
        // name whose value is null.
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The time setters take no argument and stamp the current time from CountlyUtil.
     */
    public void setShowTime() {
        this.showTime = CountlyUtil.sharedInstance().getCurTime();
    }

    public void setDimissTime() {
        this.dimissTime = CountlyUtil.sharedInstance().getCurTime();
    }

    public void setCancelTime() {
        this.cancelTime = CountlyUtil.sharedInstance().getCurTime();
    }

    public void setConfirmTime() {
        this.confirmTime = CountlyUtil.sharedInstance().getCurTime();
    }
}
