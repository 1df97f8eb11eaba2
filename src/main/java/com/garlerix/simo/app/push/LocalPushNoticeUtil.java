/*
 * Shows local notices as Android status bar notifications. The short processToNotification
 * overload forwards to the full one with id 101 and no event. The full one creates the channel on
 * API 26 and later, then builds a big-text notification whose tap sends a broadcast to
 * NotificationClickReceiver. It posts that notification under the given id. processToDialog takes
 * the same title and content for the foreground case.
 */
package com.garlerix.simo.app.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.utils.GsonUtil;
import com.solbevia.sdk.utils.LogUtils;
import com.garlerix.notify.event.NotifyEvent;
import com.garlerix.simo.R;
import com.garlerix.simo.app.NotificationClickReceiver;

/**
 * 推送通知公共类
 * 即可从notification显示通知，
 * 也可以在dialog中显示通知内容
 */

public class LocalPushNoticeUtil {
    private static final String TAG = "LocalPushNoticeUtil";
    public static final String CONTENTTEXT = "content_text";
    public static final String TITLETEXT = "title_text";

    /**
     * android系统通知栏通知
     */
    @SuppressLint("NewApi")
    public static void processToNotification(Context context, String titleStr, String contentStr) {
        // Every call of this overload uses id 101, so a new notice replaces any earlier one still
        // shown.
        processToNotification(context,titleStr,contentStr, 101, null);
    }

    /**
     * android系统通知栏通知
     */
    @SuppressLint("NewApi")
    public static void processToNotification(Context context, String titleStr, String contentStr, int pushIndex, NotifyEvent notifyEvent) {
        // Null or empty content posts nothing, even when a title is given.
        if (TextUtils.isEmpty(contentStr)) {
            return;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating one again with the same id is accepted by the
        // system, so this runs on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            // 通道的重要程度
            String CHANNEL_NAME = "Channel One";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This id must match setChannelId below for the notification to appear on API 26 and
            // later.
            NotificationChannel notificationChannel = new NotificationChannel("com.garlerix.app", CHANNEL_NAME, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(notificationChannel);
            }
        }

        try {
            Notification.Builder builder = new Notification.Builder(context);
            Intent intent = new Intent(context, NotificationClickReceiver.class);
            if (notifyEvent != null) {
                // The caller's event is changed to quiet before it is turned into JSON under the
                // notifyContent extra, which the receiver gets when the notification is tapped.
                notifyEvent.setOperates("quiet");
                String jsonString = GsonUtil.getInstance().getJsonStringFromObject(notifyEvent);
                intent.putExtra("notifyContent", jsonString);
            }
            // Request code pushIndex with FLAG_UPDATE_CURRENT gives each notification id its own
            // PendingIntent, and reposting the same id replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, pushIndex, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification.BigTextStyle bigTextStyle = new Notification.BigTextStyle();
            bigTextStyle.bigText(contentStr);
            if(!TextUtils.isEmpty(titleStr)){
                bigTextStyle.setBigContentTitle(titleStr);
            }

            builder.setContentIntent(pendingIntent)           //点击跳转到PendingIntent的用法
                    .setChannelId("com.garlerix.app")
                    .setTicker("Simo notification")    //通知在系统状态栏中显示的内容
                    .setSmallIcon(R.drawable.notification) //设置通知小Icon
                    .setWhen(System.currentTimeMillis())        //通知显示的时间
                    .setAutoCancel(true)              //设置通知在点击之后取消
                    .setStyle(bigTextStyle)                 //设置状态栏内显示的通知内容
                    .setColor(0xf0fc6546)
                    .setContentText(contentStr);                                                        //显示的通知内容

            if(!TextUtils.isEmpty(titleStr)){
                builder.setContentTitle(titleStr);
            }

            Notification notification = builder.build();
            // Assigning defaults replaces all default flags with sound only.
            notification.defaults = Notification.DEFAULT_SOUND;

            if (mNotificationManager != null) {
                // Posting under an id that is already showing replaces that notification.
                mNotificationManager.notify(pushIndex, notification);
            }
            LogUtils.d(TAG, "Pop Notification show");
        } catch (Exception normalException) {
            LogUtils.d(TAG, "Pop Notification normalExceptionCode : " + normalException.toString());
        }
    }


    /**
     * 前台时的提示，当前不做处理
     */
    public static void processToDialog(Context context, String titleStr, String contentStr) {

    }
}
