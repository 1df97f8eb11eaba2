/*
 * Wraps one FirebaseAnalytics instance, bound to the application context, behind helpers that log
 * named events and set user properties. Each send method checks its required strings, builds a
 * Bundle with an optional "label" or "id" parameter and passes the name straight to logEvent as
 * the event name.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsUtil {
    private static volatile FirebaseAnalyticsUtil sFirebaseAnalyticsUtil;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Context context;

    public static FirebaseAnalyticsUtil getInstance(Context context) {

        if (sFirebaseAnalyticsUtil == null) {
            synchronized (FirebaseAnalyticsUtil.class) {
                if (sFirebaseAnalyticsUtil == null) {
                    sFirebaseAnalyticsUtil = new FirebaseAnalyticsUtil(context);
                }
            }
        }
        return sFirebaseAnalyticsUtil;
    }

    /**
     * Uses the application context, so the singleton keeps no reference to the Activity or other
     * short-lived context passed to getInstance.
     */
    private FirebaseAnalyticsUtil(Context context) {
        Context aContext = context.getApplicationContext();
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(aContext);
        this.context = aContext;
    }


    /**
     * APP行为操作
     */
    public void sendAppActionEvent(String actionName) {
        // Only the exact empty string is rejected here, while the other helpers also reject null
        // through TextUtils.isEmpty.
        if (!"".equals(actionName)) {
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent(actionName, bundle);
        }
    }

    /**
     * APP行为操作
     */
    public void sendAppActionEvent(String actionName, String id) {
        if (TextUtils.isEmpty(actionName) ||
                TextUtils.isEmpty(id)) return;

        Bundle bundle = new Bundle();
        // The id is sent as the "label" parameter; if either argument is null or empty, nothing is
        // logged.
        bundle.putString("label", id);
        mFirebaseAnalytics.logEvent(actionName, bundle);
    }

    public void sendWebActionEvent(String actionName) {
        if (TextUtils.isEmpty(actionName)) return;

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(actionName, bundle);
    }

    public void sendWebActionEvent(String actionName, String id) {
        if (TextUtils.isEmpty(actionName) ||
                TextUtils.isEmpty(id)) return;

        Bundle bundle = new Bundle();
        bundle.putString("label", id);
        mFirebaseAnalytics.logEvent(actionName, bundle);
    }

    /**
     * 营销活动行为操作
     */
    public void sendActivitiesActionEvent(String actionType, String statSpletID) {
        if (TextUtils.isEmpty(actionType) ||
                TextUtils.isEmpty(statSpletID)) return;

        Bundle bundle = new Bundle();
        // In the activity helpers, the second argument goes under "id", and it guards logging
        // together with actionType.
        bundle.putString("id", statSpletID);
        mFirebaseAnalytics.logEvent(actionType, bundle);
    }

    /**
     * 营销活动行为操作
     */
    public void sendActivitiesActionEvent(String actionType, String statSpletID, String actionName) {
        if (TextUtils.isEmpty(actionType) ||
                TextUtils.isEmpty(statSpletID)) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", statSpletID);
        // actionName is not checked, so the label may be null or empty.
        bundle.putString("label", actionName);
        mFirebaseAnalytics.logEvent(actionType, bundle);
    }

    /**
     * 设置用户属性
     */
    public void setUserProperty(String key, String value) {
        // Only empty strings are rejected; a null key or value passes through to setUserProperty.
        if ("".equals(key) || "".equals(value)) return;
        mFirebaseAnalytics.setUserProperty(key, value);
    }


}
