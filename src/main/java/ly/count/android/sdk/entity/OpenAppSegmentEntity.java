/*
 * Records an app package name and a page name, and renders them either as a JSON string through
 * getJsonString or as a string map through getMap, with the same two keys in both. Both fields
 * start as ""; the constructor and setters store what they are given, null included.
 */
package ly.count.android.sdk.entity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: OpenAppSegmentEntity
 */
public class OpenAppSegmentEntity implements BaseEventInterface {

    private String appPackageName = "";
    private String pageName = "";

    public OpenAppSegmentEntity() {

    }

    public OpenAppSegmentEntity(String appPackageName, String pageName) {
        this.appPackageName = appPackageName;
        this.pageName = pageName;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("appPackageName", appPackageName);
            json.put("pageName", pageName);

            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Builds a fresh map on every call; a null field is kept here as a null value under its key,
     * whereas org.json's put would leave that key out of the JSON.
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("appPackageName", appPackageName);
        map.put("pageName", pageName);

        return map;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
