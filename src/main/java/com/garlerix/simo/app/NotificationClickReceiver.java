package com.garlerix.simo.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.integration.AppManager;
import com.garlerix.simo.mvp.ui.activity.MainActivity;
import com.garlerix.simo.mvp.ui.activity.SplashActivity;

/**
 * Click on a local notification (LocalPushNoticeUtil). It opens the app with the notification's
 * "notifyContent" (a NotifyEvent as JSON): MainActivity when it is alive, which reads the extra in
 * onNewIntent, else SplashActivity, which reads it at start. Both queue the event as "from_other",
 * and MainActivity then runs its page action through NotifyActionsUtils.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    private static final String TAG = "NotificationClick";
    private static final String NOTIFY_CONTENT = "notifyContent";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A cold start goes through SplashActivity; only a live MainActivity is sent the intent
        // directly.
        Class<?> target = AppManager.getAppManager().activityClassIsLive(MainActivity.class)
                ? MainActivity.class : SplashActivity.class;
        Intent open = new Intent(context, target);
        // A receiver's context is not an Activity, so starting one from it needs NEW_TASK.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A notification without the extra still opens the app, just with no event to queue.
        if (intent != null && intent.hasExtra(NOTIFY_CONTENT)) {
            open.putExtra(NOTIFY_CONTENT, intent.getStringExtra(NOTIFY_CONTENT));
        }
        Log.d(TAG, "open " + target.getSimpleName() + " for notification click");
        context.startActivity(open);
    }
}
