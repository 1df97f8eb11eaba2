/*
 * Static helpers over one shared SharedPreferences file, "garlerix_pref", and an ACache for
 * Serializable objects, both held in static fields that every caller shares. initShardPreferences
 * must run first: it stores the Context that initCache later passes to ACache.get, and each
 * primitive getter or setter throws NullPointerException until it has run. For a missing key,
 * getters return fixed defaults ("" for strings, false, 0), except the two int variants that take
 * their own default. The object methods create the cache on first use, and when it still cannot be
 * obtained they store nothing or return null.
 */
package com.solbevia.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

public class SPUtils {
    /**
     * Created by the first initShardPreferences call only; later calls leave it as it is, even
     * when they pass another Context.
     */
    private static SharedPreferences sp;
    /**
     * Replaced on every initShardPreferences call, so initCache always uses the most recently
     * passed Context.
     */
    private static Context ctx;
    public static String POP_LOG = "pop_log";

    public static void initShardPreferences(Context cxt) {
        ctx = cxt;
        if (sp == null) {
            sp = ctx.getSharedPreferences("garlerix_pref", Context.MODE_PRIVATE);
        }
    }

    /**
     * Null until initCache runs; getObj and putObj call initCache themselves when it is still
     * null.
     */
    private static ACache cache;
    /**
     * Starts empty, so a lazy initCache with no earlier call builds the name "garlerix" alone.
     */
    private static String cacheName="";
    /**
     * Needs ctx set by initShardPreferences first, since ACache.get is passed ctx. Each call
     * rebuilds cacheName and replaces the cache, e.g. "A" gives "garlerixA".
     */
    public static void initCache(String name) {
        cacheName="garlerix" + name;
        cache = ACache.get(ctx, cacheName);
    }

    public static void putString(String key, String value) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the value, but nothing reports a failed disk write.
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        // A missing key and a stored empty string both come back as "", so callers cannot tell
        // them apart.
        return sp.getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        sp.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        // Missing keys read as false, the same as an explicitly stored false.
        return sp.getBoolean(key, false);
    }

    public static void putLong(String key, long value) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        sp.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        // Missing keys read as 0, e.g. a timestamp that was never saved.
        return sp.getLong(key, 0);
    }

    public static void putInt(String key, int value) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        sp.edit().putInt(key, value).apply();
    }
    public static int getInt(String key) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        return sp.getInt(key, 0);
    }

    public static int getInt(String key, final int defaultValue) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        return sp.getInt(key, defaultValue);
    }

    /**
     * Same lookup and default handling as getInt(key, defaultValue).
     */
    public static int getIntNormal(String key, final int defaultValue) {
        if (sp == null) {
            throw new NullPointerException("SharedPreferences 为null ,请在application 中调用 SPUtils.initShardPreferences");
        }
        return sp.getInt(key, defaultValue);
    }

    /**
     * When cache is null this calls initCache with the current cacheName, which re-prefixes it,
     * e.g. "garlerixA" becomes "skyroamskyroamA".
     */
    public static Object getObj(String key) {
        if (cache == null) {
            initCache(cacheName);
        }
        if (cache != null) {
            return cache.getAsObject(key);
        } else {
            // Reached only when ACache.get gave back null even after the lazy initCache call.
            return null;
        }
    }

    public static void putObj(String key, Serializable value) {
        if (cache == null) {
            initCache(cacheName);
        }
        if (cache != null) {
            // When no cache could be obtained, the value is dropped with no error or return value
            // to signal it.
            cache.put(key, value);
        }
    }
}
