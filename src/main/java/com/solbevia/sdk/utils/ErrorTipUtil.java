/*
 * Maps numeric server and OSI error codes to a handling category and a localised message, then
 * hands both to a caller-supplied OnDealError callback and, in dialog mode, to a toast for tips.
 * dealError first drops calls that arrive within 500 ms of the previous accepted one. It then
 * stores the callback and the show flag on the shared singleton and walks an if-else chain over
 * Contants.ERROR codes. Most codes go to dealDifferentError with one of four categories: tip,
 * relogin, recharge or reactive. Several OSI codes are passed to OsiErrorUtil instead, and any
 * unmatched code becomes a tip with a formatted unknown-error message.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.view.View;

import com.solbevia.sdk.data.CacheData;
import com.solbevia.sdk.data.Contants;
import com.garlerix.sdk.R;

import java.util.Map;

public class ErrorTipUtil {
    private static volatile ErrorTipUtil errorTipUtil;

    /**
     * Callback from the most recent accepted dealError call; because the instance is shared, each
     * accepted call replaces it for all later handling.
     */
    private OnDealError onDealError;
    /**
     * Selects which branch of dealDifferentError runs, and is overwritten on each accepted
     * dealError call.
     */
    private boolean isShowDialog = true;
    /**
     * Time of the last accepted call in milliseconds; 0 means no call yet, so the first call is
     * never throttled.
     */
    private long lastClickTime=0;
    private boolean isDealIng = false;
    private String tempMsg= "nomal";
    private boolean beingError = false;

    private ErrorTipUtil() {
    }

    public static ErrorTipUtil getInstance() {
        if (errorTipUtil == null) {
            synchronized (ErrorTipUtil.class) {
                if (errorTipUtil == null) {
                    errorTipUtil = new ErrorTipUtil();
                }
            }
        }
        return errorTipUtil;
    }

    /**
     * Returns true, leaving lastClickTime unchanged, when less than 500 ms have passed since the
     * last accepted call; otherwise it records the current time and returns false. With an
     * accepted call at t=1000, a call at t=1400 is dropped and a call at t=1500 is accepted, since
     * 500 is not below 500. Rejected calls do not move the window.
     */
    public boolean isFastDeal(){
        if(lastClickTime>0 && System.currentTimeMillis() - lastClickTime < 500){
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    public static Map<Integer, String > map = null;

    private String getString(Context context, int i) {
        return context.getResources().getString(i);
    }

    public void dealError(Context context, long errorCode, boolean isShowDialog, OnDealError onDealError) {
        // Passes a null view to the full overload.
        dealError(context, errorCode, null, isShowDialog, onDealError);
    }

    public  void dealError(Context context, long errorCode, View v, boolean isShowDialog, OnDealError onDealError) {
        LogUtils.d("errorCode:" + errorCode);
/*处理快速点击情况*/
        if (isFastDeal()){
            return;
        }

        this.onDealError = onDealError;
        this.isShowDialog = isShowDialog;
        // Each branch picks a category and a message. Branches up to the 0x03200003 one return
        // explicitly, while later ones rely on the end of the chain, which has the same effect
        // because nothing follows it.
        if (errorCode == Contants.ERROR.ERROR_NOTIFY_SERVER_502_2_USER_SUSPEND) {
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RELOGIN,Contants.ERROR.ERROR_NOTIFY_SERVER_502_2_USER_SUSPEND,context.getResources().getString(R.string.start_exception_abnormal_account),v);
            return;
        }
        else if (Contants.ERROR.ERROR_NOTIFY_SERVER_504_INSUFFICIENT_BALANCE == errorCode) {    //余额不足
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RECHARGE,Contants.ERROR.ERROR_NOTIFY_SERVER_504_INSUFFICIENT_BALANCE,context.getResources().getString(R.string.message_inffiecient_banlace),v);
            return;
        } else if (Contants.ERROR.ERROR_NOTIFY_SERVER_507_0_UNEFFICTIVE_MESSAGE_UNFFICTIVE == errorCode) {
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,Contants.ERROR.ERROR_NOTIFY_SERVER_507_0_UNEFFICTIVE_MESSAGE_UNFFICTIVE,context.getResources().getString(R.string.message_package_effiective),v);
            return;
        } else if (Contants.ERROR.ERROR_NOTIFY_SERVER_507_1_UNEFFICTIVE_MESSAGE_EFFICTIVE == errorCode) {
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS, Contants.ERROR.ERROR_NOTIFY_SERVER_507_1_UNEFFICTIVE_MESSAGE_EFFICTIVE,getString(context, R.string.message_package_unffiective),v);
            return;
        } else if (Contants.ERROR.ERROR_NOTIFY_SERVER_507_2_UNEFFICTIVE_MESSAGE_HAS_PACKAGE == errorCode) {
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RECHARGE,Contants.ERROR.ERROR_NOTIFY_SERVER_507_2_UNEFFICTIVE_MESSAGE_HAS_PACKAGE,getString(context, R.string.message_recharge),v);
            return;
        } else if (Contants.ERROR.ERROR_NOTIFY_SERVER_507_3_UNEFFICTIVE_MESSAGE_NO_PACKAGE == errorCode) {
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_REACTIVE,Contants.ERROR.ERROR_NOTIFY_SERVER_507_3_UNEFFICTIVE_MESSAGE_NO_PACKAGE,getString(context,  R.string.message_reactive),v);
            return;
        }
        //osi相关
        else if (Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD == errorCode) {
            // The message for this code comes from OsiErrorUtil rather than directly from a string
            // resource.
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RELOGIN, Contants.ERROR.ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD,OsiErrorUtil.getInstance().getErrorAndDealMsg(context, errorCode),v);
            return;
        }else if(Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP == errorCode){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RELOGIN, Contants.ERROR.ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP,getString(context, R.string.osi_exception_msg_0x03200006),v);
            return;
        }else if(Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER ==  errorCode){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RELOGIN, Contants.ERROR.ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER,getString(context, R.string.osi_exception_msg_0x03200003),v);
            return;
        }else if(errorCode == Contants.ERROR.ERROR_NOTIFY_SERVER_517_UN_BIND_CLIENT){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RELOGIN,errorCode,getString(context,R.string.osi_exception_msg_0x03200003),v);
        }
        else if(errorCode == Contants.ERROR.ERROR_NOTIFY_LOCALE_602_0x01_OSI_STOP_SERVICE){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS, Contants.ERROR.ERROR_NOTIFY_LOCALE_602_0x01_OSI_STOP_SERVICE,getString(context,R.string.message_osi_stop_service_insufficient),v);
        }else if(errorCode == Contants.ERROR.ERROR_NOTIFY_LOCALE_602_0xFF_OSI_STOP_SERVICE){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,Contants.ERROR.ERROR_NOTIFY_LOCALE_602_0xFF_OSI_STOP_SERVICE,getString(context,R.string.message_osi_stop_service_unkonw_error),v);
        }else if(errorCode == Contants.ERROR.ERROR_NOTIFY_603_NETWORK_TIMEOUT_EXCEPTION){//网络连接超时
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,Contants.ERROR.ERROR_NOTIFY_603_NETWORK_TIMEOUT_EXCEPTION, getString(context,R.string.message_network_timeout_exception),v);
        }else if(errorCode == Contants.ERROR.ERROR_NOTIFY_LOCALE_604_SERVICE_BUSY){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,Contants.ERROR.ERROR_NOTIFY_LOCALE_604_SERVICE_BUSY, getString(context,R.string.osi_exception_msg_0x03100005),v);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03000001_PARAMETER){
            // Codes passed to OsiErrorUtil.dealOsiError skip dealDifferentError, so this class
            // does not use the stored callback or isShowDialog for them.
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_STARTING_0x03100001_NO_FIND_PHYSICAL_CARD){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS, Contants.ERROR.ERROR_START_STARTING_0x03100001_NO_FIND_PHYSICAL_CARD, getString(context,R.string.osi_exception_deal_0x03100002),v);
        }else if(errorCode == Contants.ERROR.ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE){
            // This code goes to OsiErrorUtil.dealType6 rather than dealOsiError.
            OsiErrorUtil.getInstance().dealType6(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT) {
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }else if(errorCode == Contants.ERROR.ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR) {
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS, Contants.ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE, getString(context, R.string.start_exception_do_not_support_roaming_service),v);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_STARTING_0x03100005_VSIM_LACKING){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_STARTING_0x03100006_PHYSICAL_NETWORK_CAN_NOT_BE_USED){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,Contants.ERROR.ERROR_START_STARTING_0x03100006_PHYSICAL_NETWORK_CAN_NOT_BE_USED,getString(context, R.string.start_exception_physical_card_network_unAvailable),v);
        }else if(errorCode == Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RECHARGE,Contants.ERROR.ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE,getString(context,R.string.start_exception_insufficient_balance),v);
        }
        else if(errorCode ==  Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA){
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_RECHARGE,Contants.ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA,getString(context,R.string.start_exception_this_area_is_not_supported),v);
        }else {
            // Any code not matched above is reported as a tip, with the code formatted as a
            // decimal string into error_unknown_error; for errorCode 42 the format argument is
            // "42".
            String errormsg = "Error:Unknow error:"+errorCode;
            LogUtils.d(errormsg);
            dealDifferentError(context,Contants.ERROR.DEAL_ERROR_TIPS,errorCode,StringsUtil.getFormatString(context,R.string.error_unknown_error,new Object[]{errorCode+""}),v);
        }
    }

    /**
     * When isShowDialog is false, every category only forwards the code and message to the
     * matching callback method, if a callback is set. In dialog mode, the tip category also shows
     * an error toast unless errorCode is 0. The relogin category clears cached temporary
     * activities through CacheData before the callback. Recharge and reactive behave the same in
     * both modes, and an unknown category does nothing.
     */
    private void dealDifferentError(Context context,int differentCategorys,long errorCode,String msg,View v) {
        LogUtils.d("errorUtilmsg--------------" + msg);
        if (!isShowDialog) {
            switch (differentCategorys) {
                case Contants.ERROR.DEAL_ERROR_TIPS:
                    if(onDealError != null) onDealError.onDealTip(errorCode,msg);
                    break;

                case Contants.ERROR.DEAL_ERROR_RELOGIN:
                    if(onDealError != null) onDealError.onDealReLogin(errorCode,msg);
                    break;
                case Contants.ERROR.DEAL_ERROR_RECHARGE:
                    if(onDealError != null) onDealError.onDealRecharge(errorCode,msg);
                    break;
                case Contants.ERROR.DEAL_ERROR_REACTIVE:
                    if(onDealError != null) onDealError.onDealReActive(errorCode,msg);
                    break;
            }
        } else {
            switch (differentCategorys) {
                case Contants.ERROR.DEAL_ERROR_TIPS:
                    LogUtils.d("errorUtiltempMsg-------" + tempMsg);
                    LogUtils.d("errorUtildialog---------------");
                    if(onDealError != null) onDealError.onDealTip(errorCode,msg);
                    // A code of 0 still reaches onDealTip but shows no toast.
                    if(0 != errorCode)ToastUtil.showErrorToast(context,msg);
                    break;

                case Contants.ERROR.DEAL_ERROR_RELOGIN:
                    // Happens only in dialog mode, and before onDealReLogin runs.
                    CacheData.clearAllTempActivity();
                    LogUtils.d("errorUtil-------Relogin");
                    if(onDealError != null) onDealError.onDealReLogin(errorCode,msg);
                    LogUtils.d("errorUtil---showDialog");
                    break;
                case Contants.ERROR.DEAL_ERROR_RECHARGE:
                    if(onDealError != null) onDealError.onDealRecharge(errorCode,msg);
                    break;
                case Contants.ERROR.DEAL_ERROR_REACTIVE:
                    if(onDealError != null) onDealError.onDealReActive(errorCode,msg);
                    break;
            }
        }
    }


    /**
     * dealDifferentError calls the four onDeal methods, one per category; this class never calls
     * the four *Sure methods.
     */
    public interface OnDealError {
        void onDealTip(long errorCode,String msg);
        void onDealRecharge(long errorCode,String msg);
        void onDealReActive(long errorCode,String msg);
        void onDealReLogin(long errorCode,String msg);
        void onTipSure(long errorCode,String msg);
        void onRechargeSure(long errorCode,String msg);
        void onReActiveSure(long errorCode,String msg);
        void onReLoginSure(long errorCode,String msg);
    }


}
