// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the base of the app's services.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Runs init() when the service is created. Binding gives no interface to clients (onBind null);
 * the app binds only to keep the service running.
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // No EventBus registration, unlike MVPArms's BaseService.
        init();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The service's start-up work.
     */
    public abstract void init();
}
