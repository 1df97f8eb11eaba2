/*
 * Shows or hides a SignalView according to vsim state, and reports hiding to an optional
 * SignalVisiableObservable. Visibility changes are posted to the view's message queue.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.subject;

import android.content.Context;
import android.view.View;

import com.garlerix.simo.mvp.ui.weight.SignalView;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObserver;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SignalVisiableObservable;

public class SignalViewSubject extends BaseObserver {

    private SignalView signalView;
    private SignalVisiableObservable signalVisiableObservable;

    public SignalViewSubject(SignalView signalView, Context context) {
        super(context);
        this.signalView = signalView;
    }

    @Override
    public void externalCausesChange() {
        if (externalCausesLimit()) {
            hideSignalView();
        }
    }

    @Override
    public boolean stateChangeInterceptor(int state) {
        // States 0 and 3 always pass. Any other state passes only when there is neither an
        // external limit nor a progress lock.
        if (state == 0 || state == 3) {
            return true;
        } else {
            return !externalCausesLimit() && !isProgressLock();
        }
    }

    @Override
    public void doActionBeforeStateChange(int state) {
        // The view shows only for state 2 and is hidden for every other state.
        if (state == 2) {
            showSignalView();
        } else {
            hideSignalView();
        }
    }

    @Override
    public void vsimProgress(int progress) {
        hideSignalView();
    }

    @Override
    public void vsimUsing() {
        // On success the view is shown only when isAvailable reports true.
        if (!isAvailable()) {
            hideSignalView();
        } else {
            showSignalView();
        }
    }

    private void hideSignalView() {
        // Hiding also stops the signal search. Only this path notifies the observable, and only
        // when one has been set.
        signalView.post(() -> {
            signalView.setVisibility(View.GONE);
            signalView.stopSignSearch();
            if (signalVisiableObservable != null) {
                signalVisiableObservable.notifyActivationChange(View.GONE);
            }
        });
    }

    private void showSignalView() {
        signalView.post(new Runnable() {
            @Override
            public void run() {
                signalView.setVisibility(View.VISIBLE);
                signalView.startSignalRefresh();
            }
        });
    }

    public void setSignalVisiableObservable(SignalVisiableObservable signalVisiableObservable) {
        this.signalVisiableObservable = signalVisiableObservable;
    }
}
