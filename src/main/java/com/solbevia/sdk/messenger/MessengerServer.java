/*
 * Server-side counterpart that binds this app's own MessengerService and holds the state
 * BaseServerApi reads when it replies. Requests reach messengerHandler on the main thread through
 * getReplyMessenger. bindReplyMessenger stores the client's Messenger, and common params set here
 * are merged into every reply. One lazily created instance holds it all.
 */
package com.solbevia.sdk.messenger;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Messenger;
import android.widget.Toast;

import com.solbevia.sdk.messenger.di.MessengerHandler;
import com.solbevia.sdk.messenger.di.ServerConnection;
import com.solbevia.sdk.messenger.exception.ServerException;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;
import com.solbevia.sdk.messenger.service.MessengerService;

/**
 * @desc: MessengerHandler 管理类
 */
public class MessengerServer {

    /* -------------------------------- 私有成员变量 -------------------------------- */

    // 单例对象
    private static MessengerServer instance;

    private final String TAG = "MessengerServer";

    // 客户端信使
    private Messenger replyMessenger;

    // 通用的Message参数，在每次初始化消息是都会添加
    private MessageParams commonMessageParams;

    // MessengerHandler
    private final MessengerHandler messengerHandler;
    // get Messenger
    private final Messenger getReplyMessenger;
    // ServerConnection
    private final ServerConnection serverConnection;

    /* -------------------------------- 构造器 -------------------------------- */

    /**
     * 私有化构造器
     */
    private MessengerServer() {
        // 初始化MessengerHandler
        messengerHandler = new MessengerHandler(Looper.getMainLooper());
        // 初始化MessengerHandler 接收服务端返回的信使
        getReplyMessenger = new Messenger(messengerHandler);
        // 初始化ServerConnection
        serverConnection = new ServerConnection();
    }

    /* -------------------------------- 公共方法 -------------------------------- */

    /**
     * 唯一实例对象
     */
    public static synchronized MessengerServer getInstance() {
        // Lazy singleton guarded by the class lock, so every caller shares one handler, one
        // connection and one reply messenger.
        if (instance == null) {
            instance = new MessengerServer();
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

        // Replaces any earlier common params; a null argument keeps them.
        commonMessageParams = new MessageParams();
        commonMessageParams.put(params);
    }

    public void sendHandshakeMessage() {
    }

    /**
     * 连接MessengerService
     *
     */
    public void bindService(Context context, AbstractMessengerCallback callback) throws ServerException {
        // 绑定服务
        Intent intent = new Intent(context, MessengerService.class);
        // Binds MessengerService by explicit class with BIND_AUTO_CREATE, so the service is
        // created if it is not already running.
        boolean b = context.bindService(intent, serverConnection, Context.BIND_AUTO_CREATE);

        //设置监听
        messengerHandler.registerServerInitiativeListener(callback);

        // 启动失败
        if (!b) {
            // The callback was registered before this check, so it stays registered even when
            // bindService returns false and this exception is thrown.
            throw new ServerException("启动服务失败,请检查Service配置");
        }

        // Reached only when the bind succeeded, so the toast always shows true.
        Toast.makeText(context, "bindService : " + b, Toast.LENGTH_SHORT).show();

    }

    /**
     * 解绑MessengerService
     *
     */
    public void unbindService(Context context) {
        // Must pass the same serverConnection instance that was given to bindService.
        context.unbindService(serverConnection);
    }

    /**
     * 绑定服务端需要返回的信使
     *
     * @param messenger 信使
     */
    public void bindReplyMessenger(Messenger messenger) {
        // Until this is called, getReplyMessenger returns null and BaseServerApi.reply drops every
        // reply.
        this.replyMessenger = messenger;
    }

    /* -------------------------------- getter/setter -------------------------------- */

    public Messenger getGetReplyMessenger() {
        return getReplyMessenger;
    }

    public Messenger getReplyMessenger() {
        return replyMessenger;
    }

    public MessengerHandler getMessengerHandler() {
        return messengerHandler;
    }

    public ServerConnection getServerConnection() {
        return serverConnection;
    }

    public MessageParams getCommonMessageParams() {
        return commonMessageParams;
    }
}
