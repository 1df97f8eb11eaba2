// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the cache of answer
// bodies by cacheKey, one file per key in a folder under the app's cache dir, so it survives
// restarts.
package com.zhouyou.http.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * No size limit here; the library's disk cache is an LRU cache with a maximum size.
 */
public class DiskCache {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final File dir;

    public DiskCache(File dir) {
        this.dir = dir;
    }

    /** The body stored under key, or null. */
    public synchronized String load(String key) {
        File file = file(key);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0; ) {
                off += n;
            }
            return new String(bytes, 0, off, UTF8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores body under key, replacing the file in one rename so a reader never sees half of it. */
    public synchronized void save(String key, String body) {
        if (!dir.isDirectory() && !dir.mkdirs()) return;
        File file = file(key);
        File tmp = new File(dir, file.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(body.getBytes(UTF8));
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }

    public synchronized void remove(String key) {
        file(key).delete();
    }

    public synchronized void clear() {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            f.delete();
        }
    }

    private File file(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(UTF8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b & 0xff));
            }
            return new File(dir, name.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
