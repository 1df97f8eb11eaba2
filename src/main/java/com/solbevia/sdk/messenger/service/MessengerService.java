/*
 * Bound service that gives each binding client the binder of the reply messenger held by the
 * MessengerServer instance.
 */
package com.solbevia.sdk.messenger.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.solbevia.sdk.messenger.MessengerServer;

public class MessengerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return MessengerServer.getInstance().getGetReplyMessenger().getBinder();
    }
}
