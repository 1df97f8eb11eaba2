/*
 * Relays two broadcast actions to callbacks that the caller installs. The key action passes the
 * MIDTRANS_DATA string to openGoPay. The transaction-result action passes the order number and a
 * boolean status to onPaySuccess. Any other action is ignored. A broadcast that arrives while the
 * matching callback is null is dropped, and only the key action's data is logged.
 */
package com.solbevia.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbevia.sdk.utils.LogUtils;

public class MidtransBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "MidtransBroadcastReceiver";
    public static final String RECEIVER_KEY_ACTION="com.garlerix.app.MIDTRANS_KEY";
    public static final String MIDTRANS_DATA="midtrans_data";

    public static final String RECEIVER_TRANSACTION_RESULT_ACTION="com.garlerix.app.MIDTRANS_TRANSACTION_RESULT";
    public static final String MIDTRANS_TRANSACTION_RESULT_ORDERNO="midtrans_orderno";
    public static final String MIDTRANS_TRANSACTION_RESULT_STATUS="midtrans_status"; //true - success; false - fail
    /**
     * Holds one callback of each kind; each setter replaces the previous one, and passing null
     * stops delivery.
     */
    private MidtransDataCallback midtransDataCallback;
    private MidtransPayStatusCallback midtransPayStatusCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if(intent.getAction().equals(RECEIVER_KEY_ACTION)){
            // Without the extra, getStringExtra returns null and that null is handed to the
            // callback unchanged.
            String midtransData=intent.getStringExtra(MIDTRANS_DATA);
            LogUtils.d(TAG,"MIDTRANS_DATA="+midtransData);
            if(midtransDataCallback!=null){
                midtransDataCallback.openGoPay(midtransData);
            }
        }else if (intent.getAction().equals(RECEIVER_TRANSACTION_RESULT_ACTION)){
            String orderno=intent.getStringExtra(MIDTRANS_TRANSACTION_RESULT_ORDERNO);
            // A missing status extra reads as false.
            boolean status=intent.getBooleanExtra(MIDTRANS_TRANSACTION_RESULT_STATUS,false);
            if(midtransPayStatusCallback!=null){
                // Runs for both success and failure; the status argument tells them apart.
                midtransPayStatusCallback.onPaySuccess(orderno,status);
            }
        }
    }

    public void setMidtransDataCallback(MidtransDataCallback callback){
        this.midtransDataCallback=callback;
    }


    public void setMidtransPayStatusCallback(MidtransPayStatusCallback statusCallback){
        this.midtransPayStatusCallback=statusCallback;
    }


    public interface MidtransDataCallback {
        void openGoPay(String midtransData);
    }


    public interface MidtransPayStatusCallback {
        void onPaySuccess(String orderNo,boolean status);
    }

}
