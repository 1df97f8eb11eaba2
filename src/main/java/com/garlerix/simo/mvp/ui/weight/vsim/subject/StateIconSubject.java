/*
 * Swaps the background of a single status icon view to reflect vsim state: connecting,
 * disconnecting, connected or warning. Icon changes are posted to the view's queue. Visibility
 * changes go through a cache of the last value set.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.view.View;

import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;

public class StateIconSubject extends BaseObserver {

    private View statusIcon;
    private int lastVisiAble = -1;

    private int lastDrawable = -1;

    public StateIconSubject(View statusIcon, Context context) {
        super(context);
        this.statusIcon = statusIcon;
    }


    @Override
    public void externalCausesChange() {
        if (externalCausesLimit()) {
            setIcon(R.drawable.awarn);
        }
    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // Every state change makes the icon visible and is accepted.
        hideState(View.VISIBLE);
        return true;
    }

    @Override
    public void doActionBeforeStateChange(int state) {
        // Icon changes from state transitions are skipped while isDoProgress reports true.
        if (isDoProgress()) {
            return;
        }
        if (state == 3 || state == 2) {
            setIcon(R.drawable.awarn);
        }
    }

    @Override
    public void vsimStartting() {
        setIcon(R.drawable.connecting);
    }

    @Override
    public void vsimProgress(int progress) {
        setIcon(R.drawable.connecting);
    }

    @Override
    public void vsimStopping(int lastStatus) {
        setIcon(R.drawable.disconnecting);
    }

    @Override
    public void vsimUsing() {
        // Since && binds tighter than ||, the branch is taken when available, not on airport and
        // without a mandatory exception, or when progress is running. The inner check leaves the
        // icon untouched in the progress case.
        if ((isAvailable() && !isAirPort()) && !isMandatoryException() || isDoProgress()) {
            if (!isDoProgress()) {
                hideState(View.VISIBLE);
                setIcon(R.drawable.connect_net);
            }
        } else {
            hideState(View.VISIBLE);
            setIcon(R.drawable.awarn);
        }
    }

    @Override
    public void vsimStop() {
        super.vsimStop();
        setIcon(R.drawable.awarn);
    }

    private void hideState(int visibility) {
        // Repeated calls with the same visibility are skipped. The cache starts at -1, so the
        // first call always applies.
        if (lastVisiAble == visibility) {
            return;
        }
        statusIcon.setVisibility(visibility);
        lastVisiAble = visibility;
    }

    private void setIcon(int drawableId) {
        try {
            statusIcon.post(new Runnable() {
                @Override
                public void run() {
                    statusIcon.setBackgroundResource(drawableId);
                }
            });
            // The drawable is recorded when the change is posted, before the posted Runnable has
            // applied it.
            lastDrawable = drawableId;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
