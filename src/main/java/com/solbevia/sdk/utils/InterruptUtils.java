/*
 * Holds a single pending destination to open after login: a named activity, a web URL, or a
 * product SKU. Each setter blanks the other two fields, so at most one of the three is non-empty
 * at a time. `checkInterrupt` is then called with a token to open whichever target is set, and it
 * ends by calling `clear`. One shared instance, built from the application context, keeps this
 * state between the setter call and the dispatch.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solbevia.sdk.data.H5Helper;

public class InterruptUtils {

    private Context mContext;
    private static InterruptUtils sInterruptUtils;

    public static final String ACTIVITY_PATH_PRE = "com.garlerix.app.ui.activity.";

    private String mActivityName;
    private String mUrl;
    private String mSkuId;

    public static final String TAG = "HostApp";

    public InterruptUtils(Context context) {
        mContext = context;
    }

    public static InterruptUtils getInstance(Context context) {

        // With no instance yet and a null context this returns null. The application context is
        // kept so the instance holds no activity.
        if (sInterruptUtils == null) {
            synchronized (InterruptUtils.class) {
                if (context != null) {
                    sInterruptUtils = new InterruptUtils(context.getApplicationContext());
                }
            }
        }
        return sInterruptUtils;
    }

    public void setTurnToPageAfterLogin(String activityName) {

        Log.d(TAG, "setTurnToPageAfterLogin : activityName : " + activityName);

        // A null or empty name keeps the previous activity name but still blanks the URL and SKU.
        if (activityName != null && !"".equals(activityName)) {
            this.mActivityName = activityName;
        }
        this.mUrl = "";
        this.mSkuId = "";
    }

    public void setTurnToProductAfterLogin(String skuId) {

        Log.d(TAG, "setTurnToProductAfterLogin : skuId : " + skuId);

        if (skuId != null && !"".equals(skuId)) {
            this.mSkuId = skuId;
        }
        this.mActivityName = "";
        this.mUrl = "";
    }

    public void setTurnToWebAfterLogin(String url) {

        Log.d(TAG, "setTurnToWebAfterLogin : url" + url);

        if (url != null && !"".equals(url)) {
            this.mUrl = url;
        }
        this.mActivityName = "";
        this.mSkuId = "";
    }

    public void checkInterrupt(String token) {

        if (mActivityName != null && !"".equals(mActivityName)) {
            Log.d(TAG, "InterruptUtils : " + mActivityName);

            Intent intent = new Intent();
            // The activity is looked up by prefix plus short name in the app's own package. For
            // example, "MainActivity" becomes com.garlerix.app.ui.activity.MainActivity.
            intent.setClassName(mContext.getPackageName(), ACTIVITY_PATH_PRE + this.mActivityName);
            // NEW_TASK is required because `mContext` is the application context, not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

        if (mUrl != null && !"".equals(mUrl)) {
            Log.d(TAG, "InterruptUtils : startServiceWebActivity");

            String turnUrl = mUrl;

            if (!"".equals(mUrl)) {
                // The token is appended with the right separator: "page?a=1" becomes
                // "page?a=1&token=T", and "page" becomes "page?token=T".
                if(mUrl.contains("?")) {
                    turnUrl += "&token=" + token;
                }else {
                    turnUrl += "?token=" + token;
                }
            }
            H5Helper.startServiceWebActivity(turnUrl, mContext, true);
        }else if (mSkuId != null && !"".equals(mSkuId)) {

            // Without a network connection the product page is skipped, and the SKU is still
            // cleared below, so the request is dropped.
            boolean netEnabled = JudgeNetUtil.isNetworkAvailable(mContext);

            if (netEnabled) {
                H5Helper.startLocalWebActivity("planStore.html#/planDetail/" + mSkuId,
                        mContext);
            }
        }

        // Clearing after dispatch makes each stored target fire at most once.
        clear();
    }

    public void clear() {
        mActivityName = "";
        mUrl = "";
        mSkuId = "";
    }

}
