/*
 * A NetWorkStateListener whose callbacks all have empty bodies, so a subclass overriding only some
 * of them leaves the rest as no-ops.
 */
package com.solbevia.sdk.receiver;

import com.solbevia.sdk.listener.NetWorkStateListener;

public class NetWorkState implements NetWorkStateListener {
    @Override
    public void onNetWorkAvailable() {

    }

    @Override
    public void onNetWorkUnavailable() {

    }

    @Override
    public void onNetWorkType(int type) {

    }

    @Override
    public void onAirModeOn() {

    }

    @Override
    public void onAirModeOff() {

    }
}
