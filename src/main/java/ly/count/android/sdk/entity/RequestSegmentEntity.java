/*
 * Captures one request: the page, the url, the request and response parameters and two long times,
 * and renders them as a JSON string through getJsonString or as a string map through getMap. The
 * two time setters take no argument and store CountlyUtil.sharedInstance().getCurTime(), so each
 * value reflects when its setter ran, and a later call overwrites it. All setters return this for
 * chaining.
 */
package ly.count.android.sdk.entity;

import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.util.CountlyUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName:RequestSegmentEntity
 */
public class RequestSegmentEntity implements BaseEventInterface {

    /**
     * The string fields start as null; org.json's put leaves a null-valued key out of the JSON,
     * while getMap keeps the key with a null value.
     */
    private String page;
    private String url;
    private long requestTime;
    private long responseTime;
    private String requestParam;
    private String responseParam;

    public RequestSegmentEntity() {
    }

    public RequestSegmentEntity(String page, String url, long requestTime, long responseTime, String requestParam, String responseParam) {
        this.page = page;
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
            json.put("page", page);
            json.put("url", url);
            // The times stay numbers here but become text in getMap, so 1200 is written as 1200
            // here and as "1200" there.
            json.put("requestTime", requestTime);
            json.put("responseTime", responseTime);
            json.put("requestParam", requestParam);
            json.put("responseParam", responseParam);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page);
        map.put("url", url);
        map.put("requestTime", requestTime + "");
        map.put("responseTime", responseTime + "");
        map.put("requestParam", requestParam);
        map.put("responseParam", responseParam);

        return map;
    }

    public String getPage() {
        return page;
    }

    public RequestSegmentEntity setPage(String page) {
        this.page = page;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestSegmentEntity setUrl(String url) {
        this.url = url;
        return this;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public RequestSegmentEntity setRequestTime() {
        this.requestTime = CountlyUtil.sharedInstance().getCurTime();
        return this;
    }

    public long getResponseTime() {
        return responseTime;
    }

    /**
     * Nothing compares the two times, so calling this before setRequestTime yields a response time
     * earlier than the request time.
     */
    public RequestSegmentEntity setResponseTime() {
        this.responseTime = CountlyUtil.sharedInstance().getCurTime();
        return this;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public RequestSegmentEntity setRequestParam(String requestParam) {
        this.requestParam = requestParam;
        return this;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public RequestSegmentEntity setResponseParam(String responseParam) {
        this.responseParam = responseParam;
        return this;
    }
}
