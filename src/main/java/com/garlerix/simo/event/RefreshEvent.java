/*
 * Holds only string constants naming kinds of refresh, with no fields or methods that carry one.
 */
package com.garlerix.simo.event;

public class RefreshEvent {

    public static final String NEEDFRESH_SIM = "needfresh_SIM";
    public static final String NEEDFRESH_PAY = "needfresh_pay";
    public static final String NEEDFRESH_CONNECTING = "needfresh_Connecting";
    public static final String NEEDFRESH_SIM_SWITCH = "needfresh_simo_switch";
}
