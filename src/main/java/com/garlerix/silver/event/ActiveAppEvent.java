/*
 * Only its type sets it apart; all parsing comes from SilverEvent.
 */
package com.garlerix.silver.event;

public class ActiveAppEvent extends SilverEvent {

    public ActiveAppEvent(String url, String openData) {
        super(url, openData);
    }
}
