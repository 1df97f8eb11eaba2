/*
 * Turns numeric error codes from the server or from local checks into localized text, and shows
 * that text as a toast or, for the re-login code, as a dialog after clearing session data. A
 * lazily created singleton keeps the application Context in a static field. Each lookup first
 * discards and rebuilds mErrorMap from the current resources, then takes the text from the
 * getString switch. When that text is empty or the code is unknown, the result falls back to the
 * formatted common_connection_network_error string carrying the code. getInstance also calls
 * LocalManageUtil.onConfigurationChanged on every call, not only the first.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solbevia.sdk.SdkApplication;
import com.solbevia.sdk.data.CacheData;
import com.garlerix.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Handling of server error codes/strings
 */
public class ServerErrorUtil {
    public static final int TYPE_ACTIVATE_SUCESS   = 0x05000404;
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private volatile static ServerErrorUtil serverErrorUtil;
    /**
     * Rebuilt from scratch by initMap before every lookup, so its strings come from whatever
     * resources are current at that moment.
     */
    private Map<Integer, String> mErrorMap;
    /**
     * Static, set once by the constructor to the application Context; every method that reads
     * resources, sends broadcasts or shows UI uses it.
     */
    private static Context context;

    /**
     * The argument is used only to reach its application Context for LocalManageUtil; the
     * singleton itself is always built from SdkApplication's Context. A null argument throws
     * NullPointerException even when the instance already exists.
     */
    public static ServerErrorUtil getInstance(Context context) {
        if (serverErrorUtil == null) {
            synchronized (ServerErrorUtil.class) {
                // Second check inside the lock, so two threads racing past the first check still
                // create only one instance.
                if (serverErrorUtil == null) {
                    serverErrorUtil = new ServerErrorUtil(SdkApplication.instance().getApplicationContext());
                }
            }
        }
        LocalManageUtil.onConfigurationChanged(context.getApplicationContext().getApplicationContext());
        return serverErrorUtil;
    }
    private ServerErrorUtil(Context mContext) {
        // Must come before initMap, because the map initializer reads resources through this
        // static field.
        context=mContext;
        initMap();
    }
    /**
     * Returns "" for codes with no case or with an empty case, e.g. 1 or 0x1000003, which makes
     * getErrormsg switch to its generic fallback; 0x1000001 instead yields the
     * R.string.error_password text.
     */
    private String getString(int errorCode){
        String erromsg="";
        switch (errorCode) {
            // Local error code
            case 1: {
                // Local codes 1 to 13 all give "", so each of them ends up as the generic
                // network-error text with its number.
                erromsg="";
                break;
            }
            case 2: {
                erromsg="";
                break;
            }
            case 3: {
                erromsg="";
                break;
            }
            case 4: {
                erromsg="";
                break;
            }
            case 5: {
                erromsg="";
                break;
            }
            case 6: {
                erromsg="";
                break;
            }
            case 7: {
                erromsg="";
                break;
            }
            case 8: {
                erromsg="";
                break;
            }
            case 9: {
                erromsg="";
                break;
            }
            case 10: {
                erromsg="";
                break;
            }
            case 11: {
                erromsg="";
                break;
            }
            case 12: {
                erromsg="";
                break;
            }
            case 13: {
                erromsg="";
                break;
            }
            // User error code
            case 0x1000000 : {
                // Each user-error string is read through SdkApplication at call time, so it
                // follows the app's current resources.
                erromsg= SdkApplication.instance().getString(R.string.error_no_user);
                break;
            }
            case 0x1000001 : {
                erromsg= SdkApplication.instance().getString(R.string.error_password);
                break;
            }
            case 0x1000002 : {
                erromsg= SdkApplication.instance().getString(R.string.error_account_suspended);
                break;
            }
            // Codes 0x1000003 to 0x1000005 and 0x1000007 give "" and fall through to the generic
            // message.
            case 0x1000003 : {
                erromsg= "";
                break;
            }
            case 0x1000004 : {
                erromsg= "";
                break;
            }
            case 0x1000005 : {
                erromsg= "";
                break;
            }
            case 0x1000006 : {
                erromsg= SdkApplication.instance().getString(R.string.error_user_status_error);
                break;
            }
            case 0x1000007 : {
                erromsg= "";
                break;
            }
            case 0x1000008 : {
                erromsg= SdkApplication.instance().getString(R.string.error_already_user);
                break;
            }
            case 0x1000009 : {
                // Shares its text with 0x1000008, so both codes show the same message.
                erromsg= SdkApplication.instance().getString(R.string.error_already_user);
                break;
            }

            // These five cases are written in decimal, unlike the hexadecimal user codes around
            // them; only 16677228, 16677230 and 16677231 give text.
            case 16677227 : {
                erromsg= "";
                break;
            }
            case 16677228 : {
                erromsg= SdkApplication.instance().getString(R.string.error_account_already_bind);
                break;
            }
            case 16677229 : {
                erromsg= "";
                break;
            }
            case 16677230 : {
                erromsg= SdkApplication.instance().getString(R.string.error_user_hotspot_not_match);
                break;
            }
            case 16677231 : {
                erromsg= SdkApplication.instance().getString(R.string.error_no_verification_code);
                break;
            }
            case 0x1000010 : {
                erromsg= SdkApplication.instance().getString(R.string.error_incorrect_verification_code);
                break;
            }
            case 0x1000012 : {
                erromsg= SdkApplication.instance().getString(R.string.error_change_password_origin_error);
                break;
            }
            case 0x1000013 : {
                erromsg= SdkApplication.instance().getString(R.string.error_change_password_origin_null_error);
                break;
            }
            case 0x1000014 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_LuckGameNoExisted);
                break;
            }
            case 0x1000015 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_OrderNotFound);
                break;
            }
            case 0x1000016 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_ExistInEfffectPackage);
                break;
            }
            case 0x1000017 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_CheckCodeNeed120Second);
                break;
            }
            case 0x1000018 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_OnlineReturnError);
                break;
            }
            case 0x1000019 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_PhoneBaseSkuNoExisted);
                break;
            }
            // No cases exist for 0x100001B, 0x100001C, 0x1000020 or 0x1000021, so those codes get
            // the generic fallback.
            case 0x100001A : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_PhoneSkuNoExisted);
                break;
            }
            case 0x100001D : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_IsNotWithinTheScope);
                break;
            }
            case 0x100001E : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_UploadImgError);
                break;
            }
            case 0x100001F : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_CreatePaymentOrderError);
                break;
            }
            case 0x1000022 : {
                erromsg= SdkApplication.instance().getString(R.string.error_failed_emial_exist_login_now);
                break;
            }
            // Communication
            case 0x3000000 : {
                // The communication codes 0x3000000 to 0x3000004 all give "".
                erromsg= "";
                break;
            }
            case 0x3000001 : {
                erromsg= "";
                break;
            }
            case 0x3000002 : {
                erromsg= "";
                break;
            }
            case 0x3000003 : {
                erromsg= "";
                break;
            }
            case 0x3000004 : {
                erromsg= "";
                break;
            }
            // Authentication
            case 0x3000005 : {
                // 0x3000005 is also the code that makes dealErrormsg clear session data and show a
                // dialog.
                erromsg= SdkApplication.instance().getString(R.string.error_user_login_again);

                break;
            }
            case 24577:{
                erromsg= SdkApplication.instance().getString(R.string.forgetpassword_phone_check_verification_wrong);
                break;
            }
            // Matches 502 as a plain integer, so a caller has to pass it through as the error code
            // for the server-busy text to appear.
            case 502:{
                erromsg= SdkApplication.instance().getString(R.string.error_server_busy);
                break;
            }
        }
        // Logs the chosen text even when it is empty.
        LogUtils.d("结果为:"+erromsg);
        return erromsg;
    }
    /**
     * Builds the map as an anonymous HashMap subclass whose instance initializer runs the puts; it
     * reads context, so context must already be set.
     */
    private void initMap() {
        mErrorMap = new HashMap<Integer, String>() {
            {
                // -1 appears only here and in getLocalErrormsg; the getString switch has no -1
                // case, so getErrormsg(-1) returns the generic fallback.
                put(-1, context.getResources().getString(R.string.main_network_unavailable));

                // Two distinct keys with the same text, so neither put replaces the other.
                put(0x1000008, context.getResources().getString(R.string.error_already_user));
                put(0x1000009, context.getResources().getString(R.string.error_already_user));

                put(0x1000000, context.getResources().getString(R.string.error_no_user));
                put(0x1000001, context.getResources().getString(R.string.error_password));
                put(0x1000002, context.getResources().getString(R.string.error_account_suspended));
                put(0x1000003, "");
                put(0x1000004, "");
                put(0x1000005, "");
                put(0x1000006, context.getResources().getString(R.string.error_user_status_error));
                put(0x1000007, "");
                put(16677227, "");
                put(16677228, context.getResources().getString(R.string.error_account_already_bind));
                put(16677229, "");
                put(16677230, context.getResources().getString(R.string.error_user_hotspot_not_match));
                put(16677231, context.getResources().getString(R.string.error_no_verification_code));

                put(0x1000010, context.getResources().getString(R.string.error_incorrect_verification_code));
                put(0x1000012, context.getResources().getString(R.string.error_change_password_origin_error));
                put(0x1000013, context.getResources().getString(R.string.error_change_password_origin_null_error));
                put(0x1000014, context.getResources().getString(R.string.error_failed_LuckGameNoExisted));
                put(0x1000015, context.getResources().getString(R.string.error_failed_OrderNotFound));
                put(0x1000016, context.getResources().getString(R.string.error_failed_ExistInEfffectPackage));
                put(0x1000017, context.getResources().getString(R.string.error_failed_CheckCodeNeed120Second));
                put(0x1000018, context.getResources().getString(R.string.error_failed_OnlineReturnError));
                put(0x1000019, context.getResources().getString(R.string.error_failed_PhoneBaseSkuNoExisted));
                put(0x100001A, context.getResources().getString(R.string.error_failed_PhoneSkuNoExisted));

                put(0x100001D, context.getResources().getString(R.string.error_failed_IsNotWithinTheScope));
                put(0x100001E, context.getResources().getString(R.string.error_failed_UploadImgError));
                put(0x100001F, context.getResources().getString(R.string.error_failed_CreatePaymentOrderError));

                put(0x1000022, context.getResources().getString(R.string.error_failed_emial_exist_login_now));
                put(0x3000004, "");
                put(0x3000005, context.getResources().getString(R.string.error_user_login_again));
                put(0x3000000, "");
                put(0x3000001, "");
                put(0x3000002, "");
                put(0x3000003, "");

                // Empty entries mirror the empty switch cases for local codes 1 to 13.
                put(1, "");
                put(2, "");
                put(3, "");
                put(4, "");
                put(5, "");
                put(6, "");
                put(7, "");
                put(8, "");
                put(9, "");
                put(10, "");
                put(11, "");
                put(12, "");
                put(13, "");
                put(24577, context.getResources().getString(R.string.forgetpassword_phone_check_verification_wrong));
                put(502, context.getResources().getString(R.string.error_server_busy));

            }
        };
    }
    /**
     * Result is always non-empty: either the switch text or the formatted fallback, e.g. 0x3000001
     * gives common_connection_network_error filled with "50331649", the code written in decimal.
     */
    public String getErrormsg(int errorCode){
        LogUtils.d("errorCode"+errorCode);
        // Clearing and rebuilding here repeats the work done in dealErrormsg, which calls this
        // method again.
        if (mErrorMap != null){
            mErrorMap.clear();
            mErrorMap = null;
            LogUtils.d("清除表");
        }
        initMap();
        String erromsg=getString(errorCode);
        // The null check is defensive; getString starts from "" and only assigns resource strings.
        if(erromsg!=null&&!"".equals(erromsg)){
            return erromsg;
        }else {
            // The code is turned into a string by concatenation, so it appears in decimal inside
            // the formatted message.
            return   StringsUtil.getFormatString(R.string.common_connection_network_error,""+errorCode);
        }
    }
    /**
     * Any exception, including one raised by the dialog or toast, is caught and only logged, so
     * callers never see a failure.
     */
    public void dealErrormsg(final int errorCode, final View viewContainer){
     try {
         // Same clear-and-rebuild of the map as in the other lookup methods.
         if (mErrorMap != null){
             mErrorMap.clear();
             mErrorMap = null;
             LogUtils.d("清除表");
         }
         initMap();
         LogUtils.d("errorCode : "+errorCode);
         // handle 0x3000005 (login again)
         if (errorCode==0x3000005){
             //=== Send stop broadcast
             Intent intent = new Intent();
             // Broadcasts to every receiver registered for this action string; nothing here waits
             // for a reply.
             intent.setAction("local.app.action.stopvsim");
             context.sendBroadcast(intent);
             //==== Clear Cache
             PreferenceUtil.clear();
             // Clears in-memory cached data after PreferenceUtil.clear, so the next login starts
             // with neither stored nor cached state.
             CacheData.clearCacheVariable();

             // Deletes the locally saved package.json file as well.
             FileUtil.deleteCacheFile(context, "package.json");
             // Prompt "User login again"
             DialogsUtil.getInstance().showDialogCommon(context, getErrormsg(errorCode),  new DialogsUtil.OnDialogCallBack(){
                 // The positive, negative and cancel callbacks do nothing; the clearing above has
                 // already happened before the dialog opens.
                 @Override
                 public void onPositive() {
                 }
                 @Override
                 public void onNegative() {

                 }
                 @Override
                 public void onCancel() {

                 }

                 @Override
                 public View onHideNavigation() {

                     // Returns the caller's view to the dialog helper, which may be null if the
                     // caller passed null.
                     return viewContainer;
                 }
             } );
         }else {
             // Every code other than 0x3000005 just shows a short error toast.
             ToastUtil.showErrorToastShort(context,  getErrormsg(errorCode));
         }
     }catch (Exception e){
         e.printStackTrace();
         LogUtils.e(e.toString());
     }
    }

    /**
     * Ignores the getString switch entirely: only -1 gets its own text, and every other code, e.g.
     * 502, gets the generic formatted message.
     */
    public String getLocalErrormsg(int errorCode){
        LogUtils.d("getLocalErrormsg: errorCode"+errorCode);
        if (mErrorMap != null){
            mErrorMap.clear();
            mErrorMap = null;
            LogUtils.d("清除表");
        }
        initMap();
        // The map is rebuilt just before this line, but the text is read straight from the
        // resources.
        String erromsg=errorCode==-1? context.getResources().getString(R.string.main_network_unavailable) :StringsUtil.getFormatString(R.string.common_connection_network_error,""+errorCode);
        return erromsg;
    }
    public void showToast(String erromsg) {
        // context is set when the singleton is built, so this is skipped only if that Context was
        // null.
        if (context!=null) {
            ToastUtil.showToast(context, erromsg);
        }
    }
}
