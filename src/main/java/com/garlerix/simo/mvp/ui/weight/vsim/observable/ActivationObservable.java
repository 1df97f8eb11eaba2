/*
 * ActivationObservable publishes an activation change as a boxed Integer to its observers.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class ActivationObservable extends BaseObservable {

    public void notifyActivationChange(int isActivation) {
        setChanged();
        notifyObservers(isActivation);
    }
}
