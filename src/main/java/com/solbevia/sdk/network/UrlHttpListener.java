/*
 * Request callbacks: success brings raw text, the request code and the parsed response; failure
 * brings the request code, error codes and a BaseError.
 */
package com.solbevia.sdk.network;

import com.solbevia.sdk.network.error.BaseError;
import com.solbevia.sdk.network.response.BaseResponse;

public interface UrlHttpListener<T> {

    void onSuccess(String responseText, int requestCode, BaseResponse response); // 请求网络成功

    void onFailure(int requestCode, String errorCode, int messageCode, BaseError errorMessage); // 请求网络失败
}
