/*
 * SilverInterface is the set of callbacks for SilverEvent messages: app and device activation,
 * progress, state, config, error code, stop, reconnect and data config. It also declares setters
 * for support, exception reason, airport and availability, progress feeds, and opening or closing
 * the switch.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.impl;

import com.garlerix.silver.event.SilverEvent;

public interface SilverInterface {

    void activeApp(SilverEvent silverEvent);

    void vsimProgress(SilverEvent silverEvent);

    void vsimState(SilverEvent silverEvent);

    void activeDevice(SilverEvent silverEvent);

    void activeDeviceResult(SilverEvent silverEvent);

    void getConfig(SilverEvent silverEvent);

    void errorCode(SilverEvent silverEvent);

    void stopVism(SilverEvent silverEvent);

    void reconnectVsim(SilverEvent silverEvent);

    void configSimoData(SilverEvent silverEvent);

    void setSupport(boolean isSupport);

    void doProgress(int localProgress);

    void doBackProgress(int preProgress);

    void setException(int reason);

    void setAirPort(boolean isAirPort);

    void setAvailable(boolean isAvailable);

    void openSimoSwitch();

    void closeSimoSwitch();

}
