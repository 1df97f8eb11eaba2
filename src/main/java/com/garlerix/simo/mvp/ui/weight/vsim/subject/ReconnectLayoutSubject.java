/*
 * Observer holding the reconnect layout and its mark view. It ignores external causes and rejects
 * every vsim state change.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class ReconnectLayoutSubject extends BaseObserver {
    private RelativeLayout reconnectLayout;
    private View reconnectLayoutMark;

    public ReconnectLayoutSubject(Context context, RelativeLayout reconnectLayout, View reconnectLayoutMark) {
        super(context);
        this.reconnectLayout = reconnectLayout;
        this.reconnectLayoutMark = reconnectLayoutMark;
    }

    @Override
    public void externalCausesChange() {

    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // Returning false here turns down every state handed to this observer.
        return false;
    }
}
