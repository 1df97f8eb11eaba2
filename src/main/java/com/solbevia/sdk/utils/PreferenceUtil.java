/*
 * Persists SDK settings in the app's default SharedPreferences, grouping related keys into nested
 * static classes for tourist package data, auto activation, service credentials, status, push
 * upload fields, update state, SIM location, user profile, an error code and app usage. Every
 * group's getters and setters delegate to the private typed put/get helpers of the outer class,
 * and these share one static preferences instance. That instance is built from
 * SdkApplication.instance() when PreferenceUtil is first initialized, so the application instance
 * has to exist before any helper runs. Writes go through apply(), which updates the in-memory map
 * at once and writes to disk later. The outer clear() resets five groups by writing default values
 * and then clears a MyPreference store.
 */
package com.solbevia.sdk.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solbevia.sdk.SdkApplication;

public class PreferenceUtil {
    /**
     * Single preferences object shared by every nested group; it is created once in the static
     * initializer, which runs on the first call that reaches a helper of the outer class.
     */
    private static SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            SdkApplication.instance().getApplicationContext());

    /**
     * Resets only the groups that define clear(); TouristInfo, PushUploadInfo, VersionInfo,
     * GarlerixErrorInfo, AppUseInfo and the notification switch and cached MCC in AppInfo keep
     * their values.
     */
    public static void clear() {
        // Each group's clear() writes default values such as "", 0, -1 or false instead of
        // removing keys, so the keys still exist afterwards but read back as if never set.
        UserInfo.clear();
        AppInfo.clear();
        ServiceInfo.clear();
        AutoInfo.clear();
        StatusInfo.clear();
        // Also clears the store behind MyPreference, built here from the application context.
        new MyPreference(SdkApplication.instance().getApplicationContext()).clear();
    }
    /**
     * Every put helper opens its own editor for one key and calls apply(), which returns without
     * waiting for the disk write; a read right after still sees the new value because the
     * in-memory map is updated first.
     */
    private static void putString(String key, String value){
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * The default is returned only when the key is absent; a stored empty string comes back as is.
     */
    private static String getString(String key, String def){
        return mSharedPreferences.getString(key, def);
    }

    /**
     * Missing keys read as "", so callers cannot tell an unset value from one that clear() set to
     * "".
     */
    private static String getString(String key){
        return mSharedPreferences.getString(key, "");
    }

    private static void putBoolean(String key, boolean value){
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Missing boolean keys read as false.
     */
    private static boolean getBoolean(String key){
        return mSharedPreferences.getBoolean(key, false);
    }

    private static boolean getBoolean(String key, boolean def) {
        return mSharedPreferences.getBoolean(key, def);
    }

    private static void putInt(String key, int value){
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * Missing int keys read as 0; AutoInfo uses the two-argument overload so its slots read as -1
     * instead.
     */
    private static int getInt(String key){
        return mSharedPreferences.getInt(key, 0);
    }

    private static void putLong(String key, long value){
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    /**
     * Missing long keys read as 0, which is also what AppInfo.clear() writes for its long keys.
     */
    private static long  getLong(String key) {
        return mSharedPreferences.getLong(key, 0);
    }
    /**
     * Lets a caller choose the value for a missing key, e.g. getInt(key, -1) returns -1 before
     * anything is stored.
     */
    private static int getInt(String key, int def){
        return mSharedPreferences.getInt(key, def);
    }


    public static class TouristInfo {
        static final String PACKAGE_FLOW_STOCK = "package_flow_stock";
        static final String PACKAGE_ONE_PUSH = "package_one_push";

        public static void setPackageFlowStock(String flowStock) {
            putString(PACKAGE_FLOW_STOCK, flowStock);
        }

        public static String getPackageFlowStock() {
            // Returns "" until setPackageFlowStock has stored a value.
            return getString(PACKAGE_FLOW_STOCK);
        }

        public static boolean getHasPush() {
            // Reads false until setHasPush(true) has been called.
            return getBoolean(PACKAGE_ONE_PUSH);
        }

        public static void setHasPush(boolean has) {
            putBoolean(PACKAGE_ONE_PUSH, has);
        }
    }
    /**
     * Slot values use -1 for unset: both int getters default to -1 and clear() writes -1, while
     * the two flags default to false and are reset to false.
     */
    public static class AutoInfo
    {
        private static final String AUTO_ACTIVATE = "auto_activate";
        private static final String AUTO_VSIM_TAKING_RSIM_SLOT = "auto_vsim_taking_rsim_slot";
        private static final String AUTO_WHETHER_FORCE_RSIM_SLOT = "auto_whether_force_rsim_slot";
        private static final String AUTO_RESULT_FORCE_RSIM_SLOT = "auto_result_force_rsim_slot";


        public static void setAutoActivate(boolean autoActivate) {
            putBoolean(AUTO_ACTIVATE, autoActivate);
        }

        public static boolean getAutoActivate() {
            return getBoolean(AUTO_ACTIVATE);
        }

        public static void setWhetherAutoForceRsimSlot(boolean whetherForceRsimSlot) {
            putBoolean(AUTO_WHETHER_FORCE_RSIM_SLOT, whetherForceRsimSlot);
        }

        public static boolean getWhetherAutoForceRsimSlot() {
            return getBoolean(AUTO_WHETHER_FORCE_RSIM_SLOT);
        }

        public static void setResultForceRsimSlot(int resultForceRsimSlot) {
            putInt(AUTO_RESULT_FORCE_RSIM_SLOT, resultForceRsimSlot);
        }

        public static int getResultForceRsimSlot() {
            // Reads -1 both when the key is missing and after clear(), so -1 is the only "no
            // result" value callers need to check.
            return getInt(AUTO_RESULT_FORCE_RSIM_SLOT, -1);
        }

        public static void setVsimTakingRsimSlot(int vsimTakingRsimSlot) {
            putInt(AUTO_VSIM_TAKING_RSIM_SLOT, vsimTakingRsimSlot);
        }

        public static int getVsimTakingRsimSlot() {
            return getInt(AUTO_VSIM_TAKING_RSIM_SLOT, -1);
        }

        /**
         * Uses the public setters so each key is written with the same type its getter reads;
         * getVsimTakingRsimSlot() then returns the stored -1, the same value as a missing key.
         */
        static void clear() {
            setAutoActivate(false);
            setVsimTakingRsimSlot(-1);
            setWhetherAutoForceRsimSlot(false);
            setResultForceRsimSlot(-1);
        }
    }

    /**
     * Holds the sid, skey and token as strings; each getter returns "" when unset, which matches
     * what clear() writes, so never-set and cleared look the same.
     */
    public static class ServiceInfo
    {
        private static final String SERVICE_SID = "sid";
        private static final String SERVICE_SKEY = "skey";
        private static final String SERVICE_TOKEN = "token";

        public static void setServiceSid(String sid) {
            putString(SERVICE_SID, sid);
        }

        public static void setServiceSkey(String skey) {
            putString(SERVICE_SKEY, skey);
        }

        public static void setServiceToken(String token) {
            putString(SERVICE_TOKEN, token);
        }

        public static String getServiceSid() {
            return getString(SERVICE_SID);
        }

        public static String getServiceSkey() {
            return getString(SERVICE_SKEY);
        }

        public static String getServiceToken() {
            return getString(SERVICE_TOKEN);
        }

        static void clear() {
            putString(SERVICE_SID, "");
            putString(SERVICE_SKEY, "");
            putString(SERVICE_TOKEN, "");
        }
    }

    /**
     * Holds one flag, which reads false when unset and is set back to false by clear().
     */
    public static class StatusInfo {
        private static final String IS_DUAL_SIM_BEGIN = "is_dual_sim_begin";

        public static void setIsDualSimBegin(boolean isDualSimBegin) {
            putBoolean(IS_DUAL_SIM_BEGIN, isDualSimBegin);
        }

        public static boolean getIsDualSimBegin() {
            return getBoolean(IS_DUAL_SIM_BEGIN);
        }

        static void clear() {
            setIsDualSimBegin(false);
        }
    }

    /**
     * Stores device and push details, all as strings, including the version code; the mcc and
     * versionName keys are shared with other groups, as noted at their constants.
     */
    public static class PushUploadInfo {
        static final String INFO_PUSH_TOKEN = "pushToken";
        static final String INFO_TOPIC = "topic";
        static final String INFO_PHONE_VERSION = "phoneVersion";
        static final String INFO_TIMEZONE = "timeZone";
        /**
         * Same key string as UserInfo.USER_MCC, so setUserMcc and UserInfo.clear() change what
         * getInfoMcc() returns, and setInfoMcc changes getUserMcc().
         */
        static final String INFO_MCC = "mcc";
        static final String INFO_MODEL = "model";
        /**
         * Same key string as VersionInfo.VERSION_NAME, so setVersionName and setInfoVresionName
         * overwrite each other's value.
         */
        static final String INFO_VRESION_NAME = "versionName";
        static final String INFO_VERSION_CODE = "versionCode";
        static final String INFO_IMEI = "imei";
        static final String INFO_LANGUAGE = "language";
        static final String INFO_VERDOR_SIGN = "vendorSign";
        static final String CALLBACL_MESSAGE_ID = "messageId";
        /**
         * The message id is kept as a string and reads "" until a value is set.
         */
        public static void setCallBackMessageId(String messageId) {putString(CALLBACL_MESSAGE_ID, messageId);}

        public static String getCallBackMessageId() {return getString(CALLBACL_MESSAGE_ID);}

        public static void setInfoLanguage(String language) {
            putString(INFO_LANGUAGE, language);
        }

        public static void setInfoImei(String imei) {
            putString(INFO_IMEI, imei);
        }

        public static void setInfoVersionCode(String versionCode) {
            putString(INFO_VERSION_CODE, versionCode);
        }

        public static void setInfoVresionName(String versionName) {
            putString(INFO_VRESION_NAME, versionName);
        }

        public static void setInfoVerdorSign(String verdorSign) {
            putString(INFO_VERDOR_SIGN, verdorSign);
        }

        public static void setInfoModel(String model) {
            putString(INFO_MODEL, model);
        }

        public static void setInfoMcc(String mcc) {
            putString(INFO_MCC, mcc);
        }

        public static void setInfoTimezone(String timezone) {
            putString(INFO_TIMEZONE, timezone);
        }

        public static void setInfoPhoneVersion(String phoneVersion) {
            putString(INFO_PHONE_VERSION, phoneVersion);
        }

        public static void setInfoTopic(String topic) {
            putString(INFO_TOPIC, topic);
        }

        public static void setInfoPushToken(String token) {
            putString(INFO_PUSH_TOKEN, token);
        }

        public static String getInfoLanguage() {
            return getString(INFO_LANGUAGE);
        }

        public static String getInfoImei() {
            return getString(INFO_IMEI);
        }

        public static String getInfoVersionCode() {
            return getString(INFO_VERSION_CODE);
        }

        public static String getInfoVresionName() {
            return getString(INFO_VRESION_NAME);
        }

        public static String getInfoVerdorSign() {
            return getString(INFO_VERDOR_SIGN);
        }

        public static String getInfoModel() {
            return getString(INFO_MODEL);
        }

        public static String getInfoMcc() {
            return getString(INFO_MCC);
        }

        public static String getInfoTimezone() {
            return getString(INFO_TIMEZONE);
        }

        public static String getInfoPhoneVersion() {
            return getString(INFO_PHONE_VERSION);
        }

        public static String getInfoTopic() {
            return getString(INFO_TOPIC);
        }

        public static String getInfoPushToken() {
            return getString(INFO_PUSH_TOKEN);
        }
    }


    /**
     * 存放自定义更新相关文件
     */
    public static class VersionInfo {
        /**
         * Value types differ by key: the find time and limit-touch time are longs, the find number
         * and open count are ints, and dir and name are strings. A getter must match the type its
         * setter wrote, because SharedPreferences throws ClassCastException on a type mismatch.
         */
        static final String VERSION_FIND_TIME = "version_find_time";
        static final String VERSION_FIND_NUMBER = "version_find_version_number";

        static final String VERSION_DIR = "versiondir";
        /**
         * Shares the key "versionName" with PushUploadInfo.INFO_VRESION_NAME.
         */
        static final String VERSION_NAME = "versionName";
        static final String VERSION_CODE = "version_code";
        static final String VERSION_LIMIT_TIME_TOUCH = "version_limit_time_touch";
        static final String VERSION_OPEN_COUNT = "version_open_count";

        public static void setVersionFindNumber(int findNumber) {
            putInt(VERSION_FIND_NUMBER, findNumber);
        }

        public static void setVersionFindTime(long time) {
            putLong(VERSION_FIND_TIME, time);
        }

        public static void setVersionDir(String dir) {
            putString(VERSION_DIR, dir);
        }

        public static void setVersionName(String name) {
            putString(VERSION_NAME, name);
        }

        public static String getVersionDir() {
            return getString(VERSION_DIR);
        }

        public static String getVersionName() {
            return getString(VERSION_NAME);
        }

        public static void setVersionLimitTimeTouch(long time) {
            putLong(VERSION_LIMIT_TIME_TOUCH, time);
        }

        public static long getVersionLimitTimeTouch() {
            // Reads 0 when no time has been stored.
            return getLong(VERSION_LIMIT_TIME_TOUCH);
        }

        public static void setVersionOpenCount(int count) {
            putInt(VERSION_OPEN_COUNT, count);
        }

        public static int getVersionOpenCount() {
            // Reads 0 until a count is stored; the class has no reset, so the count persists
            // across PreferenceUtil.clear().
            return getInt(VERSION_OPEN_COUNT);
        }

        public static int getVersionFindNumber() {
            return getInt(VERSION_FIND_NUMBER);
        }

        public static long getVersionFindTime() {
            // Reads 0 when no find time has been stored.
            return getLong(VERSION_FIND_TIME);
        }
    }


    /**
     * 存放与SIM卡有关的信息
     */
    public static class AppInfo {
        private static final String APP_HASLOGIN = "app_haslogin";
        private static final String RSIM_LOCATION = "rsim_location";
        /**
         * Values for setRsimLocation; getRsimLocation defaults to 0 and clear() writes 0, so an
         * unset or cleared location reads as RSIM_LOCATION_SIM1.
         */
        public static final int RSIM_LOCATION_SIM1 = 0;
        public static final int RSIM_LOCATION_SIM2 = 1;

        private static final String HAS_CHOOSE_RSIM_LOCATION = "has_choose_rsim_location";
        private static final String NOTIFI_SWITCH = "notifi_switch";
        private static final String APP_CACHE_MCC = "cache_mcc";

        private static final String DOWNLOAD_ID = "downloadid";

        private static final String NEXT_AUTO_ACTIVATE = "next_auto_activate";

        private static final String PUSH_PACKAGE_NAME = "push_package_name";
        private static final String PUSH_PACKAGE_SUBSID = "push_package_subsid";

        public static void setAppVersionDownloadId(long downloadId) {
            putLong(DOWNLOAD_ID, downloadId);
        }

        public static long getAppVersionDownloadId() {
            // Reads 0 when no download id has been stored.
            return getLong(DOWNLOAD_ID);
        }


        public static void setRsimLocation(int location) { putInt(RSIM_LOCATION, location); }

        public static int getRsimLocation() {
            return getInt(RSIM_LOCATION);
        }

        public static void setAppHaslogin(boolean hasLogin) {
            putBoolean(APP_HASLOGIN, hasLogin);
        }

        public static boolean getAppHaslogin() {
            return getBoolean(APP_HASLOGIN);
        }

        /**
         * Resets seven keys, writing DOWNLOAD_ID and PUSH_PACKAGE_SUBSID as longs so that the
         * later getLong calls in this class find the type they expect.
         */
        static void clear() {
            putBoolean(APP_HASLOGIN, false);
            putInt(RSIM_LOCATION, 0);
            putBoolean(HAS_CHOOSE_RSIM_LOCATION, false);
            putLong(DOWNLOAD_ID, 0L);
            putBoolean(NEXT_AUTO_ACTIVATE, false);
            putString(PUSH_PACKAGE_NAME, "");
            putLong(PUSH_PACKAGE_SUBSID, 0L);
        }

        public static boolean getHasChooseRsimLocation() {
            return getBoolean(HAS_CHOOSE_RSIM_LOCATION);
        }

        public static void setHasChooseRsimLocation(boolean has) {
            putBoolean(HAS_CHOOSE_RSIM_LOCATION, has);
        }

        public static boolean getNotifiSwitch() {
            // Defaults to true, so notifications count as on until setNotifiSwitch(false) stores
            // otherwise.
            return getBoolean(NOTIFI_SWITCH, true);
        }

        public static void setNotifiSwitch(boolean open) {
            putBoolean(NOTIFI_SWITCH, open);
        }

        public static void setAppCacheMcc(String mcc) {putString(APP_CACHE_MCC, mcc); }

        /**
         * Reads "" until setAppCacheMcc stores a value; this key is separate from the "mcc" key
         * used by UserInfo and PushUploadInfo.
         */
        public static String getAppCacheMcc(){return getString(APP_CACHE_MCC); }

        public static void setNextAutoActivate(boolean nextAutoActivate) {
            putBoolean(NEXT_AUTO_ACTIVATE, nextAutoActivate);
        }

        public static boolean getNextAutoActivate() {
            return getBoolean(NEXT_AUTO_ACTIVATE, false);
        }


        // 用于存放推送时相关包名
        public static void setPushPackageName(String pushPackageName) {
            putString(PUSH_PACKAGE_NAME, pushPackageName);
        }

        public static String getPushPackageName() {
            return getString(PUSH_PACKAGE_NAME);
        }

        public static void setPushPackageSubsId(long subsid) {
            putLong(PUSH_PACKAGE_SUBSID, subsid);
        }

        public static long getPushPackageSubsId() {
            // Reads 0 when unset, matching the value clear() writes.
            return getLong(PUSH_PACKAGE_SUBSID);
        }

    }

    /**
     * Profile fields are stored as strings except age, which is an int that reads 0 when unset.
     */
    public static class UserInfo {
        private static final String USER_HEAD_LOCAL = "headLocal";
        private static final String USER_HEAD_URL = "headUrl";
        private static final String USER_NICKNAME = "nickname";
        private static final String USER_GENDER = "gender";
        private static final String USER_BIRETHDAY = "birthday";
        private static final String USER_NATIONALITY = "nationality";
        private static final String USER_ID = "userId"; //uid
        private static final String USER_PHONE_NUMBER = "phonenumber";//手机号
        private static final String USER_AGE = "age";
        private static final String USER_CC = "cc"; //用户的国家编号
        private static final String USER_MCC = "mcc";
        private static final String USER_EMAIL = "email";
        private static final String USER_CURRENCY = "currency";

        public static void setUserCurrency(String currency) {
            putString(USER_CURRENCY, currency);
        }

        public static String getUserCurrency() {
            return getString(USER_CURRENCY);
        }

        public static void setUserEmail(String email) {
            putString(USER_EMAIL, email);
        }

        public static String getUserEmail() {
            return getString(USER_EMAIL);
        }


        public static void setUserMcc(String mcc) {
            putString(USER_MCC, mcc);
        }

        public static void setUserHeadLocal(String headLocal) {
            putString(USER_HEAD_LOCAL, headLocal);
        }

        public static void setUserId(String id) {
            putString(USER_ID, id);
        }

        public static void setUserHeadUrl(String headUrl) {
            putString(USER_HEAD_URL, headUrl);
        }

        public static void setUserNickname(String nickname) {
            putString(USER_NICKNAME, nickname);
        }

        public static void setUserGender(String gender) {
            putString(USER_GENDER, gender);
        }

        public static void setUserBirethday(String birthday) {
            putString(USER_BIRETHDAY, birthday);
        }

        public static void setUserNationality(String nationality) {
            putString(USER_NATIONALITY, nationality);
        }

        public static void setUserPhoneNumber(String phoneNumber) {
            putString(USER_PHONE_NUMBER, phoneNumber);
        }

        public static void setUserAge(int age) {
            putInt(USER_AGE, age);
        }

        public static void setUserCc(String cc) {
            putString(USER_CC, cc);
        }

        public static String getUserMcc() {
            return getString(USER_MCC);
        }

        public static String getUserHeadLocal() {
            return getString(USER_HEAD_LOCAL);
        }

        public static String getUserHeadUrl() {
            return getString(USER_HEAD_URL);
        }

        public static String getUserNickname() {
            return getString(USER_NICKNAME);
        }

        public static String getUserGender() {
            return getString(USER_GENDER);
        }

        public static String getUserBirethday() {
            return getString(USER_BIRETHDAY);
        }

        public static String getUserNationality() {
            return getString(USER_NATIONALITY);
        }

        public static String getUserPhoneNumber() {
            return getString(USER_PHONE_NUMBER);
        }

        public static int getUserAge() {
            return getInt(USER_AGE);
        }

        public static String getUserCc() {
            return getString(USER_CC);
        }

        public static String getUserId() {
            return getString(USER_ID);
        }

        /**
         * Overwrites all 13 profile keys with "" or 0 instead of removing them, so each getter
         * afterwards returns the same value it would on a fresh install.
         */
        static void clear() {
            putString(USER_HEAD_LOCAL, "");
            putString(USER_HEAD_URL, "");
            putString(USER_NICKNAME, "");
            putString(USER_GENDER, "");
            putString(USER_BIRETHDAY, "");
            putString(USER_NATIONALITY, "");
            putString(USER_ID, "");
            putString(USER_PHONE_NUMBER, "");
            putInt(USER_AGE, 0);
            putString(USER_CC, "");
            // Because the "mcc" key is shared with PushUploadInfo, this line also blanks
            // getInfoMcc().
            putString(USER_MCC, "");
            putString(USER_EMAIL, "");
            putString(USER_CURRENCY, "");
        }
    }

    /**
     * Package-private group holding one long error code that reads 0 when unset;
     * PreferenceUtil.clear() does not reset it.
     */
    static class GarlerixErrorInfo {
        private static final String APP_ERROR_CODE = "app_errorCode";

        public static void setAppErrorCode(long errorCode) {
            putLong(APP_ERROR_CODE, errorCode);
        }

        public static long getAppErrorCode(){
            return getLong(APP_ERROR_CODE);
        }
    }

    public static class AppUseInfo {
        /**
         * Stored under "app_use"; getAppNoFirstUse() returns false until setAppNoFirstUse(true) is
         * called, so a fresh install reads as a first use.
         */
        private static final String APP_NO_FIRST_USE = "app_use";
        //语言
        private static final String APP_LANGUAGE_SYSTEM_TYPE = "app_language_type";
        //手动设置过语言的语言
        private static final String APP_LANGUAGE_LOCAL_TYPE = "app_language_local_type";

        /**
         * Reads false until setAppRequestedPermission(true) stores otherwise.
         */
        private static final String APP_REQUESTED_PERMISSION = "app_request_permission";

        public static String getAppLanguageLocalType() {
            return getString(APP_LANGUAGE_LOCAL_TYPE);
        }

        public static void setAppLanguageLocalType(String type) {
            putString(APP_LANGUAGE_LOCAL_TYPE, type);
        }

        public static String getAppLanguageSystemType() {
            return getString(APP_LANGUAGE_SYSTEM_TYPE);
        }

        public static void setAppLanguageSystemType(String type) {
            putString(APP_LANGUAGE_SYSTEM_TYPE, type);
        }

        public static void setAppNoFirstUse(boolean noFirstUse) {
            putBoolean(APP_NO_FIRST_USE, noFirstUse);
        }

        public static boolean getAppNoFirstUse() {
            return getBoolean(APP_NO_FIRST_USE);
        }

        public static void setAppRequestedPermission(boolean requested) {
            putBoolean(APP_REQUESTED_PERMISSION, requested);
        }

        public static boolean getAppRequestedPermission() {
            return getBoolean(APP_REQUESTED_PERMISSION, false);
        }


    }

}
