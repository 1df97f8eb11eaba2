package com.solbevia.sdk.entity;

/**
 * The signed-in user as user/account/login and user/account/regist return it. A non-empty
 * sessionId means logged in; sid is the user id.
 */
public class UserEntity {

    /**
     * Most fields have no setter; apart from the reply that fills them, only clear() changes them.
     */
    private String sessionId;
    private String sid;
    private String appId;
    private String nickname;
    /**
     * Nickname of the device (IMEI) account, shown when offering to switch back to it.
     */
    private String imeiNickname;
    private String country;
    private String currency;
    /**
     * Whether this device also has an IMEI account, and whether that account can still be used.
     */
    private boolean imeiAccount;
    private boolean imeiAccountUsable;
    private boolean phoneAccount;
    private boolean alreadyKyc;

    /**
     * Null or empty means logged out; clear() sets it to null.
     */
    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public String getAppId() {
        return appId;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The only setter, so a renamed user is updated in place.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImeiNickname() {
        return imeiNickname;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean isImeiAccount() {
        return imeiAccount;
    }

    public boolean isImeiAccountUsable() {
        return imeiAccountUsable;
    }

    public boolean isPhoneAccount() {
        return phoneAccount;
    }

    public boolean isAlreadyKyc() {
        return alreadyKyc;
    }

    /**
     * Empties this entity in place (on logout), so holders of it see a logged-out user.
     */
    public void clear() {
        sessionId = null;
        sid = null;
        appId = null;
        nickname = null;
        imeiNickname = null;
        country = null;
        currency = null;
        imeiAccount = false;
        imeiAccountUsable = false;
        phoneAccount = false;
        alreadyKyc = false;
    }

    @Override
    public String toString() {
        return "UserEntity{" +
                "sessionId='" + sessionId + '\'' +
                ", sid='" + sid + '\'' +
                ", appId='" + appId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", imeiNickname='" + imeiNickname + '\'' +
                ", country='" + country + '\'' +
                ", currency='" + currency + '\'' +
                ", imeiAccount=" + imeiAccount +
                ", imeiAccountUsable=" + imeiAccountUsable +
                ", phoneAccount=" + phoneAccount +
                ", alreadyKyc=" + alreadyKyc +
                '}';
    }
}
