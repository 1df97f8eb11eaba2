/*
 * Groups the app's constants: timeouts, preference and bundle keys, intent action names, supported
 * locales, error codes and request tokens, with most families in their own nested class. Every
 * member is a static final value, so callers read it through the class name and need no instance.
 * This holds even for non-static inner classes such as TypeStatus, whose fields are compile-time
 * constants.
 */
package com.solbevia.sdk.data;

import java.util.Locale;

public class Contants {
    /**
     * Two general timeouts share 7000 while login alone gets the larger 10000. The unit depends on
     * the call that consumes these numbers.
     */
    public static final int REQUEST_ASSETS_TIME_OUT = 7000;
    public static final int NORMAL_TIME_OUT = 7000;
    public final static int LOGIN_TIME_OUT = 10000;
    //网络异常提示间隔
    public static final int EXCEPTION_SHOW_LIMIT_TIME = 30;
    public final static String IS_FIRST_START = "is_first_start";
    public final static String GARLERIX_APPID = "phone-app1";
    public final static int FAST_CLICK_LIMITED_TIME = 1000;
    /**
     * Key of an Android system property. Property names are matched exactly, so the dotted
     * spelling must stay as it is.
     */
    public static final String PROPERTY_PLMN = "sys.garlerix.silver.plmn";
    /**
     * Intent action names: "local." ones are used inside this app, while "garlerix." ones are
     * matched by name with another component, so values must stay byte-identical.
     */
    public static final String NOTIFY_TO_START_VISM = "local.app.action.activatePackageToStart";
    public static final String CHECK_TOURIST_REQUEST = "garlerix.app.action.checkTourist";//consult about the opetation of vsim
    /**
     * Each request and result action differs only in its middle segment, app versus silver, so the
     * two halves of a pair are told apart by that word alone.
     */
    public static final String CHECK_TOURIST_RESULT = "garlerix.silver.action.checkTourist";
    /**
     * Same string as the platform's SIM state changed broadcast action, kept here as a plain
     * constant.
     */
    public static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";
    public static final String ONLINE_WHITE_LIST = "dat.duokebo.com";
    /**
     * Three host names, the first of which equals ONLINE_WHITE_LIST.
     */
    public static final String[] onlineNet = new String[]{"dat.duokebo.com", "m.baidu.com", "www.baidu.com"};
    public static final String STOP_TOURIST_REQUEST = "garlerix.app.action.stopTourist";//tell silver to stop vsim
    /**
     * The value ends in an empty pid query parameter, so a caller appends the id directly to this
     * string to form the full address.
     */
    public static final String ONLIE_ADDRESS = "http://dat.duokebo.com/webchat/chat.aspx?siteid=YOUR_SITE_ID&pid=";//在线地址
    public static final String NOTIFY_CLEAR_USER_DATA_PLAN = "garlerix.app.actrion.clear.user.data.plan";
    public static final String NOTIFY_TO_REBACK_NORMAL = "local.app.action.limitTimeEnd";
    /**
     * START_COUNTDOWN is a long (4000L), unlike the int timeouts above, so it can be passed where
     * a long duration is expected without a cast.
     */
    public static final long START_COUNTDOWN = 4000L;
    /**
     * This local stop action and NOTIFY_STOP_VSIM are two separate action strings, so a receiver
     * registered for one does not get the other.
     */
    public static final String NOTIFI_TO_CHECK_AND_STOP_VSIM = "local.app.action.stopTourist";//local stop vsim
    public static final String NOTIFY_STOP_VSIM = "local.app.action.stopvsim";
    public static final String NOTIFY_LOGIN_OR_REGISTER = "local.app.action.loginOrRegister";
    public static final String NOTIFY_CHANGE_SIM_CARD = "local.app.action.changeRsimslot";
    public static final String NOTIFY_CHANGE_SIM_CARD_RSIM_CARD_SLOT_KEY = "rsim_slot";
    public final static String DATA_FLAG_URL = "url";
    public final static String TYPE_FLAG_MCC = "mcc";
    public final static String TYPE_FLAG_SHOW_WARMING = "show";
    /**
     * Load-up start and stop are written in hex but equal plain 0 and 1.
     */
    public static final int TYPE_LOAD_UP_START = 0x00;
    public static final int TYPE_LOAD_UP_STOP = 0x01;
    /**
     * Source kinds start at 1, so 0 stays free and matches none of register, login or
     * forgot-password.
     */
    public static final int TYPE_FROM_REGISTER = 1;
    public static final int TYPE_FROM_LOGIN = 2;
    public static final int TYPE_FROM_FORGETPASSWORD = 3;

