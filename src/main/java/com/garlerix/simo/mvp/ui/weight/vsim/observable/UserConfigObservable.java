/*
 * UserConfigObservable publishes a ConfigEntity to its observers, despite its method being named
 * for activation.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.observable;

import com.garlerix.simo.mvp.model.entity.ConfigEntity;
import com.garlerix.simo.mvp.ui.weight.vsim.base.BaseObservable;

public class UserConfigObservable extends BaseObservable {

    public void notifyActivationChange(ConfigEntity configEntity) {
        setChanged();
        notifyObservers(configEntity);
    }
}
