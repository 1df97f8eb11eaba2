/*
 * Stores the last logged-in account (account, password, EMAIL or PHONE type, country code) and
 * login flags in a SecuritySharedPreference, and reads them back for login requests and form
 * prefill. String reads go through paramMap, a getAll() snapshot loaded lazily and refreshed after
 * every write. Two of the boolean getters read the preference directly. With a null context, or
 * after clear(), writes quietly return but reads fail on the missing preference.
 */
package com.garlerix.simo.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevia.sdk.utils.EncryptUtils;
import com.solbevia.sdk.utils.SPUtils;
import com.solbevia.sdk.utils.SecuritySharedPreference;
import com.zhouyou.http.model.HttpParams;

import java.util.Map;

public class AccountSaveUtil {
    private static final String ACCOUNT = "account";
    private static final String PASSWORD = "password";
    private static final String TYPE = "type";
    private static final String CC = "cc";

    private static final String ALREADY_LOGIN = "alreadyLogin";
    private static final String IMEI_ACCOUNT = "imeiAccount";
    private static final String IMEI_ACCOUNT_USABLE = "imeiAccountUsable";
    private static final String IS_LOGIN_OR_REGISTER_DONE = "is_login_or_register_done";

    private SecuritySharedPreference securitySharedPreference;
    private Context context;

    /**
     * Snapshot of all stored entries. Booleans are compared as the string "true", as
     * recentLoginStatus shows.
     */
    private Map<String, String> paramMap;

