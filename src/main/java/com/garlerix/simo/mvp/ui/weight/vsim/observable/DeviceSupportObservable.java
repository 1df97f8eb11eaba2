/*
 * DeviceSupportObservable publishes whether the device is supported, as a boxed Boolean.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class DeviceSupportObservable extends BaseObservable {

    public void notifyDeviceSupportChange(boolean isSupport) {
        setChanged();
        notifyObservers(isSupport);
    }
}
