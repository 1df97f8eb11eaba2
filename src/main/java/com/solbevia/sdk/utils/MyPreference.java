/*
 * Stores SDK values in a TrayPreferences module named "myModule" at version 1, and keeps the user
 * info object there as a single JSON string written and read with Gson under KEY_USER_INFO.
 */
package com.solbevia.sdk.utils;

import android.content.Context;

import com.google.gson.Gson;

import net.grandcentrix.tray.TrayPreferences;

public class MyPreference extends TrayPreferences {
    public static String KEY_USER_INFO = "userInfo";
    public static String KEY_USERNAME = "username";
    public static String KEY_ID = "id";
    public static String KEY_PHONE = "phone";
    public static String KEY_PURCHASE_ORDERID = "purchase_orderId";
    public static String KEY_PURCHASE_SUBSID = "purchase_subsId";
    public static String KEY_ACTIVITY_START_FLAG = "start_flag_count";
    public static String KEY_IS_LOGIN = "isLogin";

    public MyPreference(Context context) {
        super(context, "myModule", 1);
    }


    public void putUserInfo(PreferenceUtil.UserInfo userInfo) {
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(userInfo);
        put(KEY_USER_INFO, userInfoJson);
    }

    /**
     * When nothing was stored, the empty default string is parsed, which Gson returns as null, so
     * callers must allow a null result.
     */
    public PreferenceUtil.UserInfo getUserInfo() {
        Gson gson = new Gson();
        String userInfoJson = getString(KEY_USER_INFO, "");
        return gson.fromJson(userInfoJson, PreferenceUtil.UserInfo.class);
    }
}
