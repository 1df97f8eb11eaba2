/*
 * Keeps one process-wide holder of device parameters and the current login, created lazily through
 * instance(). initBaseParam fills the device fields from the Application's package info, the
 * telephony and system helpers, and the chosen or system language. setUserEntity swaps in a new
 * user and, when the user ID changes, first stops the VSIM through doStopVsimAction. It then
 * persists the session ID and app ID through SPUtils, passes basic info to the analytics helper
 * and restarts the virtual progress. Login checks read the in-memory entity, while getAppId and
 * getLastSession read the persisted values.
 */
package com.solbevia.sdk.manager;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.solbevia.sdk.api.MessengerApi;
import com.solbevia.sdk.entity.UserEntity;
import com.solbevia.sdk.utils.DialogRecordUtil;
import com.solbevia.sdk.utils.PreferenceUtil;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SystemUtil;
import com.solbevia.sdk.utils.TelephonyInfo;
import com.solbevia.sdk.utils.TimeFormatUtil;
import com.solbevia.sdk.utils.VirtualProgressUtil;
import com.solbevia.sdk.utils.VsimStatusPropUtil;

import ly.count.android.sdk.util.CountlyUtil;

public class UserManager {
    private static final String TAG = "UserManager";

    private static volatile UserManager sAppManager;

    private UserManager() {
    }

    /**
     * Same double-checked locking as AccountBindManager. The volatile field plus the second null
     * check inside the lock yield a single manager even when threads race on the first call.
     */
    public static UserManager instance() {
        if (sAppManager == null) {
            synchronized (UserManager.class) {
                if (sAppManager == null) {
                    sAppManager = new UserManager();
                }
            }
        }
        return sAppManager;
    }

    //设备参数

    //mcc码
    private String mcc = "";

    //设备名。
    private String model = "";

    //包名	是,必须参数
    private String pkgName = "com.garlerix.app";

    //设备生产商唯一标识。比如FCM中的生产商标识
    private String vendorSign = "";

    //本机语言		zh-CN   zh-HK   en-US	是，必须参数
    private String locale = "";

    //时区
    private String timeZone = "";

    //APP version号
    private int versionCode;

    //APP version名称
    private String versionName = "";

    //设备 imei
    private String imei = "";

    /**
     * Starts as an empty UserEntity rather than null, so clearLogin can call clear on it before
     * any login.
     */
    private UserEntity userEntity = new UserEntity();  //接口返回的 session id ，user id 等

