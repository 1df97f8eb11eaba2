package com.solbevia.sdk.interfaces;

/**
 * 获取验证码
 * 修改验证码
 * 验证手机号
 */
public interface IPersonPhoneOperator {

    /**
     * 获取个人手机号验证码（无需登录）
     * @param countryCode 国家码
     * @param phoneNumber 手机号
     * @param type forget修改密码、change修改手机号 、bind更改手机号（不能校验密码，取代修改手机号接口、用于验证码登录）
     */
    void getPhoneVerification(String countryCode, String phoneNumber, String type);

    /**
     * 修改手机号
     * @param countryCode 新手机国家码
     * @param phoneNumber 新手机号
     * @param verificationCode 验证码
     * @param password 密码
     */
    void changePhone(String countryCode, String phoneNumber, String verificationCode, String password);

    /**
     * 验证个人手机号是否存在（无需登录）
     * @param countryCode 国家码
     * @param phoneNumber 手机号
     * @param verificationCode 验证码
     */
    void verificatePhone(String countryCode, String phoneNumber, String verificationCode);
}
