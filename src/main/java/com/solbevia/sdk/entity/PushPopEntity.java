/*
 * Holds an image URL, a link URL and a needLogin flag, each stored and returned as is. The flag's
 * getter uses a get prefix, so callers read it with getNeedLogin.
 */
package com.solbevia.sdk.entity;

public class PushPopEntity {
    private String imgUrl;
    private String lnkUrl;
    private boolean needLogin;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLnkUrl() {
        return lnkUrl;
    }

    public void setLnkUrl(String lnkUrl) {
        this.lnkUrl = lnkUrl;
    }

    public boolean getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }
}
