/*
 * OperatorLayoutSubject keeps references to an operator layout and its value text but reacts to
 * nothing: the external-cause callback is empty and the state interceptor always returns false.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class OperatorLayoutSubject extends BaseObserver {
    private RelativeLayout operatorLayout;
    private TextView operatorValue;

    public OperatorLayoutSubject(Context context,RelativeLayout operatorLayout, TextView operatorValue) {
        super(context);
        this.operatorLayout = operatorLayout;
        this.operatorValue = operatorValue;
    }

    @Override
    public void externalCausesChange() {

    }

    @Override
    public boolean stateChangeInterceptor(int newState) {
        return false;
    }
}
