package com.garlerix.simo.event;

/**
 * Request to switch the virtual SIM, posted on the event bus or through SimoSwitchObservable.
 * action 1 means switch on, any other value switch off; from names where the request came from
 * (e.g. "from_title", "from_mine", "from_open_app").
 */
public class SimoSwitchEvent {

    private final int action;
    /**
     * Both fields are final, so an event cannot change after it is posted and every receiver sees
     * the same request.
     */
    private final String from;

    public SimoSwitchEvent(int action, String from) {
        this.action = action;
        this.from = from;
    }

    public int getAction() {
        return action;
    }

    public String getFrom() {
        return from;
    }
}
