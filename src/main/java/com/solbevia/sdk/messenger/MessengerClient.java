/*
 * Connects this app as a client to a service in another package over Android Messenger IPC, and
 * holds the shared state that the request helpers read. bindRemoteService builds a Runnable that
 * starts and binds that service and posts it on serverHandler, reposting it every 5 seconds while
 * the bind is refused. rebindRemoteService and a lost connection run it again. BaseClientApi can
 * send only after bindReplyMessenger stores the service's Messenger. Replies come back through
 * getReplyMessenger, which wraps messengerHandler, so they are handled on the main thread.
 */
package com.solbevia.sdk.messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.util.Log;

import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.messenger.di.ClientConnection;
import com.solbevia.sdk.messenger.di.MessengerHandler;
import com.solbevia.sdk.messenger.exception.ServerException;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;

/**
 * @desc: MessengerHandler 管理类
 */
public class MessengerClient {

    /* -------------------------------- 私有成员变量 -------------------------------- */


    // 单例对象
    private static MessengerClient instance;

    private Context context;
    private final String TAG = "MessengerHandler";

    // 客户端信使
    private Messenger clientMessenger;

    // 重连操作
    private Handler serverHandler = new Handler();
    /**
     * Holds the last Runnable built by bindRemoteService, together with that call's context and
     * callback; the retry loop and rebindRemoteService repost this same object.
     */
    private Runnable serverRunnable;

    // 连接尝试次数
    private int connectCount = 0;

    // 通用的Message参数，在每次初始化消息是都会添加
    private MessageParams commonMessageParams;

    // 绑定服务Intent
    private Intent intent;

    // 是否连接成功
    private boolean connectServiceSuccess;

    // MessengerHandler
    private final MessengerHandler messengerHandler;
    // get Messenger
    private final Messenger getReplyMessenger;
    // ClientConnection
    private final ClientConnection messengerServiceConnection;

    /* -------------------------------- 构造器 -------------------------------- */

