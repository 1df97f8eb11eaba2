/*
 * Shared Bundle keys and Message.what codes that MessengerHandler uses to tell client and server
 * traffic apart.
 */
package com.solbevia.sdk.messenger.constant;

public class Constant {

    public static final String SIMILAR_URL = "similar_url";
    public static final String MESSENGER_PARAMS = "params";      // 参数
    // 客户端发给服务最消息类型
    public final static int MSG_FROM_CLIENT = 1000;
    // 服务端发给客户端最消息类型
    public final static int MSG_FROM_SERVICE = 1001;
}