    public static final String RECHARGE_SUCCESS = "garlerix.app.action.rechargeSuccess";
    public static final String NOTIFY_MAIN_CLOSE = "garlerix.app.action.closemainusercenter";
    public static final String USED_TOURIST_REQUEST = "garlerix.app.action.usedTourist";
    public static final String SET_ACTIVATE_DATA = "garlerix.app.action.setActivateData";//激活流量包
    public static final String NOTIFY_TO_ACTIVATE = "local.app.action.toStartVsimAndActivate";
    public static final String QUERY_RSIM_EXIST_REQUEST = "garlerix.app.action.queryRsimExist";
    public static final String QUERY_RSIM_EXIST_RESULT = "garlerix.silver.action.queryRsimExist";

    /**
     * Eight locales. Indonesian is built with the language code "in", the form Java's Locale has
     * long used for it, and the two Chinese entries differ only by region, CN and TW.
     */
    public final static Locale[] SupportLocales = {Locale.ENGLISH, new Locale("ru", "RU"), Locale.FRANCE, new Locale("pt"), new Locale("es"), new Locale("in", "ID"), new Locale("zh", "CN"), new Locale("zh", "TW")};

    /**
     * Error codes come in two families. Notify codes run 101 to 111 in decimal, and the code
     * embedded in each name differs from the stored value (the 517 constant holds 101). Start
     * codes are in hex, where the second byte marks the group: 0x0300xxxx for global, 0x0310xxxx
     * for starting and 0x0320xxxx for account, with 0x03FFFFFF as the global unknown case.
     */
    public static class ERROR {
        /***************------通知消息------**********************************/
        public static final long ERROR_NOTIFY_SERVER_517_UN_BIND_CLIENT = 101L;
        public static final long ERROR_NOTIFY_SERVER_502_2_USER_SUSPEND = 102L;
        public static final long ERROR_NOTIFY_SERVER_504_INSUFFICIENT_BALANCE = 103L;
        public static final long ERROR_NOTIFY_SERVER_507_0_UNEFFICTIVE_MESSAGE_UNFFICTIVE = 104L;
        public static final long ERROR_NOTIFY_SERVER_507_1_UNEFFICTIVE_MESSAGE_EFFICTIVE = 105L;
        public static final long ERROR_NOTIFY_SERVER_507_2_UNEFFICTIVE_MESSAGE_HAS_PACKAGE = 106L;
        public static final long ERROR_NOTIFY_SERVER_507_3_UNEFFICTIVE_MESSAGE_NO_PACKAGE = 107L;
        public static final long ERROR_NOTIFY_LOCALE_602_0x01_OSI_STOP_SERVICE = 108L;
        public static final long ERROR_NOTIFY_LOCALE_602_0xFF_OSI_STOP_SERVICE = 109L;
        public static final long ERROR_NOTIFY_603_NETWORK_TIMEOUT_EXCEPTION = 110L;
        public static final long ERROR_NOTIFY_LOCALE_604_SERVICE_BUSY = 111L;

