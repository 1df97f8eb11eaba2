/*
 * Sends a request from the client to the remote service and routes the answer to a callback. Each
 * call is first recorded as an analytics event. It then fails fast when MessengerClient reports no
 * accepted bind, merges in the client's common params, and packs the url and params JSON into a
 * Message whose replyTo is the client's reply Messenger.
 */
package com.solbevia.sdk.messenger.base;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.solbevia.sdk.messenger.MessengerClient;
import com.solbevia.sdk.messenger.listener.AbstractMessengerCallback;
import com.solbevia.sdk.messenger.message.MessageParams;

import ly.count.android.sdk.entity.SilverSegmentEntity;
import ly.count.android.sdk.util.CountlyUtil;

/**
 * 基于Class的 MessengerApi Client帮助类
 */
public class BaseClientApi {

    private final String TAG = "MessengerHandler";

    /* -------------------------------- 私有成员变量 -------------------------------- */

    // 唯一信使管理类
    MessengerClient messengerClient;

    /* -------------------------------- 构造器 -------------------------------- */

    public BaseClientApi() {
        messengerClient = MessengerClient.getInstance();
    }

    /* -------------------------------- 公共方法 -------------------------------- */

    /**
     * 请求数据
     *
     * @param url      服务接口
     * @param params   请求参数
     * @param callback 回调接口
     */
    public void request(String url, MessageParams params, AbstractMessengerCallback callback) {
        // Uses an empty statistic title.
        request(url, params, callback, "");
    }

    public void request(String url, MessageParams params, AbstractMessengerCallback callback, String statistic_title) {
        Log.d(TAG, "发送消息给Silver msg=" + url + "\t 参数:" + (params != null ? params.getJsonString() : "无"));

        SilverSegmentEntity info = new SilverSegmentEntity();
        info.setUrl(url);
        if (params != null && !TextUtils.isEmpty(params.getJsonString())) {
            info.setRequestParam(params.getJsonString());
        }
        info.setRequestTime();

        // Recorded before the connection check, so failed calls and handshakes are counted too.
        CountlyUtil.sharedInstance().record("GARLERIX_SILVER_ACTION", info);

        // 未连接服务
        if (!messengerClient.isConnectServiceSuccess()) {
            // For example, before bindRemoteService succeeds the callback receives failed(-1, ...)
            // and nothing is sent.
            if (callback != null) {
                callback.failed(-1, "not connect silver");
            }
            return;
        }

        // 设置通用参数
        MessageParams commonParams = messengerClient.getCommonMessageParams();
        // put merges the common params into the caller's own params object; when params is null,
        // the common params are not sent at all.
        if (commonParams != null && params != null) {
            params.put(commonParams);
        }

        // 初始化消息
        Message msg = Message.obtain(null, 1000);

        // 设置数据
        Bundle data = new Bundle();
        // 服务接口
        data.putString("similar_url", url != null ? url : "");
        // 请求参数
        data.putString("params", params != null ? params.getJsonString() : "");
        msg.setData(data);

        // 绑定信使
        msg.replyTo = messengerClient.getGetReplyMessenger();

        // 设置回调监听
        if (callback != null) {
            // Tags the callback with url, the same string that BaseServerApi.reply sends back
            // under similar_url.
            callback.setCallBackTag(url);
            messengerClient.getMessengerHandler().setMessengerCallback(callback);
        }

        // 发送消息
        try {
            // 已经连接
            if (messengerClient.getClientMessenger() != null) {
                // A null clientMessenger fails the callback with -1; a RemoteException is only
                // logged, and the callback gets no result.
                messengerClient.getClientMessenger().send(msg);
            } else if (callback != null) {
                // 状态错误
                callback.failed(-1, "failed");
            }
        } catch (RemoteException e) {
            Log.e(TAG, "发送消息失败" + e.getMessage());
        }
    }

    /**
     * 主动向服务端发送一条文本消息，告诉服务端，客户端已连接
     */
    public void sendHandshakeMessage() {
        // With null params and a null callback, no common params are added and "params" is sent as
        // an empty string; if the client is not connected, the call returns silently.
        request("active_app", null, null);
    }

}