    public AccountSaveUtil(Context context) {
        this.context = context;
        if (context == null)
            return;
        securitySharedPreference = new SecuritySharedPreference(context.getApplicationContext(), "security_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Sends the stored password as an MD5 hash and adds cc only for PHONE accounts. Any exception,
     * such as a missing type, is printed and leaves params partly filled.
     */
    public void appendParam(HttpParams params) {
        try {
            initparamMap();
            params.put("account", paramMap.get(ACCOUNT));
            params.put("password", EncryptUtils.md5(paramMap.get(PASSWORD)));
            params.put("type", paramMap.get(TYPE));
            if (paramMap.get(TYPE).equals("PHONE"))
                params.put("cc", paramMap.get(CC));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Email accounts are saved with an empty country code.
     */
    public void saveEmailAccount(String account, String password) {
        saveInSecurityPreference(account, password, "", "EMAIL");
    }

    public void savePhoneAccount(String account, String password, String cc) {
        saveInSecurityPreference(account, password, cc, "PHONE");
    }

    /**
     * Writes all four credential fields and sets both the logged-in and login-or-register-done
     * flags to true.
     */
    private void saveInSecurityPreference(String account, String password, String cc, String type) {
        if (securitySharedPreference == null)
            return;
        SecuritySharedPreference.SecurityEditor edit = securitySharedPreference.edit();//获取编辑器
        edit.putString(ACCOUNT, account);
        edit.putString(PASSWORD, password);
        edit.putString(TYPE, type);
        edit.putString(CC, cc);
        edit.putBoolean(ALREADY_LOGIN, true);
        edit.putBoolean(IS_LOGIN_OR_REGISTER_DONE, true);

        edit.apply();
        paramMap = securitySharedPreference.getAll();
    }

    public void resetLoginOrRegisterDone() {
        if (securitySharedPreference == null)
            return;

        SecuritySharedPreference.SecurityEditor edit = securitySharedPreference.edit();//获取编辑器
        edit.putBoolean(IS_LOGIN_OR_REGISTER_DONE, false);
        edit.apply();
        paramMap = securitySharedPreference.getAll();
    }

    /**
     * Updates only when type equals the saved type, so the type argument must not be null. An
     * empty cc keeps the old code, and the password is never changed.
     */
    public void modifySavedAccount(String account, String cc, String type) {
        if (securitySharedPreference == null)
            return;
        if (type.equals(getType())) {
            SecuritySharedPreference.SecurityEditor edit = securitySharedPreference.edit();//获取编辑器
            edit.putString(ACCOUNT, account);
            if (!TextUtils.isEmpty(cc))
                edit.putString(CC, cc);
            edit.apply();
            paramMap = securitySharedPreference.getAll();
        }
    }

    public boolean isLoginOrRegisterDone() {
        initparamMap();
        return securitySharedPreference.getBoolean(IS_LOGIN_OR_REGISTER_DONE, false);
    }

    public void saveDeviceInfo(boolean isImeiAccount, boolean isImeiAccountUsable) {
        if (securitySharedPreference == null)
            return;
        SecuritySharedPreference.SecurityEditor edit = securitySharedPreference.edit();//获取编辑器
        edit.putBoolean(IMEI_ACCOUNT, isImeiAccount);
        edit.putBoolean(IMEI_ACCOUNT_USABLE, isImeiAccountUsable);
        edit.apply();
        paramMap = securitySharedPreference.getAll();
    }

    public void loginOut() {
        if (securitySharedPreference == null)
            return;
        SecuritySharedPreference.SecurityEditor edit = securitySharedPreference.edit();//获取编辑器
        edit.putBoolean(ALREADY_LOGIN, false);
        edit.apply();
        paramMap = securitySharedPreference.getAll();
    }

    /**
     * True only when the snapshot has alreadyLogin set to "true" and also holds type, account and
     * password.
     */
    public boolean recentLoginStatus() {
        initparamMap();

        boolean hasLoged = paramMap != null && paramMap.containsKey(ALREADY_LOGIN);
        hasLoged = hasLoged && paramMap.get(ALREADY_LOGIN).equals("true");
        boolean whetherUserInfoStored = hasLoged && whetherUserInfoStored();
        return hasLoged && whetherUserInfoStored;
    }


    public boolean whetherUserInfoStored() {
        initparamMap();
        return paramMap.containsKey(TYPE) && paramMap.containsKey(ACCOUNT) && paramMap.containsKey(PASSWORD);
    }

    private void initparamMap() {
        if (paramMap == null) {
            paramMap = securitySharedPreference.getAll();
        }
    }

    public String getAccount() {
        initparamMap();
        return paramMap.get(ACCOUNT);
    }

    public String getPassword() {
        initparamMap();
        return paramMap.get(PASSWORD);
    }

    public String getType() {
        initparamMap();
        return paramMap.get(TYPE);
    }

    /**
     * Fallback order: stored cc, then the selectCountryCode setting, then "+234". For example, an
     * empty stored cc with no selection returns "+234".
     */
    public String getCC() {
        initparamMap();

        String cc = "+234";
        if (!TextUtils.isEmpty(paramMap.get(CC))) {
            cc = paramMap.get(CC);
        } else if (!TextUtils.isEmpty(SPUtils.getString("selectCountryCode"))) {
            cc = SPUtils.getString("selectCountryCode");
        }

        return cc;
    }

    /**
     * Reads the preference directly without loading paramMap.
     */
    public boolean isImeiAccountUsable() {
        return securitySharedPreference.getBoolean(IMEI_ACCOUNT_USABLE, false);
    }

    public boolean isImeiAccount() {
        initparamMap();
        return securitySharedPreference.getBoolean(IMEI_ACCOUNT, false);
    }


    /**
     * Fills fields only when the stored type equals the requested one. The password field is never
     * filled, and null views are skipped.
     */
    public void fillAccountInfo(EditText editTextemail, EditText password, TextView textcc, String type) {
        if (whetherUserInfoStored()
                && type.equals(paramMap.get(TYPE))) {
            if (editTextemail != null)
                editTextemail.setText(getAccount());
            if (textcc != null)
                textcc.setText(getCC());
        }
    }

    /**
     * After this, every getter fails and every write is a no-op until a new instance is made.
     */
    public void clear() {
        securitySharedPreference = null;
        paramMap = null;
    }


}
