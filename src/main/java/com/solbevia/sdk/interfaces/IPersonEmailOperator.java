package com.solbevia.sdk.interfaces;

/**
 * 邮箱操作
 * 获取验证码
 * 修改邮箱
 * 验证邮箱是否存在
 */
public interface IPersonEmailOperator {

    /**
     * 获取个人邮箱验证码（无需登录）
     * @param email 邮箱
     * @param type forget修改密码（body中不需要oldPassword）、change修改邮箱、bind绑定邮箱、change_pwd修改密码（body中需要oldPassword）
     */
    void getEmailVerification(String email, String type);

    /**
     * 修改邮箱
     * @param oldEmail 旧邮箱
     * @param newEmail 新邮箱
     * @param verificationCode 验证码
     */
    void changeEmail(String oldEmail, String newEmail, String verificationCode);

    /**
     * 验证个人邮箱是否存在（无需登录）
     * @param email 邮箱
     * @param verificationCode 验证码
     */
    void verificateEmail(String email, String verificationCode);

}
