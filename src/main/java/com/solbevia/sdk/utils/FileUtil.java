package com.solbevia.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File helpers: cache folders, reading text files, deleting, and saving app icons.
 */
public class FileUtil {
    /**
     * Folder on external storage where app icons are saved for upload (see AwsUploadHelper).
     */
    private static final String LOGO_CACHE_DIR = "LogoCache";

    /**
     * Path of a folder under the app's external cache dir (internal cache dir when no external
     * storage is mounted); the folder is created. subDir may start with a separator.
     */
    public static String getCachePath(Context context, String subDir) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even when storage reports mounted, so the internal
        // cache dir covers both cases.
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, subDir);
        // A failed mkdirs is only logged. The path is still returned, and writing into it then
        // fails at the caller.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.e("getCachePath: cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Whole content of a text file as UTF-8, or null when it cannot be read.
     */
    public static String getFileFromSD(String path) {
        // Reads in 4 KB chunks until end of file. The whole file is held in memory, so this suits
        // small files.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtils.d("getFileFromSD " + path + ": " + e);
            return null;
        }
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself. True when nothing is left
     * in it (also when the folder does not exist).
     */
    public static boolean deleteDir(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // &= keeps going after a failure so as much as possible is removed, and the result
                // is false if any entry stays.
                ok &= deleteRecursively(child);
            }
        }
        return ok;
    }

    /**
     * Deletes one file from the app's cache dir; true when it is gone.
     */
    public static boolean deleteCacheFile(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        // An absent file counts as deleted.
        return !file.exists() || file.delete();
    }

    /**
     * Saves the drawable as an image file named fileName in the LogoCache folder on external
     * storage. Throws when the drawable is null or the file cannot be written.
     */
    public void saveDrawable(Drawable drawable, String fileName, Bitmap.CompressFormat format) throws IOException {
        // Unlike the other helpers this is an instance method. A file with the same name is
        // overwritten.
        if (drawable == null) {
            throw new IOException("no drawable for " + fileName);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), LOGO_CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        Bitmap bitmap = toBitmap(drawable);
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // Quality 100 is ignored by lossless formats such as PNG and gives the least loss for
            // JPEG and WEBP.
            bitmap.compress(format, 100, out);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // The returned bitmap may be the drawable's own, so callers must not recycle it.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a size report -1, and createBitmap rejects sizes below 1, so 1 is the
        // minimum.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's bounds as a side effect.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file, which is then just deleted. A folder can only be
        // deleted once it is empty, so children go first.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}
