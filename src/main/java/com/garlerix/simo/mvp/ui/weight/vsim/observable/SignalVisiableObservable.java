/*
 * SignalVisiableObservable publishes a signal layout visibility integer as a boxed Integer.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class SignalVisiableObservable extends BaseObservable {

    public void notifyActivationChange(int signalLayoutVisiable) {
        setChanged();
        notifyObservers(signalLayoutVisiable);
    }
}
