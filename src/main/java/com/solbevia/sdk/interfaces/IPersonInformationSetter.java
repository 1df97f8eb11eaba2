/*
 * Write side of the person record: profile text fields, avatar Uri and login flag, read back
 * through IpersonInformationGetter.
 */
package com.solbevia.sdk.interfaces;

import android.net.Uri;

public interface IPersonInformationSetter {

    void setNickName(String nickNameParam);

    void setCountryName(String countryNameParam);

    void setCountryCode(String countryCodeParam);

    void setPhoneNumber(String phoneNumberParam);

    void setEmail(String emailParam);

    void setHeadImageUri(Uri headImageUriParam);

    void setHasLogin(boolean hasLogin);
}
