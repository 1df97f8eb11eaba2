/*
 * Implements all five NetWorkStateListener callbacks as empty methods, so a subclass overrides
 * only the ones it needs.
 */
package com.solbevia.sdk.listener;

/**
 * 不响应 network state is disconnect 第一次注册
 */

public class NetWorkStateWithNotFirstListener implements NetWorkStateListener {

    @Override
    public void onNetWorkType(int type) {

    }

    @Override
    public void onNetWorkAvailable() {

    }

    @Override
    public void onNetWorkUnavailable() {

    }

    @Override
    public void onAirModeOn() {
    }

    @Override
    public void onAirModeOff() {
    }
}
