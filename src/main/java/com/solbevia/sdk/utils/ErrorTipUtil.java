package com.solbevia.sdk.utils;

import android.content.Context;
import android.view.View;

import com.solbevia.sdk.data.CacheData;
import com.garlerix.sdk.R;

import java.util.Map;

public class ErrorTipUtil {
    private static volatile ErrorTipUtil errorTipUtil;

    private OnDealError onDealError;
    private boolean isShowDialog = true;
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
        if (errorCode == 102L) {
            dealDifferentError(context,1,102L,context.getResources().getString(R.string.start_exception_abnormal_account),v);
            return;
        }
        else if (103L == errorCode) {    //余额不足
            dealDifferentError(context,2,103L,context.getResources().getString(R.string.message_inffiecient_banlace),v);
            return;
        } else if (104L == errorCode) {
            dealDifferentError(context,0,104L,context.getResources().getString(R.string.message_package_effiective),v);
            return;
        } else if (105L == errorCode) {
            dealDifferentError(context,0, 105L,getString(context, R.string.message_package_unffiective),v);
            return;
        } else if (106L == errorCode) {
            dealDifferentError(context,2,106L,getString(context, R.string.message_recharge),v);
            return;
        } else if (107L == errorCode) {
            dealDifferentError(context,3,107L,getString(context,  R.string.message_reactive),v);
            return;
        }
        //osi相关
        else if (51380226L == errorCode) {
            dealDifferentError(context,1, 51380226L,OsiErrorUtil.getInstance().getErrorAndDealMsg(context, errorCode),v);
            return;
        }else if(52428806L == errorCode){
            dealDifferentError(context,1, 52428806L,getString(context, R.string.osi_exception_msg_0x03200006),v);
            return;
        }else if(52428803L ==  errorCode){
            dealDifferentError(context,1, 52428803L,getString(context, R.string.osi_exception_msg_0x03200003),v);
            return;
        }else if(errorCode == 101L){
            dealDifferentError(context,1,errorCode,getString(context,R.string.osi_exception_msg_0x03200003),v);
        }
        else if(errorCode == 108L){
            dealDifferentError(context,0, 108L,getString(context,R.string.message_osi_stop_service_insufficient),v);
        }else if(errorCode == 109L){
            dealDifferentError(context,0,109L,getString(context,R.string.message_osi_stop_service_unkonw_error),v);
        }else if(errorCode == 110L){//网络连接超时
            dealDifferentError(context,0,110L, getString(context,R.string.message_network_timeout_exception),v);
        }else if(errorCode == 111L){
            dealDifferentError(context,0,111L, getString(context,R.string.osi_exception_msg_0x03100005),v);
        }else if(errorCode == 50331649L){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == 50331650L){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == 50331651L){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == 50331654L){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == 51380225L){
            dealDifferentError(context,0, 51380225L, getString(context,R.string.osi_exception_deal_0x03100002),v);
        }else if(errorCode == 52428801L){
            OsiErrorUtil.getInstance().dealType6(context,errorCode);
        }else if(errorCode == 52428805L){
            OsiErrorUtil.getInstance().dealOsiError(context,errorCode);
        }else if(errorCode == 50331652L) {
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }else if(errorCode == 67108863L) {
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  51380227L){
            dealDifferentError(context,0, 51380227L, getString(context, R.string.start_exception_do_not_support_roaming_service),v);
        }
        else if(errorCode ==  51380228L){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  51380229L){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  50331653L){
            OsiErrorUtil.getInstance().dealOsiError(context, errorCode);
        }
        else if(errorCode ==  51380230L){
            dealDifferentError(context,0,51380230L,getString(context, R.string.start_exception_physical_card_network_unAvailable),v);
        }else if(errorCode == 52428802L){
            dealDifferentError(context,2,52428802L,getString(context,R.string.start_exception_insufficient_balance),v);
        }
        else if(errorCode ==  52428804L){
            dealDifferentError(context,2,52428804L,getString(context,R.string.start_exception_this_area_is_not_supported),v);
        }else {
            String errormsg = "Error:Unknow error:"+errorCode;
            LogUtils.d(errormsg);
            dealDifferentError(context,0,errorCode,StringsUtil.getFormatString(context,R.string.error_unknown_error,new Object[]{errorCode+""}),v);
        }
    }

    private void dealDifferentError(Context context,int differentCategorys,long errorCode,String msg,View v) {
        LogUtils.d("errorUtilmsg--------------" + msg);
        if (!isShowDialog) {
            switch (differentCategorys) {
                case 0:
                    if(onDealError != null) onDealError.onDealTip(errorCode,msg);
                    break;

                case 1:
                    if(onDealError != null) onDealError.onDealReLogin(errorCode,msg);
                    break;
                case 2:
                    if(onDealError != null) onDealError.onDealRecharge(errorCode,msg);
                    break;
                case 3:
                    if(onDealError != null) onDealError.onDealReActive(errorCode,msg);
                    break;
            }
        } else {
            switch (differentCategorys) {
                case 0:
                    LogUtils.d("errorUtiltempMsg-------" + tempMsg);
                    LogUtils.d("errorUtildialog---------------");
                    if(onDealError != null) onDealError.onDealTip(errorCode,msg);
                    if(0 != errorCode)ToastUtil.showErrorToast(context,msg);
                    break;

                case 1:
                    CacheData.clearAllTempActivity();
                    LogUtils.d("errorUtil-------Relogin");
                    if(onDealError != null) onDealError.onDealReLogin(errorCode,msg);
                    LogUtils.d("errorUtil---showDialog");
                    break;
                case 2:
                    if(onDealError != null) onDealError.onDealRecharge(errorCode,msg);
                    break;
                case 3:
                    if(onDealError != null) onDealError.onDealReActive(errorCode,msg);
                    break;
            }
        }
    }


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
