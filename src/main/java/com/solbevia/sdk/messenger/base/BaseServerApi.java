/*
 * Sends a result from the service back to the connected client. reply merges the server's common
 * params into the result data and wraps state, data and remarks in a ResultModel serialized as
 * JSON. It sends this under the same similar_url and params keys that BaseClientApi uses.
 */
package com.solbevia.sdk.messenger.base;

import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.solbevia.sdk.messenger.MessengerServer;
import com.solbevia.sdk.messenger.constant.Constant;
import com.solbevia.sdk.messenger.message.MessageParams;
import com.solbevia.sdk.messenger.message.ResultModel;

/**
 * 基于Class的 MessengerApi Server帮助类
 */
public class BaseServerApi {

    private final String TAG = "BaseServerApi";

    /* -------------------------------- 私有成员变量 -------------------------------- */

    // 唯一信使管理类
    MessengerServer messengerServer;

    /* -------------------------------- 构造器 -------------------------------- */

    public BaseServerApi() {
        messengerServer = MessengerServer.getInstance();
    }

    /* -------------------------------- 公共方法 -------------------------------- */

    /**
     * 调用结果返回
     *
     * @param url        服务接口
     * @param state      调用状态 {@link ResultModel}
     * @param resultData 返回数据
     */
    public void reply(String url, int state, MessageParams resultData) {
        // Same as the four-argument form, with null remarks.
        reply(url, state, resultData, null);
    }

    /**
     * 调用结果返回
     *
     * @param url        服务接口
     * @param state      调用状态 {@link ResultModel}
     * @param resultData 返回数据
     * @param remarks    描述
     */
    public void reply(String url, int state, MessageParams resultData, String remarks) {
        // 公共参数
        MessageParams commonParams = messengerServer.getCommonMessageParams();
        // The common params are merged into resultData itself, and skipped when resultData is
        // null.
        if (commonParams != null && resultData != null) {
            resultData.put(commonParams);
        }

        // 初始化消息
        Message resultMsg = Message.obtain(null, Constant.MSG_FROM_SERVICE);

        // 设置返回数据
        Bundle data = new Bundle();
        // Unlike BaseClientApi.request, a null url is stored as null rather than as an empty
        // string.
        data.putString("similar_url", url);
        ResultModel resultModel = initResultModel(state, resultData, remarks);
        data.putString("params", resultModel.getJsonString());
        resultMsg.setData(data);

        // 绑定信使
        resultMsg.replyTo = messengerServer.getGetReplyMessenger();

        // 发送消息
        try {
            // With no stored client Messenger the reply is dropped silently; a RemoteException is
            // only logged.
            if (messengerServer.getReplyMessenger() != null) {
                messengerServer.getReplyMessenger().send(resultMsg);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "发送消息失败" + e.getMessage());
        }
    }

    /* -------------------------------- 私有方法 -------------------------------- */

    /**
     * 初始化ResultModel
     */
    private ResultModel initResultModel(int state, MessageParams resultData, String remarks) {
        return new ResultModel(state, resultData, remarks);
    }

    public void defaultSuccess(String url) {
        // Replies with state 0, no data and the remark "success".
        reply(url, 0, null, "success");
    }
}
