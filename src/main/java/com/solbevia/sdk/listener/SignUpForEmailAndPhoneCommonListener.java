package com.solbevia.sdk.listener;

public interface SignUpForEmailAndPhoneCommonListener {

    /**
     * Values passed to signUp to say which sign-up method was chosen.
     */
    int TYPE_EMAIL = 1;
    int TYPE_PHONE = 2;
    int TYPE_FACEBOO = 3;
    int TYPE_TWITTER = 4;

    /**
     * 注册
     * @param type 注册类型
     */
    void signUp(int type);

    /**
     * 点击登陆
     */
    void turnLogin();

    /**
     * 点击关闭页
     */
    void closeActivity();

    /**
     * 显示 EULA 和 Privacy Policy
     */
    void showTerm();

}
