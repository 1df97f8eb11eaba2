/*
 * Receives Observable notifications and turns them into state updates and hook calls for the
 * virtual SIM UI. update first copies any external-cause value into the inherited fields and calls
 * externalCausesChange for every notification. It then routes switch, progress and state
 * notifications to overridable hooks. Interceptor methods let subclasses veto progress or state
 * handling. The latest progress event and state are kept, so the query methods reflect what
 * arrived last.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.base;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.model.entity.ConfigEntity;
import com.garlerix.simo.mvp.ui.weight.vsim.event.ProgressEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ActivationObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.AirPortObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.AvailableObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.DeviceSupportObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ExceptionObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.ProgressObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.SimoSwitchObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.StateObservable;
import com.garlerix.simo.mvp.ui.weight.vsim.observable.UserConfigObservable;
import com.solbevia.sdk.utils.VsimStatusPropUtil;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseObserver extends BaseExternalCauses implements Observer {

    public static final int MAX_RECONNECT_PROGRESS_NODE = 200;
    public static final int MAX_PROGRESS_NODE = 210;

    protected final String TAG = this.getClass().getSimpleName();
    public Context mContext;
    private int lastState;


    public BaseObserver(Context mContext) {
        this.mContext = mContext;
    }

    public void doSimoSwitch(boolean isChecked, String simoMethod) {
        Log.d(TAG, "doSimoSwitch");
    }

    @Override
    public void update(Observable o, Object arg) {

        // Each cast expects the matching boxed type: Boolean, Integer, ConfigEntity or Long. Any
        // other argument throws a ClassCastException, and ExceptionObservable must send a Long,
        // not an Integer.
        if (o instanceof DeviceSupportObservable) {
            deviceSupport = (boolean) arg;
        }

        if (o instanceof ActivationObservable) {
            activation = (int) arg;
        }

        if (o instanceof AirPortObservable) {
            airPort = (boolean) arg;
        }

        if (o instanceof AvailableObservable) {
            available = (boolean) arg;
        }
        if (o instanceof UserConfigObservable) {
            configEntity = (ConfigEntity) arg;
        }

        if (o instanceof ExceptionObservable) {
            setExceptionCode((long) arg);
        }

        // Runs for every notification, including switch, progress and state ones, before they are
        // routed, so subclasses see updated external causes first.
        externalCausesChange();

        if (o instanceof SimoSwitchObservable) {
            userSwitch = (SimoSwitchEvent) arg;
            // Only action 1 opens the switch; any other action value closes it, and in both cases
            // the event's from value is passed on.
            if (userSwitch.getAction() == 1) {
                doSimoSwitch(true, userSwitch.getFrom());
            } else {
                doSimoSwitch(false, userSwitch.getFrom());
            }
            return;
        }

        if (o instanceof ProgressObservable) {

            // Stored before the interceptor runs, so the lock and progress queries reflect this
            // event even when the interceptor vetoes it.
            progressEvent = (ProgressEvent) arg;
            if (progressChangeInterceptor(progressEvent)) return;
            // The forward lock takes priority. When both locks are set, only vsimProgress runs,
            // and when neither is set the event is stored but no hook is called.
            if (isProgressLock()) {
                vsimProgress(progressEvent.getProgress());
                Log.d(TAG, "vsimProgress" + progressEvent.getProgress());
            } else if (isBackProgressLock()) {
                vsimStopping(progressEvent.getBackProgress());
                Log.d(TAG, "vsimStopping" + progressEvent.getBackProgress());
            }


            return;
        }

        if (o instanceof StateObservable) {
            // Kept even when the interceptor rejects it, so getLastState always returns the most
            // recent state received.
            lastState = (int) arg;
            // stateChangeInterceptor runs twice per state event, once here and once below, so an
            // override should give the same answer without side effects.
            Log.d(TAG, "stateChangeInterceptor  " + stateChangeInterceptor(lastState));
            if (!stateChangeInterceptor(lastState)) {
                return;
            } else {
                doActionBeforeStateChange(lastState);
            }
            // States not listed below are stored and pass through doActionBeforeStateChange, but
            // no hook is called for them.
            switch (lastState) {
                case VsimStatusPropUtil.TYPE_VSIM_STOP:
                    Log.d(TAG, "StateObservable TYPE_VSIM_STOP");
                    vsimStop();
                    break;
                case VsimStatusPropUtil.TYPE_VSIM_STOPPING:
                    Log.d(TAG, "StateObservable TYPE_VSIM_STOPPING");
                    // Passes -1 as the progress, unlike a back-progress event, which passes its
                    // real value.
                    vsimStopping(-1);
                    break;
                case VsimStatusPropUtil.TYPE_VSIM_STARTTING:
                    Log.d(TAG, "StateObservable TYPE_VSIM_STARTTING");
                    vsimStartting();
                    break;
                case VsimStatusPropUtil.TYPE_VSIM_USING:
                    Log.d(TAG, "StateObservable TYPE_VSIM_USING");
                    vsimUsing();
                    break;
                case VsimStatusPropUtil.TYPE_VSIM_START_EXCEPTION:
                    Log.d(TAG, "StateObservable TYPE_VSIM_START_EXCEPTION");
                    vsimStartException();
                    break;
            }
        }
    }

    public void vsimStop() {
        Log.d(TAG, "vsimStop");
    }

    public void vsimStartting() {
        Log.d(TAG, "vsimStartting");
    }

    public void vsimProgress(int progress) {
        Log.d(TAG, "vsimProgress");
    }

    public void vsimUsing() {
        Log.d(TAG, "vsimUsing");
    }

    public void vsimStartException() {
        Log.d(TAG, "vsimStartException");
    }

    public void vsimStopping(int progress) {
        Log.d(TAG, "vsimStopping");
    }

    /**
     * Called on every update, so implementations should be cheap and must tolerate being called
     * for unrelated notifications.
     */
    public abstract void externalCausesChange();

    public void doActionBeforeStateChange(int arg) {

    }

    /**
     * Returning true drops the progress event after it has been stored and before any hook is
     * called.
     */
    public boolean progressChangeInterceptor(ProgressEvent progressEvent) {
        return false;
    }

    /**
     * Returning false skips both doActionBeforeStateChange and the state hook for this state.
     */
    public boolean stateChangeInterceptor(int arg) {
        return true;
    }

    public int getLastState() {
        return lastState;
    }

    private ProgressEvent progressEvent;


    /**
     * Returns false before the first progress event arrives, and otherwise true if either lock on
     * the last event is set.
     */
    public boolean isDoProgress() {
        if (progressEvent != null) {
            return progressEvent.isProgressLock() || progressEvent.isBackProgressLock();
        }
        return false;
    }


    public boolean isProgressLock() {
        if (progressEvent != null) {
            return progressEvent.isProgressLock();
        }
        return false;
    }


    public boolean isBackProgressLock() {
        if (progressEvent != null) {
            return progressEvent.isBackProgressLock();
        }
        return false;
    }


    /**
     * Returns 0 until a progress event has been received.
     */
    public int getProgress() {
        if (progressEvent != null) {
            return progressEvent.getProgress();
        }
        return 0;
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the view from layout, unlike INVISIBLE.
     */
    public void hide(View view) {
        view.setVisibility(View.GONE);
    }


}
