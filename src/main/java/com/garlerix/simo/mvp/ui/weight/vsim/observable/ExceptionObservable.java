/*
 * ExceptionObservable publishes an exception reason code as a boxed Long to observers and logs
 * each code.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import android.util.Log;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

/**
 * <p>Description: 异常原因观察者对象<p>
 */
public class ExceptionObservable extends BaseObservable {

    public void notifyExceptionChange(long what) {
        setChanged();
        notifyObservers(what);
        // The log line runs after observers are notified, so anything they log appears before this
        // line.
        Log.d("ExceptionObservable", "notifyExceptionChange: " + what);
    }
}
