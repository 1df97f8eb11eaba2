/*
 * Binding callback for the server side that only logs each connection event. Unlike
 * ClientConnection it discards the IBinder from onServiceConnected and never rebinds after a loss.
 */
package com.solbevia.sdk.messenger.di;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class ServerConnection implements ServiceConnection {

    private static final String TAG = ServerConnection.class.getSimpleName();

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.d(TAG, "onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.d(TAG, "onServiceDisconnected");
    }

    @Override
    public void onBindingDied(ComponentName name) {
        Log.d(TAG, "onBindingDied");
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Log.d(TAG, "onNullBinding");
    }
}
