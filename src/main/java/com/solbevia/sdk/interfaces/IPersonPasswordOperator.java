package com.solbevia.sdk.interfaces;

import com.solbevia.sdk.interfaces.callback.OnPasswordHasSet;

/**
 * 密码相关操作
 * 修改密码
 * 验证验证码和密码一致
 */
public interface IPersonPasswordOperator {

    /**
     * 修改个人密码(验证code及修改密码两合一)（无需登录）
     * @param oldPassword 旧密码（使用forget方式修改密码、不用使用该值）
     * @param newPassword 新密码
     */
    void changePassword(String oldPassword, String newPassword);

    /**
     * 验证密码是否存在
     * @param callback 是否已经设置密码
     */
    void getPasswordHasSet(OnPasswordHasSet callback);

}
