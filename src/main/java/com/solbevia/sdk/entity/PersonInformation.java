/*
 * Keeps a user's profile in memory behind the IPersonInformation interface: a head image Uri, a
 * nickname, an email, a phone number, a country code, a short country name and a login flag. Each
 * setter overwrites its own field and each getter returns it. Nothing checks or links the fields,
 * so the login flag can be true while every other field is null. The flag starts false and the
 * other fields start null.
 */
package com.solbevia.sdk.entity;

import android.net.Uri;

import com.solbevia.sdk.interfaces.IPersonInformation;

public  class PersonInformation implements IPersonInformation {
    private Uri mUri;
    private String mName;
    private String mEmail;
    private String mPhone;
    private String mCountryCode;//国家代码
    private String mCountryName;//国家缩写
    private boolean mHasLogin;


    @Override
    public void setHeadImageUri(Uri uri) {
        mUri = uri;
    }

    @Override
    public void setNickName(String name) {
        mName = name;
    }

    @Override
    public void setEmail(String email) {
        mEmail = email;
    }

    @Override
    public void setPhoneNumber(String phone) {
        mPhone = phone;
    }

    @Override
    public void setCountryCode(String code) {
        mCountryCode = code;
    }

    @Override
    public void setCountryName(String countryName) {
        mCountryName = countryName;
    }

    @Override
    public void setHasLogin(boolean hasLogin) {
        mHasLogin = hasLogin;
    }

    @Override
    public Uri getHeadImageUri() {
        return mUri;
    }

    @Override
    public String getNickName() {
        return mName;
    }

    @Override
    public String getEmail() {
        return mEmail;
    }

    @Override
    public String getCountryCode() {
        return mCountryCode;
    }

    @Override
    public String getPhoneNumber() {
        return mPhone;
    }

    @Override
    public String getCountryName() {
        return mCountryName;
    }

    @Override
    public boolean getHasLogin() {
        return mHasLogin;
    }
}
