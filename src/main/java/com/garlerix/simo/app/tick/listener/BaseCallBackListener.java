/*
 * Callback contract through which a finished tick reports its tick ID.
 */
package com.garlerix.simo.app.tick.listener;

public interface BaseCallBackListener {

    void timeUp(int tickId);
}
