/*
 * Turns airplane-mode and connectivity broadcasts into calls on the registered
 * NetWorkStateListener objects, in the order they were added. An airplane change reads the system
 * setting. A connectivity change looks up the active network, reports its type, and then reports
 * whether it is connected. The first availability dispatch is special: listeners implementing
 * NetWorkStateWithNotFirstListener do not receive its onNetWorkAvailable. Listeners live in a
 * plain list that addListener and removeListener change directly.
 */
package com.solbevia.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.solbevia.sdk.listener.NetWorkStateListener;
import com.solbevia.sdk.listener.NetWorkStateWithNotFirstListener;
import com.solbevia.sdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class NetWorkStateReceiver extends BroadcastReceiver {
    private static final String TAG = "NetWorkStateReceiver";
    /**
     * Duplicates are allowed, and each copy is notified separately.
     */
    private List<NetWorkStateListener> netWorkStateListeners = new ArrayList<>();
    private NetWorkStateReceiver mNetWorkStateReceiver;
    /**
     * Stays true until the first updateListeners call ends, whether that call reported available
     * or unavailable.
     */
    private boolean firstRegister=true;
    @Override
    public void onReceive(Context context, Intent intent) {
        //获得网络变化的Action
        final String netWorkAction = intent.getAction();
        if (netWorkAction != null) {
            //判断网络状态变化的具体Action
            LogUtils.d("netWorkAction:" + netWorkAction);
            if (netWorkAction.equals(Intent.ACTION_AIRPLANE_MODE_CHANGED)) {
                //飞行模式改变
                int airParameter = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
                updateAirModeOn(airParameter);
                LogUtils.d("airParameter:" + airParameter);
                LogUtils.d("飞行模式改变");
            } else if (netWorkAction.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // 网络状态改变
                ConnectivityManager networkInfo = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = networkInfo.getActiveNetworkInfo();
                // No active network is reported as unavailable, and no type callback is made.
                if (activeNetworkInfo!=null) {
                    // The type is sent before the connected state, so listeners see onNetWorkType
                    // first.
                    int type = activeNetworkInfo.getType();
                    updateType(type);
                    LogUtils.d("type------------------------networkInfo-----------activeNetworkInfo--------------"+type);
                    boolean connected = activeNetworkInfo.isConnected();
                    if (connected) {
                        updateListeners(true);
                    } else {
                        updateListeners(false);
                    }
                    LogUtils.d("connected----------------------networkInfo-----------activeNetworkInfo-----------"+connected);
                } else {
                    LogUtils.d("network is unVailable");
                    updateListeners(false);
                }
            }

        }
    }

    private void updateListeners(boolean available) {
        for (int i = 0; i < this.netWorkStateListeners.size(); i++) {
            NetWorkStateListener listener = this.netWorkStateListeners.get(i);
            if (available) {
                // For example, if the first dispatch reports connected, a plain listener gets
                // onNetWorkAvailable and a NotFirst listener gets nothing; on the next connected
                // broadcast both get it.
                if (firstRegister){
                    if (listener instanceof NetWorkStateWithNotFirstListener) {
                    } else {
                        listener.onNetWorkAvailable();
                    }
                }else{
                    listener.onNetWorkAvailable();
                }
            } else {
                // Unavailability goes to every listener, whatever the value of firstRegister.
                listener.onNetWorkUnavailable();
            }

        }
        // Cleared even if the first dispatch reported unavailable, so a later available reaches
        // NotFirst listeners too.
        firstRegister=false;
    }


    private void updateType(int type) {
        for (int i = 0; i < this.netWorkStateListeners.size(); i++) {
            NetWorkStateListener listener = this.netWorkStateListeners.get(i);
            listener.onNetWorkType(type);
        }
    }

    public void updateAirModeOn(int airParameter) {
        for (int i = 0; i < this.netWorkStateListeners.size(); i++) {
            NetWorkStateListener listener = this.netWorkStateListeners.get(i);
            // Setting values other than 0 or 1 notify no listener.
            if (airParameter == 0) {
                listener.onAirModeOff();
            } else if (airParameter == 1) {
                listener.onAirModeOn();
            }
        }
    }


    public void addListener(NetWorkStateListener listener) {
        netWorkStateListeners.add(listener);
    }

    /**
     * Removes the first element equal to the listener and returns it. If the listener is absent,
     * indexOf gives -1, remove throws, the stack trace is printed, and null is returned.
     */
    public NetWorkStateListener removeListener(NetWorkStateListener listener) {
        int index = netWorkStateListeners.indexOf(listener);
        NetWorkStateListener remove = null;
        try {
            remove = netWorkStateListeners.remove(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return remove;
    }


}
