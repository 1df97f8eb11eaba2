/*
 * Reports completion through onSuccess, or failure with a long error code.
 */
package com.solbevia.sdk.interfaces.callback;

/**
 * 上传个人信息设置通用的结果回调
 */
public interface OnUploadPersonInformationCommon {

    void onSuccess();

    void onFail(long errorCode);
}
