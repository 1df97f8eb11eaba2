/*
 * Holds the identity fields sent with events plus a logTime, and renders them as the JSON string
 * that BasicEventEntity places under "i". The four string fields start as "", and the constructor
 * and setters only overwrite them with non-empty values. As a result they are never null, and a
 * later null or "" does not clear an earlier value.
 */
package ly.count.android.sdk.entity;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * FileName: BasicInfoEntity
 */

public class BasicInfoEntity {

    private String uid = "";
    private String imei = "";
    private String appVersion = "";
    private String model = "";
    /**
     * Stays 0 when the no-argument constructor is used, until refreshLogTime runs;
     * BasicEventEntity calls refreshLogTime each time it is constructed with this object.
     */
    private long logTime = 0;

    public BasicInfoEntity() {
    }

    public BasicInfoEntity(String uid, String imei, String appVersion, String model) {
        logTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(uid)) {
            this.uid = uid;
        }

        if (!TextUtils.isEmpty(imei)) {
            this.imei = imei;
        }

        if (!TextUtils.isEmpty(appVersion)) {
            this.appVersion = appVersion;
        }

        if (!TextUtils.isEmpty(model)) {
            this.model = model;
        }
    }

    public void refreshLogTime() {
        logTime = System.currentTimeMillis();
    }

    /**
     * logTime goes in as a JSON number and the other fields as strings; null is returned on a
     * JSONException.
     */
    public String getJsonString() {
        try {
            JSONObject json = new JSONObject();
            json.put("logTime", this.logTime);
            json.put("uid", this.uid);
            json.put("imei", this.imei);
            json.put("appVersion", this.appVersion);
            json.put("model", this.model);

            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (!TextUtils.isEmpty(uid))
            this.uid = uid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        if (!TextUtils.isEmpty(imei))
            this.imei = imei;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        if (!TextUtils.isEmpty(appVersion))
            this.appVersion = appVersion;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        if (!TextUtils.isEmpty(model))
            this.model = model;
    }
}
