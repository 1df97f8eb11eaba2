/*
 * Turns numeric error codes into user-facing text through a lazily created singleton.
 * getResourceString looks up a string resource named after the code; if none exists, it falls back
 * to a generic error message tagged with the code in hex. getFilterNetError returns the generic
 * message with the decimal code only for a fixed set of HTTP statuses and for codes 1000 to 1010.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.util.Log;

import com.solbevia.sdk.manager.AccountBindManager;
import com.garlerix.simo.R;

public class ServerErrorConverterUtil {
    public static final String TAG = "ServerErrorConverterUtil";

    /**
     * The volatile field and the double null check in instance let threads see a fully built
     * instance without locking once it exists.
     */
    private static volatile ServerErrorConverterUtil sUtil;

    public static ServerErrorConverterUtil instance() {
        if (sUtil == null) {
            synchronized (AccountBindManager.class) {
                if (sUtil == null)
                    sUtil = new ServerErrorConverterUtil();
            }
        }
        return sUtil;
    }

    public String getResourceString(Context context, int errorCode) {
        // For code 255 the resource name looked up is "E255".
        return getResourceString(context, "E" + errorCode, errorCode);
    }

    /**
     * 根据错误码获取需要提示的文字
     *
     * @param context
     * @param errorCode
     * @return
     */
    public String getResourceString(Context context, String name, int errorCode) {
        // With a null context the name itself, such as "E255", is returned unchanged.
        String result = name;
        if (context != null) {
            int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
            Log.d(TAG, "resId" + id);
            // getIdentifier returns 0 when no such resource exists. Code 255 then yields the
            // generic text followed by "（Ox0ff)".
            if (id == 0) {
                id = R.string.errorpage_nothing_silver_error;
                try {
                    String hexPath = "Ox0" + Integer.toHexString(errorCode);
                    result = context.getResources().getString(id) + "（" + hexPath + ")";
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "Ox0FFFFFFF";
                }
            } else {
                result = context.getResources().getString(id);
            }
        }
        return result;
    }

    public String getFilterNetError(Context context, int code) {
        String temp = "";
        if (context == null)
            return temp;
        switch (code) {
            case 400://Bad Request
            case 401://unauthorized
            case 403://forbidden
            case 404://not found
            case 405://Method Not Allowed
            case 408://Request Timeout
            case 500://Internal Server Error
            case 502://Bad Gateway
            case 503://Service Unavailable
            case 504://Gateway Timeout
                temp = context.getResources().getString(R.string.errorpage_nothing_silver_error) + "（" + code + ")";
        }
        // Codes outside the switch and outside this range return the empty string.
        if (code >= 1000 && code <= 1010)
            temp = context.getResources().getString(R.string.errorpage_nothing_silver_error) + "（" + code + ")";
        return temp;
    }
}