    /**
     * 私有化构造器
     */
    private MessengerClient() {
        // 初始化MessengerHandler
        messengerHandler = new MessengerHandler(Looper.getMainLooper());
        // 初始化MessengerHandler 接收服务端返回的信使
        getReplyMessenger = new Messenger(messengerHandler);
        // 初始化ClientConnection，断开后重新绑定
        messengerServiceConnection = new ClientConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                super.onServiceDisconnected(name);
                // Binds again with the last stored context and a null callback, so the reconnect
                // registers no new server-initiated listener.
                bindRemoteService(MessengerClient.this.context, null);
            }
        };
    }

    /* -------------------------------- 公共方法 -------------------------------- */

    /**
     * 唯一实例对象
     */
    public static synchronized MessengerClient getInstance() {
        // Lazy singleton guarded by the class lock. The first call also creates serverHandler with
        // new Handler(), which attaches to that thread's Looper, so that thread must have one.
        if (instance == null) {
            instance = new MessengerClient();
        }

        return instance;
    }

    /**
     * 设置每次调用接口都需要传递的通用参数
     */
    public void setGlobalParams(MessageParams params) {
        if (params == null) {
            return;
        }

        // Replaces any earlier common params; a null argument returns early and keeps them.
        commonMessageParams = new MessageParams();
        commonMessageParams.put(params);
    }

    /**
     * 重新连接服务端
     * 需要手动调用
     */
    public void rebindRemoteService() {
        // Does nothing until bindRemoteService has run once; after that it reuses that call's
        // context and callback.
        if (serverHandler != null && serverRunnable != null) {
            serverHandler.post(serverRunnable);
        }
    }

    /**
     * 绑定远程的MessengerServer
     *
     * @param context 上下文
     */
    public void bindRemoteService(Context context, final AbstractMessengerCallback receiveMessageCallBack) throws ServerException {
        this.context = context;

        serverRunnable = new Runnable() {
            @Override
            public void run() {
                // startService

                intent = new Intent();
                // The explicit component plus the action select the remote service. startService
                // keeps it alive apart from the binding, and then bindService attaches to it.
                intent.setComponent(new ComponentName("com.garlerix.silverhelper", "com.garlerix.silverhelper.msp.SilverService"));
                intent.setAction("com.silver.service.POPUP_SERVICE");

                // 绑定服务
                try {
                    context.startService(intent);
                    // true only means the bind request was accepted; clientMessenger stays null
                    // until bindReplyMessenger is called.
                    connectServiceSuccess = context.bindService(intent, messengerServiceConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    e.printStackTrace();
                    connectServiceSuccess = false;
                }


                // 没有启动成功则重试连接
                if (!connectServiceSuccess) {
                    connectCount++;
                    // Retries after 5000 ms; for example, after three refusals connectCount is 3
                    // and the fourth attempt runs about 15 seconds after the first.
                    serverHandler.postDelayed(serverRunnable, 1000 * 5);
                    Log.d(TAG, "正在尝试连接 MessengerServer : " + connectCount);
                } else {
                    Log.d(TAG, "已经连接MessengerServer");

                    // 设置监听
                    if (receiveMessageCallBack != null && messengerHandler != null) {
                        // The callback is registered only after the bind is accepted, not while
                        // retries continue.
                        messengerHandler.registerServerInitiativeListener(receiveMessageCallBack);
                    }
                }
            }
        };

        serverHandler.post(serverRunnable);
    }

    /**
     * 解绑远程服务
     */
    public void unBindRemoteService() throws ServerException {

        // Exceptions are caught and logged, so callers never see them. connectServiceSuccess and
        // clientMessenger are not reset here.
        try {
            // 解绑服务
            if (messengerServiceConnection != null && connectServiceSuccess) {
                if (context != null) {
                    context.unbindService(messengerServiceConnection);
                    if (intent != null) {
                        context.stopService(intent);
                    }
                }
            }

            // 移除所有的Callback
            if (messengerHandler != null) {
                messengerHandler.removeAllCallback();
            }
        } catch (Exception e) {
            Log.e(TAG, "unBindRemoteService: " + e.getMessage());
        }
    }

    /**
     * 添加服务端主动消息监听
     *
     */
    public void addServerInitiativeListener(AbstractMessengerCallback callback) {
        if (messengerHandler != null) {
            messengerHandler.registerServerInitiativeListener(callback);
        }
    }

    /**
     * 移除服务端主动消息监听
     *
     */
    public void removeServerInitiativeListener(AbstractMessengerCallback callback) {
        messengerHandler.removeServerInitiativeListener(callback);
    }

    /**
     * 移除所有服务端主动消息监听
     *
     */
    public void removeAllCallback() {
        if (messengerHandler != null) {
            messengerHandler.removeAllCallback();
        }
    }

    /**
     * 绑定返回的客户端Messenger
     */
    public void bindReplyMessenger(ComponentName name, IBinder service) {
        // Wraps the service binder so that BaseClientApi.request can send through
        // getClientMessenger, then sends a handshake right away.
        clientMessenger = new Messenger(service);

        // 主动发送一条文本消息，告诉服务端，客户端已连接
        new MessengerApi().sendHandshakeMessage();
    }

    /* -------------------------------- getter/setter -------------------------------- */

    public Messenger getClientMessenger() {
        return clientMessenger;
    }

    public MessengerHandler getMessengerHandler() {
        return messengerHandler;
    }

    public Messenger getGetReplyMessenger() {
        return getReplyMessenger;
    }

    public ClientConnection getMessengerServiceConnection() {
        return messengerServiceConnection;
    }

    public MessageParams getCommonMessageParams() {
        return commonMessageParams;
    }

    public boolean isConnectServiceSuccess() {
        return connectServiceSuccess;
    }

    /**
     * Overwrites the flag that BaseClientApi.request checks before it sends anything.
     */
    public void setConnectServiceSuccess(boolean connectServiceSuccess) {
        this.connectServiceSuccess = connectServiceSuccess;
    }
}
