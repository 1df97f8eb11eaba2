/*
 * Callbacks reporting a raw response string, or an HTTP code, content and exception.
 */
package com.solbevia.sdk.network;

public interface ResultListener {
    void onSuccess(String response); //请求网络成功

    void onFailure(int httpCode, String content, Exception e); //请求网络失败
}
