/*
 * Adapts a stored SilverEvent to SilverEventInterface: every getter forwards straight to the event
 * held in the silverEvent field. The event must be set through setSilverEvent first, because the
 * getters do not check for null and would throw a NullPointerException. Nothing is cached, so each
 * call reads the event set most recently, and replacing the event changes every later answer.
 * Subclasses supply the event, for example from a configuration callback, and then read its values
 * through these getters.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.base;

import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.impl.SilverEventInterface;

import org.json.JSONArray;

public abstract class BaseControl implements SilverEventInterface {
    /**
     * Shared source for every getter below; it stays null until setSilverEvent is called.
     */
    private SilverEvent silverEvent;

    public SilverEvent getSilverEvent() {
        return silverEvent;
    }

    public void setSilverEvent(SilverEvent silverEvent) {
        this.silverEvent = silverEvent;
    }

    @Override
    public String getString(String key) {
        // Each getter forwards the key unchanged to the event, so any lookup rules and missing-key
        // behaviour come from SilverEvent.
        return silverEvent.getString(key);
    }

    @Override
    public JSONArray getJSONArray(String key) {
        return silverEvent.getJSONArray(key);
    }

    @Override
    public boolean getBoolean(String key) {
        return silverEvent.getBoolean(key);
    }

    @Override
    public int getInt(String key) {
        return silverEvent.getInt(key);
    }

    @Override
    public String getUrl() {
        return silverEvent.getUrl();
    }

    @Override
    public boolean isSuccess() {
        return silverEvent.isSuccess();
    }

    @Override
    public int getSimoData() {
        return silverEvent.getSimoData();
    }

    @Override
    public int getSimSlot() {
        return silverEvent.getSimSlot();
    }

    @Override
    public int getMcc() {
        return silverEvent.getMcc();
    }

    @Override
    public int getIsActive() {
        return silverEvent.getIsActive();
    }

    @Override
    public long getErrorCode() {
        return silverEvent.getErrorCode();
    }

    @Override
    public int getImei() {
        return silverEvent.getImei();
    }

    @Override
    public String getVsimState() {
        return silverEvent.getVsimState();
    }

    @Override
    public boolean isShowSlot() {
        return silverEvent.isShowSlot();
    }

    @Override
    public int getVsimComplexStatus() {
        return silverEvent.getVsimComplexStatus();
    }
}
