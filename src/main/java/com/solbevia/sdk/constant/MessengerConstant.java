/*
 * Holds string keys and integer activation status codes as compile-time constants. Such constants
 * are inlined into callers at compile time, so a changed value takes effect in other modules only
 * after they are recompiled.
 */
package com.solbevia.sdk.constant;

public class MessengerConstant {
    public static final String START_VISM = "start_vsim";
    /**
     * The value spells vism while START_VISM's value spells vsim. Any matching is by these exact
     * strings, so neither spelling may be normalised.
     */
    public static final String STOP_VISM = "stop_vism";
    public static final String CONFIG_REMIND_CARD_OCCUPIED = "config_remind_card_occupied";
    public static final String VSIM_STATE = "vsim_state";
    public static final String VSIM_PROGRESS = "vsim_progress";
    public static final String STOP_VISM_RESULT = "stop_vism_result";
    public static final String ERROR_CODE = "error_code";
    public static final String ALL_APP = "all_app";
    public static final String NEED_UPLOAD_APP = "need_upload_app";
    public static final String ACTIVE_APP = "active_app";
    public static final String ACTIVATE_RESULT = "activate_result";
    public static final String ACTIVE_DEVICE_RESULT = "active_device_result";
    public static final String SIMODATA = "simoData";
    public static final String CONFIG_SIMO_DATA = "config_simo_data";
    public static final String ACTIVE_DEVICE = "active_device";
    public static final String SEND_START_VSIM_RESULT = "sendStartVsimResult";//开启vsim
    public static final String CONFIG_SIM_SLOT = "config_sim_slot";
    public static final String CONFIG_PROPERTIES = "config_properties";
    public static final String RECONNECT_VSIM = "reconnect_vsim";

    public static final String GET_SERVER_TIME = "get_server_time";
    public static final String GET_CONFIG = "get_config";
    public static final String DOWNLOAD_PACKAGE = "download_package";
    public static final String SILVER_PUSH_NOTIFICATION = "send_notification";

    /**
     * Activation states run from 0 to 4 with no gaps, and REGIST_FAILED (4) follows ACTIVE_FAILED
     * (3) in the same int range.
     */
    public static final int ACTIVE_NO = 0;
    public static final int ACTIVE_SUCCESS = 1;
    public static final int ACTIVE_DOING = 2;
    public static final int ACTIVE_FAILED = 3;
    public static final int REGIST_FAILED = 4;
}
