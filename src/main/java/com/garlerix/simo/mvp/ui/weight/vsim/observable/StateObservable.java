/*
 * StateObservable publishes a VSIM state integer as a boxed Integer to its observers.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

/**
 * <pre>
 *     desc    : Vsim状态观察对象
 * </pre>
 */
public class StateObservable extends BaseObservable {

    public void notifyStateChange(int state) {
        setChanged();
        notifyObservers(state);
    }
}
