/*
 * Sends one numbered client event per call through the inherited request method. The event name,
 * the parameter key and the parameter value all carry the same counter.
 */
package com.garlerix.simo.app.messenger;

import com.solbevia.sdk.messenger.base.BaseClientApi;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;

public class SliverApi extends BaseClientApi {
    /**
     * Shared by all instances and incremented without locking. The first call uses 1, so it sends
     * ClientEvent1 with test011=Value1.
     */
    static int anInt = 0;

    public void eventSend(AbstractMessengerCallback abstractMessengerCallback){

        anInt++;
        MessageParams msgParams = new MessageParams();
        msgParams.put("test01"+anInt, "Value"+anInt);

        request("ClientEvent"+anInt, msgParams, abstractMessengerCallback);
    }

}
