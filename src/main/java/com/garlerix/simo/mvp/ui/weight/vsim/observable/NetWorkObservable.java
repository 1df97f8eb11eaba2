/*
 * NetWorkObservable publishes whether the mobile network is in use, as a boxed Boolean.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class NetWorkObservable  extends BaseObservable{

    public void notifyActivationChange(boolean isMobileNetWork) {
        setChanged();
        notifyObservers(isMobileNetWork);
    }
}
