/*
 * OperatorObservable publishes an operator string, which may be null, to its observers.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class OperatorObservable extends BaseObservable {

    public void notifyOperatorChange(String operator) {
        setChanged();
        notifyObservers(operator);
    }
}
