/*
 * Callbacks for the network type, connectivity gained or lost, and airplane mode on or off; WIFI
 * and MOBILE give the type values 1 and 0.
 */
package com.solbevia.sdk.listener;

/**
 * 网络状态监听
 */
public interface NetWorkStateListener {

    int WIFI = 1;

    int MOBILE = 0;

    /**
     * 手机的 网络状态
     *
     * @param type 网络类型
     */
    void onNetWorkType(int type);

    void onNetWorkAvailable();

    void onNetWorkUnavailable();

    void onAirModeOn();

    void onAirModeOff();
}
