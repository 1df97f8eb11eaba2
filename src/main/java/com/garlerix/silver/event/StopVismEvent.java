/*
 * Only its type sets it apart; all parsing comes from SilverEvent.
 */
package com.garlerix.silver.event;

public class StopVismEvent extends SilverEvent {

    public StopVismEvent(String url, String openData) {
        super(url, openData);
    }
}
