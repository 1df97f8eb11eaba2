/*
 * AirPortObservable publishes an airport flag as a boxed Boolean to its observers.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class AirPortObservable extends BaseObservable {

    public void notifyAirPortChange(boolean isAirPort) {
        setChanged();
        notifyObservers(isAirPort);
    }
}
