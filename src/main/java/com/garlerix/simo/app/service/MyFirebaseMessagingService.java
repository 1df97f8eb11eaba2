/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. Each incoming message is classified
 * by PushData: chat MESSAGE and END pushes become a local notification that opens
 * ZopimChatActivity. Every other push has its message id stored, and its id, sent time and any
 * notification title and body merged into the data map, which is queued in NotifyMsgManager tagged
 * "from_firebase". A new token is stored, sent to the server through BaseModel, then passed to
 * Zendesk and the chat SDK on the main thread.
 */
package com.garlerix.simo.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jess.arms.mvp.BaseModel;
import com.solbevia.sdk.utils.LogUtils;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.garlerix.notify.event.NotifyMsgManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.InitZendeskUtil;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.PushData;
import com.zopim.android.sdk.prechat.ZopimChatActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    private static final String TAG = "MyFirebaseMessagingService";

    /**
     * Fixed id for every chat notification, so a newer chat reply replaces the one already shown
     * instead of stacking a second entry.
     */
    private static final int NOTIFICATION_ID = 134345;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(TAG, "MyFirebaseMessagingService get message");
        // PushData classifies the push from its data payload; the type decides whether it is
        // treated as a chat push or handed to the general notify pipeline.
        PushData pushData = PushData.getChatNotification(remoteMessage.getData());
        // Only MESSAGE and END set this to true; NOT_CHAT and any type without a case here leave
        // it false and fall through to the generic handling.
        boolean pushResult = false;//判断推送消息是否是ZopimChat的推送消息
        switch (pushData.getType())
        {
            case NOT_CHAT://not from zopimChat
                LogUtils.d("ZopimChat NOT_CHAT , push is not ZopimChat");
                break;
            case MESSAGE:
                pushResult = true;
                LogUtils.d("ZopimChat MESSAGE");
                break;
            case END:
                pushResult = true;
                LogUtils.d("ZopimChat END");
                break;
        }

        // Chat pushes return here, so for them neither NotifyMsgManager nor
        // super.onMessageReceived is reached.
        if (pushResult)
        {
            showNotification(pushData.getMessage());
            return;
        }
        else
        {
            LogUtils.d("From: " + remoteMessage.getFrom());
            Map<String, String> map = remoteMessage.getData();
            String messageId = remoteMessage.getMessageId();

            long sentTime = remoteMessage.getSentTime();
            // Only a non-null, non-empty id is saved for the delivery callback; the id is still
            // written into the map below even when it is null.
            if (messageId != null && !"".equals(messageId))
            {
                LogUtils.d("call back to server : " + messageId);
                PreferenceUtil.PushUploadInfo.setCallBackMessageId(messageId);
            }
            //设置google.message_id
            map.put("google.message_id", messageId);
            // Sent time is stored as its decimal string, e.g. 1234567 becomes "1234567", because
            // the map holds only strings.
            map.put("sentTime", sentTime + "");

            // Only messages with a notification payload carry a title and body; their values
            // overwrite any data keys named "title" or "body".
            if(remoteMessage.getNotification()!=null){
                String body = remoteMessage.getNotification().getBody();
                String title = remoteMessage.getNotification().getTitle();
                LogUtils.d("Message Notification Body: " + body);
                map.put("title", title);
                map.put("body", body);
            }
            for(Map.Entry<String, String> entry: map.entrySet()){
                LogUtils.d("key :" + entry.getKey() + "-- value :"+entry.getValue());
            }
            // The enriched map and the message id are handed over together, with "from_firebase"
            // marking where the event came from.
            NotifyMsgManager.instance().addEvent(map, messageId,"from_firebase");
        }
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onDeletedMessages()
    {
        super.onDeletedMessages();
        LogUtils.d("delete notification");
    }

    private void showNotification(String message)
    {
        // Null or empty chat text produces no notification at all.
        if ("".equals(message) || message == null)
        {
            return;
        }
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The app name string serves as both the channel id here and the channel's display name,
        // so both stay in step.
        String channelId = getApplicationContext().getResources().getString(R.string.app_name);
        // On Android O and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created before notify.
        createNotificationChannel(mNotificationManager, channelId);

        Intent notificationIntent = new Intent(getApplicationContext(), ZopimChatActivity.class);
        // With CLEAR_TOP, if the chat activity is already in the task, the activities above it are
        // removed and it is brought forward.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent =
                PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.notification).setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(getResources().getString(R.string.online_serviece_titlle)).setContentText(message)
                .setAutoCancel(true).setContentIntent(pendingIntent);

        Notification notification = builder.build();
        mNotificationManager.notify(NOTIFICATION_ID, notification);
    }
    private void createNotificationChannel(NotificationManager mNotificationManager, String CHANNEL_ID)
    {

        // Notification channels exist only from API 26; on older versions nothing is created and
        // the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            CharSequence name = getString(R.string.app_name);
            String description = "Someone replied to your ticket";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Pattern in milliseconds alternates off and on: wait 100, vibrate 200, wait 100,
            // vibrate 200.
            mChannel.setVibrationPattern(new long[]{100, 200, 100, 200});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onNewToken(String token)
    {
        // A null or empty token is dropped before anything is stored or sent.
        if (token == null || "".equals(token)) return;
        PreferenceUtil.PushUploadInfo.setInfoPushToken(token);

        BaseModel baseModel = new BaseModel();
        baseModel.updateFCMToken(token);
        //更新firebase token 到 zendesk 和 livechat
        final Context ctx = this;
        // Zendesk init and the chat push token update are posted to the main looper, so they run
        // on the main thread after onNewToken returns rather than on the thread FCM calls it from.
        new Handler(Looper.getMainLooper()).post(() -> {
            InitZendeskUtil.initZendesk(ctx.getApplicationContext());
            ZopimChat.setPushToken(token);

        });
    }
}
