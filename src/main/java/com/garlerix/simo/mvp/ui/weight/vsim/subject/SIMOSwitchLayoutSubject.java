/*
 * Observer holding the SIMO switch layout, its state text and the switch view. External causes are
 * ignored, and every vsim state change is rejected.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class SIMOSwitchLayoutSubject extends BaseObserver {

    private RelativeLayout simoSwitchLayout;
    private TextView switchState;
    private View simoSwitch;

    public SIMOSwitchLayoutSubject(Context context, RelativeLayout simoSwitchLayout, TextView switchState, View simoSwitch) {
        super(context);
        this.simoSwitchLayout = simoSwitchLayout;
        this.switchState = switchState;
        this.simoSwitch = simoSwitch;
    }

    @Override
    public void externalCausesChange() {

    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // A constant false, whatever the state.
        return false;
    }
}
