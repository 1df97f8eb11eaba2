/*
 * Sends a query broadcast asking whether an Rsim exists and reports the yes or no answer to a
 * caller's callback. The single instance registers its receiver on the application context when it
 * is created. startCheck stores the callback and broadcasts the query with SID "0"; a reply
 * carrying an int "exist" becomes haveRismExist(exist == 1). Because the callback field is shared,
 * each startCheck replaces the target for later replies.
 */
package com.garlerix.simo.app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.solbevia.sdk.utils.LogUtils;

public class RsimInvalidCheckUtil {

    private static final String TAG = "RsimInvalidCheckUtil";

    /**
     * Set by startCheck; replies that arrive before any startCheck are dropped.
     */
    private CheckRismCallBack checkCallBack;

    public static RsimInvalidCheckUtil instance;

    public static RsimInvalidCheckUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (RsimInvalidCheckUtil.class) {
                instance = new RsimInvalidCheckUtil(context);
            }
        }
        return instance;
    }

    public Context mContext;

    private RsimInvalidCheckUtil(Context context) {
        mContext = context.getApplicationContext();
        // Registration happens once, in the constructor, so later calls to getInstance that reuse
        // the instance add no receivers.
        initReceiver();
    }


    public void startCheck(CheckRismCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
        queryRsimExist("0");
    }

    private void initReceiver() {
        MyReceiver receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        // checkTourist is registered, but onReceive acts only on queryRsimExist replies.
        filter.addAction("garlerix.silver.action.checkTourist");
        filter.addAction("garlerix.silver.action.queryRsimExist");
        mContext.registerReceiver(receiver, filter);
    }

    private void queryRsimExist(String id) {
        LogUtils.d(TAG, "queryRsimExist");
        Intent intent = new Intent();
        // The query goes out on a different action string from the one the reply is expected on.
        intent.setAction("garlerix.app.action.queryRsimExist");
        intent.putExtra("SID", id);
        mContext.sendBroadcast(intent);
    }

    public interface CheckRismCallBack {
        void haveRismExist(boolean have);
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.d(TAG, "get the receiver action : " + intent.getAction());
            Bundle resultUsableBean = intent.getExtras();
            if (resultUsableBean == null) {
                LogUtils.d(TAG, "resultUsableBean is null");
                return;
            }
            if (TextUtils.equals("garlerix.silver.action.queryRsimExist", intent.getAction())) {
                // getInt returns 0 when "exist" is absent, so such a reply counts as no Rsim; e.g.
                // exist=1 gives true and exist=2 gives false.
                int code = resultUsableBean.getInt("exist");
                LogUtils.d(TAG, "query_rsim_exist_result exist=" + code);
                if (checkCallBack != null) {
                    checkCallBack.haveRismExist(code == 1);
                }
            }
        }
    }

}
