/*
 * Answers a broadcast asking for a package check by asking the server for the user's package
 * assets and broadcasting back either a chosen end time in milliseconds or "stop". getInstance
 * must first get a non-null context, and init must run before any broadcast is handled; init
 * registers PackageReceiver. Each request goes through UrlHttpManager and returns via onSuccess or
 * onFailure. A good reply passes through dealPackageInfoData and filterDate before the broadcast.
 * The stored context and optional callback are shared by all of these steps.
 */
package com.solbevia.sdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.solbevia.sdk.network.UrlHttpListener;
import com.solbevia.sdk.network.UrlHttpManager;
import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;
import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;

import java.util.ArrayList;
import java.util.List;

public class PackageInfoUtil implements UrlHttpListener<String> {
    /**
     * Action this class listens for; LAST_TIME below is the action it sends, with the result in
     * the "lastTime" extra.
     */
    private static final String LAST_CHECK = "garlerix.silver.action.packageLastTime";
    private static final String LAST_TIME = "garlerix.app.action.packageLastTime";
    /**
     * Request code sent with each request and checked in onSuccess and onFailure, so replies to
     * other requests are ignored.
     */
    private static final int REQUEST_CHECK_PACKAGE_INFO_NORMAL = 0x0B;
    /**
     * Created by the first getInstance call that gets a non-null context; later contexts are
     * ignored.
     */
    private static PackageInfoUtil instance;
    private Context mContext;
    private PackageReceiver mReceiver;
    /**
     * Optional listener; when null, results are only broadcast.
     */
    private OnCheckLastTimeCallBack mOnCheckLastTimeCallBack;

    private PackageInfoUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Must follow getInstance, because registering needs the stored context.
     */
    public void init() {
        LogUtils.d("PackageInfoUtil init");
        initReceiver();
    }

    private void initReceiver() {
        mReceiver = new PackageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(LAST_CHECK);
        mContext.registerReceiver(mReceiver, filter);
    }

    public void unregisterReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is caught and printed here.
        try {
            if (mReceiver != null) {
                mContext.unregisterReceiver(mReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null if called with a null context before any instance exists.
     */
    public static PackageInfoUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PackageInfoUtil.class) {
                if (context != null) {
                    instance = new PackageInfoUtil(context);
                }
            }
        }
        return instance;
    }

    private void sendStartLastTimeToSilver(OnCheckLastTimeCallBack onCheckLastTimeCallBack) {
        // Stored before the request so the reply in onSuccess or onFailure can reach this
        // listener.
        mOnCheckLastTimeCallBack = onCheckLastTimeCallBack;
        UrlHttpManager.getInstance().requestPackageAssets(this, PreferenceUtil.ServiceInfo.getServiceToken(),
                REQUEST_CHECK_PACKAGE_INFO_NORMAL, QueryPackageAssetsResponse.class);
    }

    /**
     * Leaves any stored callback in place, so an earlier listener still gets the result.
     */
    private void sendStartLastTimeToSilver() {
        UrlHttpManager.getInstance().requestPackageAssets(this, PreferenceUtil.ServiceInfo.getServiceToken(),
                REQUEST_CHECK_PACKAGE_INFO_NORMAL, QueryPackageAssetsResponse.class);
    }

    /**
     * Sent whenever no usable end time can be produced: an empty list, an error code, a failure,
     * or a user who is not logged in.
     */
    private void sendStopLastTimeToSilver() {
        Intent intent = new Intent();
        intent.setAction(LAST_TIME);
        intent.putExtra("lastTime", "stop");
        if (mContext != null) {
            mContext.sendBroadcast(intent);
        }
    }

    @Override
    public void onSuccess(String s, int action, BaseResponse data) {
        if (action == REQUEST_CHECK_PACKAGE_INFO_NORMAL) {
            if (data != null) {
                try {
                    QueryPackageAssetsResponse response = (QueryPackageAssetsResponse) data;
                    // Code 0 means success; any other code goes to the callback as its number in
                    // text, followed by a stop broadcast.
                    if (response.getCode() == 0) {
                        List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = response.getBody().getUsables();
                        if (usables != null && usables.size() > 0) {
                            dealPackageInfoData(response);
                        } else {
                            sendStopLastTimeToSilver();
                        }
                    } else {
                        if (mOnCheckLastTimeCallBack != null) {
                            mOnCheckLastTimeCallBack.error(response.getCode() + "");
                        }
                        sendStopLastTimeToSilver();
                    }
                } catch (Exception e) {
                    // A cast or data error ends up here and sends no broadcast at all.
                    e.printStackTrace();
                    LogUtils.e("onSuccess : " + e.toString());
                }
            }
        }
    }

