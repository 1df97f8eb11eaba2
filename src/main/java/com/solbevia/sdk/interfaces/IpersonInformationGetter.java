/*
 * Read side matching IPersonInformationSetter: the same fields, avatar Uri and login flag.
 */
package com.solbevia.sdk.interfaces;

import android.net.Uri;

public interface IpersonInformationGetter {
    String getNickName();
    String getCountryName();
    String getCountryCode();
    String getPhoneNumber();
    String getEmail();

    Uri getHeadImageUri();
    boolean getHasLogin();

}