        /***************------全局------**********************************/
        public static final long ERROR_START_GLOBAL_0x03000001_PARAMETER = 0x03000001;
        /**
         * These hex literals are int values widened to long. For example, 0x03000002 is 50331650
         * in decimal, well inside int range, so no L suffix is needed.
         */
        public static final long ERROR_START_GLOBAL_0x03000002_DECRYPTION_FAILED = 0x03000002;
        public static final long ERROR_START_GLOBAL_0x03000003_CRC_VERIFICATION_FAILED = 0x03000003;
        public static final long ERROR_START_GLOBAL_0x03000004_NETWORK_TIMEOUT = 0x03000004;
        public static final long ERROR_START_GLOBAL_0x03000005_SID_VERFICATION_ERROR = 0x03000005;
        public static final long ERROR_START_GLOBAL_0x03000006_CLIENT_TYPE_WRONG = 0x03000006;
        public static final long ERROR_START_GLOBAL_0x03ffffff_UNKNOWN_ERROR = 0x03FFFFFF;
        /***************------模拟卡 starting------**********************************/
        public static final long ERROR_START_STARTING_0x03100001_NO_FIND_PHYSICAL_CARD = 0x03100001;
        /**
         * Starting-group codes run consecutively from 0x03100001 to 0x03100006, so the next free
         * code in this group is 0x03100007.
         */
        public static final long ERROR_START_STARTING_0x03100002_NO_FIND_SOFT_CARD = 0x03100002;
        public static final long ERROR_START_STARTING_0x03100003_NO_SUPPOR_VSIM_SERVICE = 0x03100003;
        public static final long ERROR_START_STARTING_0x03100004_CONFIGURATION_UPDATE_FAILED = 0x03100004;
        public static final long ERROR_START_STARTING_0x03100005_VSIM_LACKING = 0x03100005;
        public static final long ERROR_START_STARTING_0x03100006_PHYSICAL_NETWORK_CAN_NOT_BE_USED = 0x03100006;

        /***************------开通流量包开通------**********************************/
        public static final long ERROR_START_ACCOUNT_0x03200001_NO_ORDER_PACKAGE = 0x03200001;
        /**
         * Account-group codes likewise run from 0x03200001 to 0x03200006 with no gaps.
         */
        public static final long ERROR_START_ACCOUNT_0x03200002_INSUFFICIENT_BALANCE = 0x03200002;
        public static final long ERROR_START_ACCOUNT_0x03200003_NO_FIND_USER = 0x03200003;
        public static final long ERROR_START_ACCOUNT_0x03200004_PACKAGE_NO_SUPPORT_THIS_AREA = 0x03200004;
        public static final long ERROR_START_ACCOUNT_0x03200005_NO_RIGHT_OREDR_RELATIONSHIP = 0x03200005;
        public static final long ERROR_START_ACCOUNT_0x03200006_NO_RIGHT_LINK_RELATIONSHIP = 0x03200006;

        /***************错误处理---***********************************/
        public static final int DEAL_ERROR_TIPS = 0x00;//提示
        /**
         * Handling kinds are ints 0 to 3, not longs like the codes above, so they form a separate
         * small range that never equals any error code here, all of which are at least 101.
         */
        public static final int DEAL_ERROR_RELOGIN = 0x01;//重登录
        public static final int DEAL_ERROR_RECHARGE = 0x02;//需要充值
        public static final int DEAL_ERROR_REACTIVE = 0x03;//提示账户过期重新激活


    }

    /**
     * The model strings differ in separator, a hyphen in W-V600 and an underscore in W_K600, so
     * each must be copied exactly.
     */
    public static class PhoneBrand{
        public static final String MODEL_WIKO_V600 = "W-V600";
        public static final String MODEL_WIKO_K600 = "W_K600";

    }
    /**
     * File names for cached JSON data. Only the names live here, not their directories.
     */
    public static class FileName {
        public final static String CACHE_USER_ASSETS = "package.json";
        public final static String CACHE_APP_MAIN_BANNER = "banner_main.json";
    }


