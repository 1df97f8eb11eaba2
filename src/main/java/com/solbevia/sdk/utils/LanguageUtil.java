/*
 * Decides the app's display language from a stored language code or the system locale, and applies
 * it by changing the application Resources configuration in place. At startup `applyUserLocale`
 * follows the system locale when nothing is stored, and otherwise re-applies the stored code.
 * `setStoreLocale` both applies and persists a choice. `getHttpRequestLanguageType` picks the
 * stored code or the system language for network requests. Supported languages come from
 * `Contants.SupportLocales`.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.solbevia.sdk.data.Contants;

import java.util.Locale;

public class LanguageUtil {

    private static LanguageUtil instance;
    private Context mContext;
    private static Locale[] mSupportLocales = Contants.SupportLocales;

    public LanguageUtil(Context context) {
        mContext = context;
    }


    /**
     * The context is kept as passed. Resource access later goes through `getApplicationContext()`.
     * With no instance and a null context this returns null.
     */
    public static LanguageUtil getInstance(Context context) {
        if (instance == null && context != null) {
            synchronized (LanguageUtil.class) {
                instance = new LanguageUtil(context);
            }
        }
        return instance;
    }

    /**
     * 判断用户是否设置过语言
     */
    public boolean hasUserSetLanguage() {

        String localeType = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
        // A null or empty stored value counts as "not set".
        if (localeType == null || "".equals(localeType)) {
            return false;
        }
        return true;
    }

    /**
     * 判断app是否支持当前系统语言
     */
    public boolean isAppSupportSystemLanguage() {

        Locale systemLocale = Locale.getDefault();
        String systemLanguage = systemLocale.getLanguage();

        LogUtils.d("Now system language is :" + systemLanguage);

        // Keeps only the part before an underscore, e.g. "en_US" becomes "en".
        if (!"".equals(systemLanguage) && systemLanguage.contains("_")) {
            systemLanguage = systemLanguage.split("_")[0];
        }

        if (!"".equals(systemLocale)) {

            // Matching is by language code only, so a system locale of fr-CA matches a supported
            // fr entry.
            for (Locale localeSupport : mSupportLocales) {
                LogUtils.d("Now Support language is :" + localeSupport.getLanguage());
                if (localeSupport != null && systemLanguage.equals(localeSupport.getLanguage())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setDefaultLanguage() {
        //获取resources
        Resources resources = mContext.getApplicationContext().getResources();
        //获取手机默认的参数配置
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        //获取设置对象，进行区域更新
        Locale locale = Locale.ENGLISH;
        // API 17 and later use `setLocale`; older versions assign the public field directly.
        // `updateConfiguration` then pushes the change into the resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, dm);
    }

    public String getSystemLanguage() {

        Locale systemLocale = Locale.getDefault();
        String systemLanguage = systemLocale.getLanguage();

        if (!"".equals(systemLanguage) && systemLanguage.contains("_")) {
            systemLanguage = systemLanguage.split("_")[0];
        }

        return systemLanguage;
    }

    /**
     * 获取用户语言偏好
     */
    public String getLocaleLanguage() {

        return PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
    }

    /**
     * 请求网络时需要调用
     */
    public String getHttpRequestLanguageType() {
        // If "de" is stored, this returns "de". If nothing is stored, it returns the system
        // language, e.g. "en".
        return hasUserSetLanguage() ? getLocaleLanguage() : getSystemLanguage();
    }

    public void setStoreLocale(Locale locale) {

        LogUtils.d("setStoreLocale");

        /**
         * @desc : 获取resource
         */
        Resources resources = mContext.getApplicationContext().getResources();
        /**
         * @desc : 获取手机默认的参数配置
         */
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        /**
         * @desc : 获取设置对象，进行区域更新
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, dm);

        // Only the language code is persisted, so zh-TW is stored as "zh" and later restored as
        // new Locale("zh").
        String languageStore = locale.getLanguage();

        LogUtils.d("setStoreLocale store : " + languageStore);

        PreferenceUtil.AppUseInfo.setAppLanguageLocalType(languageStore);
    }


    /**
     * app初始化时为了多语言做的一些处理
     */
    public void applyUserLocale() {

        String storeLocale = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();

        LogUtils.d("applyUserLocale : " + storeLocale);

        // On first use the system locale is applied without storing anything, so
        // `hasUserSetLanguage` stays false.
        if (storeLocale == null || "".equals(storeLocale)) {//用户首次使用
            flowSystemLanguage(Locale.getDefault());
        } else {
            setUserLocaleCoverSystem();
        }
    }

    /**
     * 赋值系统语言
     *
     * @param locale
     */
    public void flowSystemLanguage(Locale locale) {

        LogUtils.d("flowSystemLanguage");
        /**
         * @desc : 获取resource
         */
        Resources resources = mContext.getApplicationContext().getResources();
        /**
         * @desc : 获取手机默认的参数配置
         */
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        /**
         * @desc : 获取设置对象，进行区域更新
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        resources.updateConfiguration(config, dm);
    }


    /**
     * 检查当前系统语言是否与用户选择的相同
     */
    public boolean isEqualSystem() {
        LogUtils.d("isEqualSystem");
        Locale systemLocale = null;
        // API 24 and later read the first entry of the user's locale list; older versions use the
        // default locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = LocaleList.getDefault().get(0);
        } else {
            systemLocale = Locale.getDefault();
        }
        String usrLocale = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();
        // With no stored choice the system is treated as matching.
        if (usrLocale == null || "".equals(usrLocale)) {//用户首次使用
            return true;
        } else {
            // Compares language codes only: a system locale of en-GB against a stored "en" gives
            // true.
            return systemLocale.getLanguage().equals(usrLocale);
        }
    }

    /**
     * 用户选择覆盖了系统语言
     */
    public void setUserLocaleCoverSystem() {
        String locale = PreferenceUtil.AppUseInfo.getAppLanguageLocalType();

        LogUtils.d("setUserLocaleCoverSystem : " + locale);

        if (locale != null && !"".equals(locale)) {
            // Going through `setStoreLocale` also writes the same code back to preferences.
            setStoreLocale(new Locale(locale));
        }
    }
}
