/*
 * Wraps a JSON reply for a request URL. The top-level code decides success, and every typed getter
 * reads from the nested body object. Each getter returns a fixed default instead of throwing when
 * the body or key is missing or the value has the wrong type. Callers therefore cannot tell a
 * stored value equal to the default from an absent field.
 */
package com.garlerix.silver.event;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.solbevia.sdk.utils.VsimStatusPropUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SilverEvent {
    private long errorCode;
    private int imei;
    private int isActive;
    private boolean isShowSlot;
    private int mcc;
    private int simSlot;
    private int simoData;
    private String vsimState;
    /**
     * Whole parsed reply; it stays null when openData is not valid JSON, which makes isSuccess
     * false.
     */
    JSONObject jsonObject = null;
    /**
     * Nested body object; null when body is missing, one character or shorter, not an object, or
     * when the reply failed to parse.
     */
    JSONObject bodyJsonObject = null;
    String url;

    /**
     * body is first read as text to test its length, then read again as an object. A body that is
     * plain text rather than an object throws JSONException at that second read, which leaves
     * jsonObject set but bodyJsonObject null.
     */
    public SilverEvent(String requestUrl, String openData) {
        try {
            this.url = requestUrl;
            jsonObject = new JSONObject(openData);
            String body = "";
            if (jsonObject.has("body")) {
                body = jsonObject.getString("body");
            }
            if ("" != body && body.length() > 1) {
                bodyJsonObject = jsonObject.getJSONObject("body");
            }
        } catch (JSONException e) {
            Logger.e(e.getMessage());
            bodyJsonObject = null;
        }
    }

    public String getbodyString() {
        if (bodyJsonObject != null) {
            return bodyJsonObject.toString();
        }
        return "";
    }

    /**
     * Returns empty text when the body or key is missing; getString also turns numbers and
     * booleans into text.
     */
    public String getString(String name) {
        String result = "";
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.getString(name);
            } catch (JSONException e) {

            }
        }
        return result;
    }

    public JSONArray getJSONArray(String name) {
        JSONArray result = null;
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.getJSONArray(name);
            } catch (JSONException ex) {

            }
        }
        return result;
    }

    /**
     * optBoolean accepts a boolean or the strings true and false; other values give false.
     */
    public boolean getBoolean(String name) {
        boolean result = false;
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.optBoolean(name, false);
            } catch (Exception ex) {

            }
        }
        return result;
    }

    /**
     * Same as the one-argument form, but defV is returned whenever no usable value is found.
     */
    public boolean getBoolean(String name, boolean defV) {
        boolean result = defV;
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.optBoolean(name, defV);
            } catch (Exception ex) {

            }
        }
        return result;
    }


    /**
     * Returns -100 when missing or not convertible; getInt also accepts numeric strings and
     * truncates doubles, so "7" gives 7 and 7.9 gives 7.
     */
    public int getInt(String name) {
        int result = -100;
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.getInt(name);
            } catch (JSONException ex) {

            }
        }
        return result;
    }

    /**
     * Returns -100 when missing or not convertible, the same default as getInt.
     */
    public long getLong(String name) {
        long result = -100;
        if (bodyJsonObject == null) {
            return result;
        }
        if (bodyJsonObject.has(name)) {
            try {
                result = bodyJsonObject.getLong(name);
            } catch (JSONException ex) {

            }
        }
        return result;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Reads code at the top level, not in body, and needs the key to be present with a value that
     * optInt reads as 0. For example, {"code":0,"body":{"mcc":123}} is a success with getMcc
     * returning 123.
     */
    public boolean isSuccess() {
        return jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 0;
    }

    public int getSimoData() {
        return getInt("simoData");
    }

    public int getSimSlot() {
        return getInt("simSlot");
    }

    public int getMcc() {
        return getInt("mcc");
    }

    public int getIsActive() {
        return getInt("isActive");
    }

    public long getErrorCode() {
        return getLong("errorCode");
    }

    public int getImei() {
        return getInt("imei");
    }

    public String getVsimState() {
        return getString("vsimState");
    }

    public boolean isShowSlot() {
        return getBoolean("isShowSlot");
    }

    /**
     * An empty or absent vsimState falls back to VsimStatusPropUtil.getVsimStatus(); otherwise the
     * text is converted by getVsimStatusByString.
     */
    public int getVsimComplexStatus() {
        if (TextUtils.isEmpty(getVsimState())) {
            return VsimStatusPropUtil.getVsimStatus();
        }
        return VsimStatusPropUtil.getVsimStatusByString(getVsimState());
    }

}
