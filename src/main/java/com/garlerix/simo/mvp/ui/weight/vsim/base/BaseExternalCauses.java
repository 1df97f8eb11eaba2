/*
 * Holds the external conditions that can block the virtual SIM: device support, activation,
 * air-port flag, availability and two kinds of exception code, plus the latest user configuration
 * and switch event. Subclasses update the public fields directly, and externalCausesLimit combines
 * four of them into a single blocking flag. setExceptionCode sorts a positive code into the
 * mandatory or the normal slot, and a non-positive code clears both.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.base;

import android.util.Log;

import com.garlerix.simo.event.SimoSwitchEvent;
import com.garlerix.simo.mvp.model.entity.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

public class BaseExternalCauses {

    protected final String TAG = this.getClass().getSimpleName();

    public ConfigEntity configEntity;
    public boolean deviceSupport = true;
    /**
     * Activation is an int rather than a boolean; only the value 1 counts as activated in
     * isActivation.
     */
    public int activation = 1;
    public boolean airPort = false;
    public boolean available = true;
    public long normalExceptionCode = -1;
    public long mandatoryExceptionCode = -1;

    /**
     * Holds the codes that setExceptionCode treats as mandatory, matched with contains against the
     * code passed in.
     */
    List mandatoryExceptionCodeList = new ArrayList<String>() {
    };
    public SimoSwitchEvent userSwitch;

    public ConfigEntity getConfigEntity() {
        return configEntity;
    }

    public void setConfigEntity(ConfigEntity configEntity) {
        this.configEntity = configEntity;
    }


    public boolean isAirPort() {
        return airPort;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * A code counts as present only when it is positive, so the default -1 and any cleared value
     * read as no exception.
     */
    public boolean isNormalException() {
        return normalExceptionCode > 0;
    }

    public boolean isMandatoryException() {
        return mandatoryExceptionCode > 0;
    }

    public boolean isDeviceSupport() {
        return deviceSupport;
    }

    public boolean isActivation() {
        return activation == 1;
    }

    public long getNormalExceptionCode() {
        return normalExceptionCode;
    }

    public long getMandatoryExceptionCode() {
        return mandatoryExceptionCode;
    }

    /**
     * Only unsupported device, missing activation, air-port mode or a mandatory exception block;
     * available and normal exceptions are ignored here. For example, with deviceSupport true,
     * activation 1, airPort false and mandatoryExceptionCode -1 the result is false.
     */
    public boolean externalCausesLimit() {
        Log.d(TAG, "externalCausesLimit: " + !isDeviceSupport() + !isActivation() + isAirPort() + isMandatoryException());
        return !isDeviceSupport() || !isActivation() || isAirPort() || isMandatoryException();
    }

    /**
     * A positive code updates only one slot and leaves the other untouched, so a normal code can
     * remain set alongside a mandatory one.
     */
    public void setExceptionCode(long exceptionCode) {
        if (exceptionCode > 0) {
            //全局异常
            if (compareExceptionCodes(exceptionCode)) {
                mandatoryExceptionCode = exceptionCode;
                //非全局异常
            } else {
                normalExceptionCode = exceptionCode;
            }
            //清空异常
        } else {
            // A zero or negative code, such as -1, clears both slots at once, so isNormalException
            // and isMandatoryException both become false.
            normalExceptionCode = exceptionCode;
            mandatoryExceptionCode = exceptionCode;
        }
    }

    private boolean compareExceptionCodes(long ec) {
        return mandatoryExceptionCodeList.contains(ec);
    }
}
