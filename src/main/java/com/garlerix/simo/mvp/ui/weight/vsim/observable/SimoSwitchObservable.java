/*
 * SimoSwitchObservable publishes a SimoSwitchEvent to its observers. OpenSwitchSubject sends one
 * through it when its connect button passes all checks.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class SimoSwitchObservable extends BaseObservable {

    public void notifySimoSwitchChange(SimoSwitchEvent simoSwitchEvent) {
        setChanged();
        notifyObservers(simoSwitchEvent);
    }
}
