/*
 * Only its type sets it apart; all parsing comes from SilverEvent.
 */
package com.garlerix.silver.event;

public class VsimStateEvent extends SilverEvent {

    public VsimStateEvent(String url, String openData) {
        super(url, openData);
    }
}
