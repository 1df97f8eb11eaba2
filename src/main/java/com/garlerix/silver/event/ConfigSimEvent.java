/*
 * Only its type sets it apart; all parsing comes from SilverEvent.
 */
package com.garlerix.silver.event;

/**
 * 切卡
 */
public class ConfigSimEvent extends SilverEvent {

    public ConfigSimEvent(String url, String openData) {
        super(url, openData);
    }

}
