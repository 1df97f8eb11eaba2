package com.solbevia.sdk.interfaces.callback;

/**
 * 密码是否存在
 */
public interface OnPasswordHasSet {

    /**
     * @param hasSet 是否存在密码
     */
    void onSuccess(boolean hasSet);

    /**
     * @param errorCode 返回码
     */
    public void onFail(long errorCode);
}
