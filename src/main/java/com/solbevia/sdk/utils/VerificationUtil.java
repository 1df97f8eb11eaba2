/*
 * Validates account-related strings with regular expressions; String.matches requires the whole
 * string to match, and a null argument throws NullPointerException.
 */
package com.solbevia.sdk.utils;

public class VerificationUtil {
    /**
     * 校验密码6 - 20位字母或数字
     */
    public static boolean checkPassword(String password) {
        return password.matches("[a-zA-Z0-9]{6,20}");
    }

    /**
     * 校验邮箱
     */
    public static boolean checkEmail(String email) {
        return email.matches("^[A-Za-z\\d]+([-_.][A-Za-z\\d]+)*@([A-Za-z\\d]+[-.])+[A-Za-z\\d]{2,}$") && email.length() >= 6;
    }

    /**
     * 校验手机号
     */
    public static boolean checkPhone(String phone) {
        return phone.matches("^\\d{5,20}$");
    }

    /**
     * 校验验证码
     */
    public static boolean checkVerification(String verification) {
        return verification.matches("\\d{4}");
    }

    /**
     * 校验账号，邮箱或手机号
     */
    public static boolean checkAccount(String account) {
        // An account passes if it is either a valid email or a string of 5 to 20 digits.
        return checkEmail(account) || checkPhone(account);
    }

}
