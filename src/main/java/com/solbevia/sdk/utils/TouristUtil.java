/*
 * Exchanges broadcasts to learn whether a guest session is available: it sends request, mark-used
 * and stop intents, and a receiver registered on the application context handles the reply action.
 * The reply stores the returned sid, skey, package name and count, updates statusCode and reports
 * through the CheckCallBack saved by startCheckTourist. statusCode records the last outcome: 0
 * when nothing usable came back, 1 for active and 2 for inactive. The saved sid and skey only
 * change when a reply carries non-empty values, so they survive closeTourist and later empty
 * replies.
 */
package com.solbevia.sdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class TouristUtil {
    public static final int STATUS_NULL = 0;
    /**
     * Has the same value 0 as STATUS_NULL, so the two constants are interchangeable in every
     * comparison and assignment.
     */
    public static final int STATUS_BINDED = 0;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_IN_ACTIVE = 2;
    /**
     * The first three actions are only sent; TOURIST_RSP is the only action the receiver listens
     * for.
     */
    private static final String TOURIST_REQ = "garlerix.app.action.checkTourist";
    private static final String TOURIST_SET_USED = "garlerix.app.action.usedTourist";
    private static final String TOURIST_STOP_CHECK = "garlerix.app.action.stopTourist";
    private static final String TOURIST_RSP = "garlerix.silver.action.checkTourist";
    public Context mContext;
    /**
     * Built on the first getInstance call; contexts passed to later calls are ignored.
     */
    public static TouristUtil instance = null;
    private CheckCallBack checkCallBack;
    private int statusCode = STATUS_NULL;
    /**
     * Replaced only by replies with error code 1 or 2 that carry both a sid and an skey that are
     * not "".
     */
    private String finalSid = "";
    private String finalSkey = "";
    private String finalPackageName = "";
    private String finalCount = "";

    public TouristUtil(Context context) {
        // Using the application context lets the receiver outlive the calling activity; each
        // constructor call registers one more receiver.
        mContext = context.getApplicationContext();
        initReceiver();
    }

    private void initReceiver() {
        MyTouristReceiver myTouristReceiver = new MyTouristReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TOURIST_RSP);
        mContext.registerReceiver(myTouristReceiver, intentFilter);
    }

    public static TouristUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (TouristUtil.class) {
                instance = new TouristUtil(context);
            }
        }
        return instance;
    }

    public void setUsedVsim() {
        Intent usedVsimIntent = new Intent();
        usedVsimIntent.setAction(TOURIST_SET_USED);
        LogUtils.d("start set silver used tourist");
        mContext.sendBroadcast(usedVsimIntent);
    }

    public void closeTourist() {
        setStatusCode(STATUS_NULL);
        sendStopCheck();
    }

    /**
     * Negative codes are ignored, keeping the previous status.
     */
    public void setStatusCode(int code) {
        if (code >= 0) {
            statusCode = code;
        }

    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Can return null: a reply whose sid extra is absent passes the receiver's empty-string tests
     * and stores null.
     */
    public String getSid() {
        if ("".equals(finalSid)) {
            return "";
        } else {
            return finalSid;
        }
    }

    public String getSkey() {
        if ("".equals(finalSkey)) {
            return "";
        } else {
            return finalSkey;
        }
    }

    public String getFreePackageName() {
        return finalPackageName;
    }

    public String getFreeDataCount() {
        return finalCount;
    }

    /**
     * The callback is saved before sending so the reply can reach it, replacing any earlier one.
     */
    public void startCheckTourist(CheckCallBack startCheckTourist) {
        checkCallBack = startCheckTourist;

        Intent touristIntent = new Intent();
        touristIntent.setAction(TOURIST_REQ);
        LogUtils.d("start check tourist");
        mContext.sendBroadcast(touristIntent);
    }

    /**
     * Sets the field directly; the result matches setStatusCode(STATUS_NULL), since 0 is not
     * negative.
     */
    public void sendStopCheck() {
        Intent stopTourist = new Intent();
        stopTourist.setAction(TOURIST_STOP_CHECK);
        mContext.sendBroadcast(stopTourist);
        statusCode = STATUS_NULL;
    }

    class MyTouristReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("get the receiver action : " + intent.getAction());
            // A reply with no extras resets the status to 0 and skips the callback entirely.
            Bundle resultUsableBean = intent.getExtras();
            if (resultUsableBean == null) {
                setStatusCode(STATUS_NULL);
                LogUtils.d("resultUsableBean is null");
                return;
            }
            String sid = resultUsableBean.getString("sid");
            String skey = resultUsableBean.getString("skey");
            String packageNmae = resultUsableBean.getString("name");
            String freeCount = resultUsableBean.getString("count");
            LogUtils.d("resultUsableBean :" + "Receiver sid:" + sid + " " + "Receiver packagname:" + packageNmae + " Receiver count:" + freeCount);
            if (TOURIST_RSP.equals(intent.getAction())) {
                try {
                    finalPackageName = packageNmae;
                    finalCount = freeCount;
                    // A missing errorCode extra reads as 0 and takes the nullTourist path; codes
                    // other than 0, 1 or 2 change no status and call no callback.
                    long errorCode = intent.getLongExtra("errorCode", 0);
                    LogUtils.d("tourist rsp errorCode : " + errorCode);
                    // Both constants are 0, so this is a single test for errorCode 0.
                    if (STATUS_NULL == errorCode || STATUS_BINDED == errorCode) {
                        setStatusCode(STATUS_BINDED);
                        if (checkCallBack != null) checkCallBack.nullTourist();
                        LogUtils.d("tourist rsp STATUS_NULL / STATUS_BINDED");
                    }
                    if (STATUS_ACTIVE == errorCode) {
                        // Example: code 1 with sid "abc" and skey "" sets status 0, yet
                        // haveTourist still fires with the previously stored sid and skey and
                        // isActive true.
                        if ("".equals(sid) || "".equals(skey)) {
                            setStatusCode(STATUS_BINDED);
                        } else {
                            finalSid = sid;
                            finalSkey = skey;
                            setStatusCode(STATUS_ACTIVE);
                        }
                        if (checkCallBack != null) checkCallBack.haveTourist(finalSid, finalSkey, true);
                        LogUtils.d("tourist rsp errorCode : 1" + "sid:" + finalSid);
                    }
                    if (STATUS_IN_ACTIVE == errorCode) {
                        if ("".equals(sid) || "".equals(skey)) {
                            setStatusCode(STATUS_BINDED);
                        } else {
                            finalSid = sid;
                            finalSkey = skey;
                            setStatusCode(STATUS_IN_ACTIVE);
                        }
                        if (checkCallBack != null) checkCallBack.haveTourist(finalSid, finalSkey, false);
                        LogUtils.d("tourist rsp errorCode : 2" + "sid:" + finalSid);
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply resets the status to 0 and reports
                    // nullTourist.
                    e.printStackTrace();
                    setStatusCode(STATUS_NULL);
                    if (checkCallBack != null) checkCallBack.nullTourist();
                    LogUtils.d("onReceive tourist_rsp exception : " + e.toString());
                }
            }

        }
    }

    /**
     * haveTourist fires for error codes 1 (isActive true) and 2 (false); nullTourist fires for
     * code 0 or an exception. Calls arrive on the main thread, where registerReceiver without a
     * handler delivers.
     */
    public interface CheckCallBack {
        void haveTourist(String sid, String skey, boolean isActive);

        void nullTourist();
    }
}