    /**
     * Keeps every positive end date. nowDate is overwritten by each item's server time, so the
     * last item's server time is the one passed to filterDate.
     */
    private void dealPackageInfoData(QueryPackageAssetsResponse data) {
        if (data != null) {
            QueryPackageAssetsResponse.BodyBean body = data.getBody();
            if (body != null) {
                List<QueryPackageAssetsResponse.BodyBean.UsablesBean> usables = body.getUsables();
                long nowDate = System.currentTimeMillis();
                if (usables != null) {
                    ArrayList<Long> dateList = new ArrayList<>();
                    for (int i = 0; i < usables.size(); i++) {
                        QueryPackageAssetsResponse.BodyBean.UsablesBean bean = usables.get(i);
                        long endDate = bean.getEndDate();
                        nowDate = bean.getNowDate();
                        LogUtils.d("PackageInfoUtil dealPackageInfoData : check endDate : " + endDate);
                        if (!"".equals(endDate) && endDate > 0) {
                            dateList.add(endDate);
                        }
                    }
                    if (dateList.size() > 0) {
                        LogUtils.d("dateList size > 0");
                        // Zero means no date was chosen; the else branch then broadcasts stop.
                        long resultUsableBean = filterDate(dateList, nowDate);
                        if (!"".equals(resultUsableBean) && resultUsableBean > 0) {
                            if (mOnCheckLastTimeCallBack != null) {
                                // The callback gets the formatted date and the raw milliseconds;
                                // the broadcast gets the milliseconds as a decimal string.
                                mOnCheckLastTimeCallBack.lastTime(TimeFormatUtil.getStringDateLong(resultUsableBean), resultUsableBean);
                            }
                            Intent intent = new Intent();
                            intent.setAction(LAST_TIME);
                            intent.putExtra("lastTime", resultUsableBean + "");
                            LogUtils.d("PackageInfoUtil resultUsableBean lastTime : " + resultUsableBean);
                            if (mContext != null) {
                                mContext.sendBroadcast(intent);
                            }
                        } else {
                            sendStopLastTimeToSilver();
                        }
                    } else {
                        sendStopLastTimeToSilver();
                    }
                } else {
                    sendStopLastTimeToSilver();
                }
            }
        }
    }

    // Starts from the first date, then keeps the later date whose distance to nowDate is positive and smallest
    private long filterDate(ArrayList<Long> date, long nowDate) {
        // Example with dates [500, 1200, 1100] and nowDate 1000: i=0 sets 500; i=1 has diff 200,
        // giving 1200 with tempTime 200; i=2 has diff 100 < 200, giving 1100. With [500, 800] no
        // later date has a positive diff, so the first date, 500, is returned.
        long resultUsableBean = 0;
        long tempTime = 0;
        for (int i = 0; i < date.size(); i++) {
            long longDate = date.get(i);
            if (longDate > 0) {
                // The caller adds only positive dates, so index 0 always sets the starting result.
                if (i == 0) {
                    resultUsableBean = longDate;
                    tempTime = 0;
                    LogUtils.d("tempTime:" + tempTime + "---date:" + longDate);
                } else {
                    if (tempTime == 0) {
                        long diff = longDate - nowDate;
                        if (diff > 0) {
                            resultUsableBean = longDate;
                            tempTime = diff;
                        }
                    } else if (tempTime > 0) {
                        long diff = longDate - nowDate;
                        // Once tempTime is positive, any smaller positive difference wins.
                        if (diff > 0 && diff < tempTime) {
                            LogUtils.d("tempTime:" + diff + "---date:" + longDate);
                            resultUsableBean = longDate;
                            tempTime = diff;
                        }
                    }
                }
            }
        }
        LogUtils.d("check exist");
        if (resultUsableBean > 0) {
            LogUtils.d("PackageInfoUtil resultUsableBean : " + resultUsableBean);
            return resultUsableBean;
        }
        return 0;
    }

    @Override
    public void onFailure(int statusCode, String s, int action, BaseError e) {
        if (action == REQUEST_CHECK_PACKAGE_INFO_NORMAL) {
            if (mOnCheckLastTimeCallBack != null) {
                mOnCheckLastTimeCallBack.error(statusCode + "error : " + e.getErrorType());
            }
            sendStopLastTimeToSilver();
        }
    }

    /**
     * error gets a server code or a failure text; lastTime gets the formatted end time and the
     * same time in milliseconds.
     */
    public interface OnCheckLastTimeCallBack {
        void error(String errorMsg);

        void lastTime(String time, long millTime);
    }

    /**
     * Inner class, so onReceive can call the outer instance's request and stop methods directly.
     */
    class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d("PackageInfoUtil onReceive LAST_CHECK");
            if (intent != null) {
                if (LAST_CHECK.equals(intent.getAction())) {
                    // A user who is not logged in gets a stop broadcast at once, with no server
                    // request.
                    if (PreferenceUtil.AppInfo.getAppHaslogin()) {
                        LogUtils.d("get the message from silver." + "start to check the packageInfo");
                        sendStartLastTimeToSilver();
                    } else {
                        sendStopLastTimeToSilver();
                    }
                }
            }
        }
    }
}
