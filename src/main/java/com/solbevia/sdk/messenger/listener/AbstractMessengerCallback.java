/*
 * Base for the callbacks that MessengerHandler stores by tag or in its listener list. The tag
 * defaults to empty and serves as the lookup key.
 */
package com.solbevia.sdk.messenger.listener;

public abstract class AbstractMessengerCallback {
    private String callBackTag = "";

    public AbstractMessengerCallback() {
    }

    public AbstractMessengerCallback(String callBackTag) {
        this.callBackTag = callBackTag;
    }

    //当Messenger接收到服务端传过来的指定URL的Json数据时，抽象方法，必须实现
    public abstract boolean success(String url, String json);

    //当Messenger接收到服务端传过来的指定URL的错误信息时，抽象方法，必须实现
    public abstract void failed(int errCode, String errMsg);

    public String getCallBackTag() {
        return callBackTag;
    }

    /**
     * 方便Messenger储存callback支持的设置方法
     */
    public void setCallBackTag(String tag) {
        // A null value is ignored and the previous tag is kept, though the constructor accepts
        // null.
        if (tag == null) return;
        this.callBackTag = tag;
    }
}
