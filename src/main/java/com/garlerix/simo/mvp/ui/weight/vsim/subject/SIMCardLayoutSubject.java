/*
 * Observer keeping references to the SIM card layout, its name text, arrow and mark views. It
 * reacts to no external cause and turns down every vsim state change, so none of these views are
 * changed here.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class SIMCardLayoutSubject extends BaseObserver {


    private RelativeLayout simCardLayout;
    private TextView simCardName;
    private View simCardLayoutArrow;
    private View simCardLayoutMark;


    public SIMCardLayoutSubject(Context context, RelativeLayout simCardLayout, TextView simCardName, View simCardLayoutArrow, View simCardLayoutMark) {
        super(context);
        this.simCardLayout = simCardLayout;
        this.simCardName = simCardName;
        this.simCardLayoutArrow = simCardLayoutArrow;
        this.simCardLayoutMark = simCardLayoutMark;
    }

    @Override
    public void externalCausesChange() {

    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // Rejects every state unconditionally.
        return false;
    }
}
