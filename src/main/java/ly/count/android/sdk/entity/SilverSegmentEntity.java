/*
 * Captures a request's url, parameters and two long times plus a from tag, and renders them as a
 * JSON string via getJsonString or as a string map via getMap, with the same six keys in both. The
 * time setters take no argument and store CountlyUtil.sharedInstance().getCurTime(), so each time
 * records when its setter ran. from starts as "", the five-argument constructor leaves it that
 * way, and only setFrom changes it.
 */
package ly.count.android.sdk.entity;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: SilverSegmentEntity
 */
public class SilverSegmentEntity implements BaseEventInterface {

    /**
     * url and the two parameter strings start as null; org.json's put leaves a null-valued key out
     * of the JSON, whereas getMap keeps the key with a null value.
     */
    private String url;
    private long requestTime;
    private long responseTime;
    private String requestParam;
    private String responseParam;
    private String from = "";

    public SilverSegmentEntity() {
    }

    public SilverSegmentEntity(String url, long requestTime, long responseTime, String requestParam, String responseParam) {
        this.url = url;
        this.requestTime = requestTime;
        this.responseTime = responseTime;
        this.requestParam = requestParam;
        this.responseParam = responseParam;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("url", url);
            json.put("requestTime", requestTime);
            json.put("responseTime", responseTime);
            json.put("requestParam", requestParam);
            json.put("responseParam", responseParam);
            json.put("from", from);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * requestTime and responseTime are written as text here, so 1200 becomes "1200", while
     * getJsonString keeps them as numbers.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("requestTime", requestTime + "");
        map.put("responseTime", responseTime + "");
        map.put("requestParam", requestParam);
        map.put("responseParam", responseParam);
        map.put("from", from);

        return map;
    }

    public String getUrl() {
        return url;
    }

    public SilverSegmentEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public SilverSegmentEntity setRequestTime() {
        this.requestTime = CountlyUtil.sharedInstance().getCurTime();
        return this;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public SilverSegmentEntity setResponseTime() {
        this.responseTime = CountlyUtil.sharedInstance().getCurTime();
        return this;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public SilverSegmentEntity setRequestParam(String requestParam) {
        this.requestParam = requestParam;
        return this;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public SilverSegmentEntity setResponseParam(String responseParam) {
        this.responseParam = responseParam;
        return this;
    }

    /**
     * Values offered for setFrom; setFrom does not check against them, so any string, null
     * included, is stored.
     */
    public static final String FROM_HOME = "from_home";
    public static final String FROM_TITLE = "from_title";
    public static final String FROM_MINE = "from_mine";
    public static final String FROM_OPEN_APP = "from_open_app";

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