    public UserEntity getUserEntity() {
        return userEntity;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Same as the two-argument form with stopVsimIfChanged true, so a change of user also stops
     * the VSIM.
     */
    public void setUserEntity(UserEntity entity) {
        setUserEntity(entity, true);
    }

    public void setUserEntity(UserEntity userEntity, boolean stopVsimIfChanged) {
        // This has to run before the field is replaced, because getUserId reads the current
        // entity. With no current user, getUserId gives "", so a first login with a non-empty sid
        // also triggers the stop. A null entity or a false flag skips the stop.
        if (userEntity != null && !getUserId().equals(userEntity.getSid()) && stopVsimIfChanged) {
            doStopVsimAction();
        }


        this.userEntity = null;
        // After the swap, the session ID is persisted; a null or empty one is stored as "", so the
        // previous user's session is not left in storage.
        this.userEntity = userEntity;

        //存储session_id
        if (!TextUtils.isEmpty(this.userEntity.getSessionId())) {
            saveSession(this.userEntity.getSessionId());
        } else {
            saveSession("");
        }

        // Runs after the swap, so the analytics helper receives the new user's ID along with the
        // device fields from initBaseParam; the version code is passed as a string.
        CountlyUtil.sharedInstance().setBasicInfo(getUserId(), getImei(), "" + getVersionCode(), getModel());

        // Persisted here, and getAppId reads it back from storage rather than from the entity.
        SPUtils.putString("appId", userEntity.getAppId());

        /* Stop progress when success login */
        VirtualProgressUtil.instance().doProgressAction(99);

        /* Resume progress mechanism */
        // There is a risk that this code may remove useful dialog records
        DialogRecordUtil.instance().removeDialogByID(DialogRecordUtil.HOME_INIT2_INIT_DIALOG);
        Log.d("DialogRecordUtil", "removeDialogByID: 1");
        VirtualProgressUtil.instance().restartProgress();
    }

    /**
     * Switch values for MessengerApi.config_simo_data.
     */
    private static final int SIMO_SWITCH_OPEN = 1;
    private static final int SIMO_SWITCH_CLOSE = 2;

    /**
     * Stop VSIM on local device if user changed.
     */
    public void doStopVsimAction() {
        // When the VSIM is already stopping or stopped, nothing is sent, so repeated user changes
        // don't issue a second close.
        int status = VsimStatusPropUtil.getVsimStatus();
        Log.d(TAG, "doStopVsimAction: " + status);
        if (status != VsimStatusPropUtil.TYPE_VSIM_STOPPING &&
                status != VsimStatusPropUtil.TYPE_VSIM_STOP) {
            // A new MessengerApi is built on each call; config_simo_data is called with the close
            // value before get_config.
            MessengerApi api = new MessengerApi();
            api.config_simo_data(SIMO_SWITCH_CLOSE);
            api.get_config();
        }
    }

    /**
     * Logged in means an entity exists and its session ID is non-empty; a null or "" session
     * counts as logged out.
     */
    public boolean isLogin() {
        if (userEntity != null && !TextUtils.isEmpty(userEntity.getSessionId())) {
            return true;
        } else {
            return false;
        }
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getVendorSign() {
        return vendorSign;
    }

    public void setVendorSign(String vendorSign) {
        this.vendorSign = vendorSign;
    }

    /**
     * Returns null when there is no session, unlike getUserId, which returns "" so callers can
     * call equals on it directly.
     */
    public String getSessionId() {
        if (userEntity != null && userEntity.getSessionId() != null) {
            return userEntity.getSessionId();
        } else {
            return null;
        }
    }

    public String getUserId() {
        if (userEntity != null && userEntity.getSid() != null) {
            return userEntity.getSid();
        } else {
            return "";
        }
    }

    /**
     * Reads the value stored by setUserEntity, so it can outlast the in-memory entity.
     */
    public String getAppId() {
        return SPUtils.getString("appId");
    }

    /**
     * Like isImeiAccount and isPhoneAccount below, this answers false when no entity is set.
     */
    public boolean hasKyc() {
        if (userEntity != null) {
            return userEntity.isAlreadyKyc();
        } else {
            return false;
        }
    }

    public boolean isImeiAccount() {
        if (userEntity != null) {
            return userEntity.isImeiAccount();
        } else {
            return false;
        }
    }

    public boolean isPhoneAccount() {
        if (userEntity != null) {
            return userEntity.isPhoneAccount();
        } else {
            return false;
        }
    }

    /**
     * Counts as initialized once initBaseParam has stored a non-empty IMEI; no other device field
     * is checked.
     */
    public boolean isInitSuccess() {
        if (TextUtils.isEmpty(imei)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isCommonInitSuccess() {
        if (TextUtils.isEmpty(imei) ||TextUtils.isEmpty(model)|| TextUtils.isEmpty(vendorSign)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears the same entity object in place instead of replacing it, and persists "" as the last
     * session.
     */
    public void clearLogin() {
        userEntity.clear();
        saveSession("");
    }


    /**
     * Any exception is caught and printed. Setters that ran before it keep their values and later
     * ones are skipped; for example, a failing IMEI read leaves versionCode at 0 and locale at "".
     */
    public void initBaseParam(Application application) {
        try {

            PackageInfo packageInfo = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            String pkgName = packageInfo.packageName;

            //设置imei
            setImei(TelephonyInfo.getInstance(application).getImeiSIM2());

            //设置设备生产商
            setVendorSign(SystemUtil.getDeviceBrand());

            //设置设备型号
            setModel(SystemUtil.getSystemModel());

            setMcc(TelephonyInfo.getInstance(application).getMcc());

            setTimeZone(TimeFormatUtil.getSystemTimeZone());

            setVersionCode(versionCode);
            setVersionName(versionName);
            setPkgName(pkgName);

            // Starts as "", so a failing preference read falls through to the system language
            // below.
            String  cLocales = "" ;
            try {
                cLocales =  PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String  systemLanguage =SystemUtil.getSystemLanguage();
            //设置语言
            if (!"".equals(cLocales)) {
                setLocale(cLocales);
            }else{
                setLocale(systemLanguage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final String LAST_SESSION = "LAST_SESSION";

    /**
     * Stored under LAST_SESSION, the key getLastSession reads back.
     */
    private void saveSession(String sessionId) {
        SPUtils.putString(LAST_SESSION, sessionId);
    }

    public String getLastSession() {
        return SPUtils.getString(LAST_SESSION);
    }

    @Override
    public String toString() {
        return "UserManager{" +
                "mcc='" + mcc + '\'' +
                ", model='" + model + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", vendorSign='" + vendorSign + '\'' +
                ", locale='" + locale + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", imei='" + imei + '\'' +
                ", userEntity=" + userEntity +
                '}';
    }
}
