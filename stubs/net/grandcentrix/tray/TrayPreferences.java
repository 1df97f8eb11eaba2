// Stand-in for Tray (net.grandcentrix.tray), which no registry here serves: the preferences of one
// module, kept in the app's SharedPreferences file "tray_<module>". Like Tray, values are stored as
// strings and read back in the type asked for. Tray shares them between processes; here one
// process reads and writes them. No module migrates its data, so the version is not stored.
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrayPreferences {
    private final SharedPreferences mPreferences;

    public TrayPreferences(@NonNull Context context, @NonNull String module, int version) {
        mPreferences = context.getSharedPreferences("tray_" + module, Context.MODE_PRIVATE);
    }

    /**
     * A null removes the key here, so reads give the default; Tray keeps the null.
     */
    public boolean put(@NonNull String key, @Nullable String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return mPreferences.contains(key) ? mPreferences.getString(key, null) : defaultValue;
    }

    /** The stored value as an int, or the default when none is stored. */
    public int getInt(@NonNull String key, int defaultValue) {
        String value = mPreferences.getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean clear() {
        return mPreferences.edit().clear().commit();
    }
}