    /**
     * Each value equals its field name, including STARTTING with its double T, so logs show the
     * same text as the code.
     */
    public final class TypeStatus {
        public final static String INIT_SUCCESS = "INIT_SUCCESS";
        public final static String INIT_FAILED = "INIT_FAILED";
        public final static String STARTTING = "STARTTING";//正在开启流量
        public final static String STOPPING = "STOPPING";//正在停止
        public final static String USING_NORMAL = "USING_NORMAL";//开启流量
        public final static String STOPPED = "STOPPED";//停止状态
        public final static String START_EXCEPTION = "START_EXCEPTION";//开启异常
        public final static String RECONNECT_EXCEPTION = "RECONNECT_EXCEPTION";//重连异常
        public final static String USING_WAIT = "USING_WAIT";//提醒使用等待中
    }


    /**
     * COUNTRY_CODE here and AccountType.ACCOUNT_COUNTRYCODE share the value "countryCode", so both
     * name the same entry when used on one bundle or map.
     */
    public final class TurnData {
        public static final String POP_ID = "pop_id";


        public static final String PHONE = "phone";
        public static final String EMAIL = "email";
        public static final String PASSWORD_STRING = "password";
        public static final String PASSWORD_HAS_SET = "passwordHasSet";


        public static final String FORGETPASSWORD_TOKEN = "token";
        public static final String PHONE_HAS_SEND_CODE = "hasSend";
        public static final String COUNTRY_CODE = "countryCode";

        public static final String UPDATE_TYPE = "updateType";

        public static final String CHANGE_TYPE = "changeType";
        public static final String CHANGE_CONTENT = "changeContent";
        public static final String CONTENT_TYPE = "contentType";
        /**
         * The change types differ in case, upper-case ADD and lower-case change, and String.equals
         * is case-sensitive, so each must be used exactly.
         */
        public static final String CHANGE_TYPE_ADD = "ADD";
        public static final String CHANGE_TYPE_CHANGE = "change";


    }


    public final class AccountType {
        public final static String ACCOUNT_TYPE = "accountType";
        public final static String ACCOUNT_PASSWORD = "accountPassword";
        /**
         * Account types 111 and 112 share their numbers with TOKEN entries 111 and 112. They are
         * different sets, so an int alone does not tell which one is meant.
         */
        public final static int TYPE_PHONE = 111;
        public final static int TYPE_EMAIL = 112;
        public static final String ACCOUNT_COUNTRYCODE = "countryCode";
        public static final String ACCOUNT_COUNTRY_NAME = "country_name";
        public static final String ACCOUNT_NAME = "name";
        public static final String ACCOUNT_URL_BACK = "account_url_back";
        public static final String ACCOUNT_COUNTRYMCCCODE = "countryMccCode";


    }


    public final class TypeFreeData {
        public static final String GAME_MISSION = "mission";
        public static final String GAME_GAME = "game";
    }

    /**
     * Main-page states as strings, each equal to its field name.
     */
    public static class TypeMainPageStatus {
        public static final String AIR_OFF = "AIR_OFF";//飞行模式状态
        public static final String CONNECTING = "CONNECTING";//正在连接
        public static final String DISCONNECTING = "DISCONNECTING";//正在断开连接
        public static final String SEARCHING = "SEARCHING";//正在搜索
        public static final String NORMAL_DATA = "NORMAL_DATA";//正常的套餐列表
        public static final String NO_COVER_AREA = "NO_COVER_AREA";//不在lte漫游包范围内
        public static final String NO_AVAILABLE_DATA = "NO_AVAILABLE_DATA";//无可用套餐
        public static final String NO_LOGIN = "NO_LOGIN";//未登陆
        public static final String NO_SUPPORT_PHONE = "NO_SUPPORT_PHONE";
    }

    /**
     * Verification types are strings, not ints. Phone kinds use 24 to 27 and email kinds 0 to 4,
     * so the two sets never overlap.
     */
    public static final class TypeMessageSendVerification {
        public static final String VERIFICATION_TYPE = "verificationType";

