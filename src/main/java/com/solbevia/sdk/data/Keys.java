/*
 * Groups shared string constants: field keys, captcha purpose values, account type values and
 * stored-setting names. They are compile-time constants, so users inline their values and must be
 * recompiled if one changes.
 */
package com.solbevia.sdk.data;

public class Keys {
    public static final String KEY_EMAIL = "eMail";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_CAPTCHA = "captcha";
    public static final String KEY_IMEI = "IMEI";
    public static final String KEY_CONFIRM_CODE = "confirmCode";
    public static final String KEY_FORCED_EXIT = "forcedExit";
    public static final String KEY_CC = "cc";
    public static final String KEY_MOBILE_NUM = "mobileNum";
    public static final String KEY_TYPE = "type";


    /**
     * Captcha purpose values are plain strings. A match needs the exact spelling and case, such as
     * "updatePassword".
     */
    public static final String CAPTCHA_NORMAL = "normal";
    public static final String CAPTCHA_BIND_COMMOND = "bind";
    public static final String CAPTCHA_UPDATEPASSWORD = "updatePassword";
    public static final String CAPTCHA_BINDEMAIL = "bindEmail";
    public static final String CAPTCHA_FORGETPASSWORD = "forgetPassword";
    public static final String CAPTCHA_FIRSTREGISTER = "firstRegister";

    public static final String PUSH_TOKEN = "push_token";

    /**
     * These values are all uppercase, unlike the key names above, and equals comparisons are
     * case-sensitive.
     */
    public static final String TYPE_PHONE = "PHONE";
    public static final String TYPE_EMAIL = "EMAIL";

    public static final String KEY_NEED_REFRESH_HOME_DATA = "key_need_refresh_home_data";
    /**
     * The string value and the constant name differ. Anything stored under it is keyed by the
     * string, so renaming the constant is harmless but editing the value is not.
     */
    public static final String AWS_UPLOAD_PICTURE = "4_aws_upload_picture";

    public static final String APPID = "appId";
    public static final String UPDATEVERSION_CODE = "updateVersionCode";
    /*assets版本*/
    public static final String ASSETS_VERSION = "assets_version";

    /**
     * This holds for REQUEST_VERSION too: its value is "local_version", not its own name.
     */
    public static final String REQUEST_VERSION = "local_version";



}
