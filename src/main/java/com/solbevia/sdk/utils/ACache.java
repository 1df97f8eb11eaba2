package com.solbevia.sdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Small disk cache of serialized objects: one folder under the app's cache dir per cache name, one
 * file per key. One instance is kept per folder.
 */
public class ACache {
    private static final String TAG = "ACache";
    /**
     * Keyed by absolute folder path, so every get with the same cache name returns one instance.
     * Its synchronized methods then serialize all reads and writes to that folder.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    /**
     * Writes the object under key, replacing any earlier value; a failed write is logged and leaves
     * no entry.
     */
    public synchronized void put(String key, Serializable value) {
        File file = fileFor(key);
        // The folder is made on first write, not in get, so a cache that is only read never
        // creates it.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            LogUtils.e(TAG + " cannot create " + cacheDir);
            return;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            LogUtils.e(TAG + " put " + key + " failed: " + e);
            // A partly written file would fail to deserialize later, so it is removed.
            file.delete();
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public synchronized Object getAsObject(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A class whose serialVersionUID changed fails here too and reads as a missing entry.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            LogUtils.e(TAG + " get " + key + " failed: " + e);
            return null;
        }
    }

    private File fileFor(String key) {
        // The file name is the key's hash code, so keys containing separators still map to one
        // file. A null key throws.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
