/*
 * SilverEventInterface defines read access to one event. It offers lookups of boolean, int, string
 * and JSON-array values by key, plus typed getters for fixed fields such as slot, error code,
 * state and success.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.impl;

import org.json.JSONArray;

public interface SilverEventInterface {

    boolean getBoolean(String key);

    int getInt(String key);

    String getString(String key);

    JSONArray getJSONArray(String key);

    int getSimoData();

    int getSimSlot();

    int getMcc();

    int getImei();

    String getUrl();

    long getErrorCode();

    int getIsActive();

    String getVsimState();

    int getVsimComplexStatus();

    boolean isSuccess();

    boolean isShowSlot();

}
