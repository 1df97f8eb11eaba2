package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies the language the user chose in the app (stored by LanguageUtil.setStoreLocale) to a
 * context, so it wins over the system language. With no stored choice the system locale stays.
 */
public class LocalManageUtil {
    /**
     * Same file and key as PreferenceUtil.AppUseInfo's language code. It is read straight from the
     * default preferences because attachBaseContext runs before PreferenceUtil can be used.
     */
    private static final String APP_LANGUAGE_LOCAL_TYPE = "app_language_local_type";

    /**
     * Returns a context whose resources use the stored language; called from attachBaseContext.
     */
    public static Context setLocal(Context context) {
        Locale locale = getSetLocale(context);
        if (locale == null) {
            return context;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A copy, so the context's own configuration is left as it is. Only the returned
            // context carries the stored locale.
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(locale);
            return context.createConfigurationContext(config);
        }
        // Before N the resources are changed in place and the same context is returned.
        updateResources(context.getResources(), locale);
        return context;
    }

    /**
     * A system configuration change resets the resources to the system language; this puts the
     * stored language back on the given context's resources.
     */
    public static void onConfigurationChanged(Context context) {
        Locale locale = getSetLocale(context);
        if (locale != null) {
            updateResources(context.getResources(), locale);
        }
    }

    /**
     * The stored language, or null when the user has not chosen one.
     */
    private static Locale getSetLocale(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(APP_LANGUAGE_LOCAL_TYPE, "");
        // Only a language code is stored, so the locale has no country. For example, "fr" gives
        // French with no region.
        return TextUtils.isEmpty(language) ? null : new Locale(language);
    }

    private static void updateResources(Resources resources, Locale locale) {
        // Changes the resources' configuration object in place before applying it.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
