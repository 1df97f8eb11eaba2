/*
 * Only its type sets it apart; all parsing comes from SilverEvent.
 */
package com.garlerix.silver.event;

public class VsimProgressEvent extends SilverEvent {
    public VsimProgressEvent(String url, String openData) {
        super(url, openData);
    }
}