        //send phone verificationType to server
        public final static String PHONE_REGITSTER = "24";
        public final static String PHONE_FORGETPASSWORD = "25";
        public final static String PHONE_BIND = "27";
        /**
         * Update is 26 and bind is 27, even though they are declared in the other order.
         */
        public final static String PHONE_UPDATE = "26";

        //send email verificationType to server
        public final static String EMAIL_DEFAULT = "0";
        public final static String EMAIL_REGISTER = "1";
        public final static String EMAIL_FORGETPASSWORD = "2";
        public final static String EMAIL_UPDATE = "3";
        public final static String EMAIL_BIND = "4";

    }

    public final static class StartActivityBundle {
        public static final String MAX_NUM_OF_PHOTOS = "maxNumOfPhotos";
    }

    /**
     * Tags are plain strings with no shared prefix, and two of them begin with verfy, spelled as
     * written.
     */
    public static class REQUEST_TAG {
        public final static String VERFICATION_EMAIL_CHECK_REGISTER = "verfy_register";
        public final static String VERIFICATION_EMAIL_CHECK_FORGETPASSWORD = "verfy_forgetpassword";
        public final static String LOGIN_EMAIL = "loginWithEmail";
        public static final String REGISTER_EMAIL = "registerWithEmail";
        public static final String FORGETPASSWORD_WITH_EMAIL = "forgetPasswordWithEmail";
        public static final String CHECK_VERIFICATION = "checkVerification";
        public static final String LOGIN_PHONE = "loginWithPhone";

    }

    /**
     * Twenty-eight distinct ints from 98 to 125. Values 98 and 99 sit below the 100 used by
     * TOKEN_REGISTER, so a new token should take 126 to stay unique.
     */
    public static class TOKEN {
        public static final int TOKEN_REGISTER = 100;
        public static final int TOKEN_VERIFICATION = 99;
        public static final int TOKEN_VERIFICATION_CHECK = 98;
        public static final int TOKEN_LOGIN = 101;
        public static final int TOKEN_FORGETPASSWORD = 102;
        public static final int TOKEN_GET_ISP = 103;
        public static final int TOKEN_LOGIN_THIRD = 104;
        public static final int TOKEN_QUERY_SECREI = 105;
        public static final int TOKEN_LOGIN_EMAIL = 106;
        public static final int TOKEN_REGISTER_VERFICATION_EMAIL = 107;
        public static final int TOKEN_FORGETPASSWORD_VERIFICATION_EMAIL = 108;
        public static final int TOKEN_REGISTER_WITH_EMAIL = 109;
        public static final int TOKEN_CHECK_VERIFICATION = 110;
        public static final int TOKEN_FORGETPASSWORD_WITH_EMAIL = 111;
        public static final int TOKEN_VERIFICATION_EMAIL_IS_EXIT = 112;
        public static final int TOKEN_VERIFICATION_PHONE_IS_EXIT = 113;

        public static final int TOKEN_VERIFICATION_EMAIL_CHANGE = 114;
        public static final int TOKEN_VERIFICATION_PHOE_CHANGE = 115;

        public static final int TOKEN_CHANGE_USER_EMAIL = 116;
        public static final int TOKEN_CHANGE_USER_PHONE = 117;
        public static final int TOKEN_CHANGE_PASSWORD = 118;
        public static final int TOKEN_CHANGE_USER_NAME = 119;
        public static final int TOKEN_CHANGE_USER_URL = 120;
        public static final int TOKEN_FEEDBACK = 121;
        public static final int TOKEN_HOME_OPERATION = 122;
        public static final int TOKEN_HAS_SET_PASSWORD = 123;

        public static final int TOKEN_VERIFICATE_SET_EMAIL_PASSWORD = 124;
        public static final int TOKEN_VERIFICATE_SET_PHONE_PASSWORD = 125;

    }

    public static class ProductFlavors {
        public static final String FLAVORS_SIMO = "simo";
        public static final String FLAVORS_TENGRUIFENG = "tengruifeng";
    }
}
