/*
 * Binding callback for the client side. When the remote service connects, its binder is handed to
 * the MessengerClient singleton so the client can send requests. When the connection is lost or
 * the binding dies, the singleton is asked to rebind.
 */
package com.solbevia.sdk.messenger.di;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.solbevia.sdk.messenger.MessengerClient;

public class ClientConnection implements ServiceConnection {
    private static final String TAG = ClientConnection.class.getSimpleName();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d(TAG, "onServiceConnected");
        // 获取Server端的Messenger，用于后续Client端往Server端发送请求
        MessengerClient.getInstance().bindReplyMessenger(name, binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "onServiceDisconnected");
        MessengerClient.getInstance().rebindRemoteService();
    }

    @Override
    public void onBindingDied(ComponentName name) {
        Log.d(TAG, "onBindingDied");
        MessengerClient.getInstance().rebindRemoteService();


    }

    /**
     * This is only logged, with no rebind, unlike the two loss callbacks above.
     */
    @Override
    public void onNullBinding(ComponentName name) {
        Log.d(TAG, "onNullBinding");
    }
}
