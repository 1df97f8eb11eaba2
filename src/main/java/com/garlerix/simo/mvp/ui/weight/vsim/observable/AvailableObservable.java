/*
 * AvailableObservable publishes an availability flag as a boxed Boolean to its observers.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class AvailableObservable extends BaseObservable {

    public void notifyAvailableChange(boolean isAvailable) {
        setChanged();
        notifyObservers(isAvailable);
    }
}
