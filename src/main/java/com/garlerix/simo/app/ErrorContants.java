/*
 * Error-code constants for account, service-start and server-notification failures, plus a lookup
 * that turns a few of the long codes into localized status text. The hexadecimal codes share
 * prefixes by group: 0x0300 for the GLOBAL names, 0x0310 for STARTING, 0x0320 for ACCOUNT plus
 * ERROR_NO_SUPPOR_RSIM_SERVICE, and 0x0330 for ERROR_NO_RSIM and ERROR_UNBIND_CLIENT.
 * getStringFromErrorCode reads its strings from the given Context and falls back to an empty
 * string for any code it does not map.
 */
package com.garlerix.simo.app;

import android.content.Context;

import com.garlerix.simo.R;

public class ErrorContants {

    /**
     * Holds int constants for the first group and long constants from the notification codes
     * onward; the lookup below takes a long, so an int code passed to it widens and is compared by
     * numeric value.
     */
    public static class ERROR {
        /**
         * Values 0 to 3 are small consecutive selectors, kept apart from the large server codes
         * that follow.
         */
        public static final int DEAL_ERROR_TIPS = 0;
        public static final int DEAL_ERROR_RELOGIN = 1;
        public static final int DEAL_ERROR_RECHARGE = 2;
        public static final int DEAL_ERROR_REACTIVE = 3;
        /**
         * None of these int codes is mapped by getStringFromErrorCode, so passing one yields an
         * empty string.
         */
        public static final int NOT_PERMIT_IMEI_ACCOUNT = 102291433;
        public static final int SYSTEM_INVALIDSESSIONID = 100667430;
        public static final int SYSTEM_FORCEOUTSESSIONID = 100667414;
        public static final int PRODUCT_SKUNOTEXISTS = 112328631;
        // 商品不存在
        public static final int PRODUCT_COMMONDITYNOTEXISTS = 113328492;
        // 商品禁用
        public static final int PRODUCT_COMMONDITYISDISABLE = 103165183;
        public static final int SILVER_NOT_REGISTER = 117020110;
        // 产品未到ipcscm后台配置
        public static final int PRODUCT_SKUNOTCONFIGURATION = 113598052;
        //请求过于频繁
        public static final int REQUESTR_FAST_ERROR = 115883309;
        //卡类型错误，移动设备未绑卡
        public static final long ERROR_NOTIFY_SERVER_517_UN_BIND_CLIENT = 101L;
        //账号被停止使用，用户暂停
        public static final long ERROR_NOTIFY_SERVER_502_2_USER_SUSPEND = 102L;
        //账号被停止使用，余额不足
        public static final long ERROR_NOTIFY_SERVER_504_INSUFFICIENT_BALANCE = 103L;
        //通知：套餐过期，失效
        public static final long ERROR_NOTIFY_SERVER_507_0_UNEFFICTIVE_MESSAGE_UNFFICTIVE = 104L;
        //通知：客户端重新获取配置
        public static final long ERROR_NOTIFY_SERVER_507_1_UNEFFICTIVE_MESSAGE_EFFICTIVE = 105L;
        /**
         * The notification codes run from 101 to 111 in order; numbers such as 507 or 602 in their
         * names do not appear in their values.
         */
        public static final long ERROR_NOTIFY_SERVER_507_2_UNEFFICTIVE_MESSAGE_HAS_PACKAGE = 106L;
        //通知：套餐消耗完毕
        public static final long ERROR_NOTIFY_SERVER_507_3_UNEFFICTIVE_MESSAGE_NO_PACKAGE = 107L;

        public static final long ERROR_NOTIFY_LOCALE_602_0x01_OSI_STOP_SERVICE = 108L;
        public static final long ERROR_NOTIFY_LOCALE_602_0xFF_OSI_STOP_SERVICE = 109L;
        public static final long ERROR_NOTIFY_603_NETWORK_TIMEOUT_EXCEPTION = 110L;
        public static final long ERROR_NOTIFY_LOCALE_604_SERVICE_BUSY = 111L;


        //无数据  当前区域无数据
        public static final long ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA = 0x03200004;
        //无数据  用户无权限，无订单关系
        public static final long ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP = 0x03200005;
        //无数据  用户无权限，无挂靠关系
        public static final long ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP = 0x03200006;
        //无数据  未找到用户
        public static final long ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER = 0x03200003;
        //透传数据  无可订购套餐
        public static final long ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE = 0x03200001;
        //透传数据  余额不足
        public static final long ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE = 0x03200002;


        //物理卡  无效（不是物理卡）03100001
        public static final long ERROR_START_STARTING_0x03100001_NO_FIND_PHYSICAL_CARD = 0x03100001;
        //软卡  无效（无软卡，也不是物理卡）03100002
        public static final long ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD = 0x03100002;
        //VSim业务  无VSim服务（不支持VSim）03100003
        public static final long ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE = 0x03100003;
        //  VSim  VSim服务配置更新失败03100004
        public static final long ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED = 0x03100004;
        //升级  VSim版本低，当前版本无法开启通道，需要升级VSim版本03100005
        public static final long ERROR_START_STARTING_0x03100005_VSIM_LACKING =0x03100005;
        //  当前物理网络无法使用  当前物理网络无法使用，不建议开启（建议客户控制网络类型）03100006
        public static final long ERROR_START_STARTING_0x03100006_PHYSICAL_NETWORK_CAN_NOT_BE_USED = 0x03100006;

        // 全局错误
        public static final long ERROR_START_GLOBAL_0x03000001_PARAMETER = 0x03000001;
        /**
         * In this group only the timeout code, 0x03000004, has text in getStringFromErrorCode.
         */
        public static final long ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED = 0x03000002;
        public static final long ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED = 0x03000003;
        public static final long ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT = 0x03000004;
        public static final long ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR = 0x03000005;
        public static final long ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG = 0x03000006;
        /**
         * 0x03ffffff is the top of the 0x03 range, but the lookup does not map it, so an unknown
         * error gets an empty description.
         */
        public static final long ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR = 0x03ffffff;

        //无大卡
        public static final long ERROR_NO_RSIM =  0x03300002;
        public static final long ERROR_UNBIND_CLIENT =  0x03300001;

        /**
         * In getStringFromErrorCode this shares its message with
         * ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE, even though its prefix is
         * 0x0320.
         */
        public static final long ERROR_NO_SUPPOR_RSIM_SERVICE = 0x03200008;
    }

    /**
     * Checks the code against four constants in a fixed if-chain and returns the matching
     * localized string; for example, 0x03200008 gives the unsupported-area text and 0x03000004 the
     * connection-timeout text. The Context is used only for mapped codes, so a null Context throws
     * only when the code matches.
     */
    public static String getStringFromErrorCode(Context context, long errorCode){
        String description;
        if(errorCode == ERROR.ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA) {
            //  当前区域暂无数据
            description = context.getString(R.string.home_header_status_nodata_thisarea);
        }else  if(errorCode == ERROR.ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE ||
                errorCode == ERROR.ERROR_NO_SUPPOR_RSIM_SERVICE){
            //  不支持数据业务
            description = context.getString(R.string.home_header_status_unsupport_area);
        }else if(errorCode == ERROR.ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT){
            // 网络超时
            description = context.getString(R.string.localpsuh_vism_connection_timeout);

        }else{
            // Callers get an empty string, never null, for every unmapped code, so an empty result
            // means no description is available.
            description = "";
        }
        return description;

    }


}
