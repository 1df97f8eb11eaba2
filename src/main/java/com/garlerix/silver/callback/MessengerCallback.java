/*
 * Implements both messenger callbacks as no-ops: success always returns false and failures are
 * ignored.
 */
package com.garlerix.silver.callback;

import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;

public class MessengerCallback extends AbstractMessengerCallback {
    @Override
    public boolean success(String target, String argument) {
        return false;
    }

    @Override
    public void failed(int code, String msg) {

    }
}
