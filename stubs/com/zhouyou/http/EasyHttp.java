// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the entry point,
// holding the base URL, the OkHttp client and the disk cache, and making the requests.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.cache.DiskCache;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final long DEFAULT_TIMEOUT_MS = 60000L;
    private static final EasyHttp INSTANCE = new EasyHttp();

    private Context context;
    private String baseUrl;
    private DiskCache cache;
    private OkHttpClient okHttpClient;

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    /** Must be called once at start: the disk cache lives under the app's cache dir. */
    public static void init(Application app) {
        INSTANCE.context = app.getApplicationContext() != null ? app.getApplicationContext() : app;
        INSTANCE.cache = new DiskCache(new File(INSTANCE.context.getCacheDir(), "easyhttp-cache"));
    }

    /**
     * Throws IllegalStateException before init; the library throws ExceptionInInitializerError.
     */
    public static Context getContext() {
        if (INSTANCE.context == null) {
            throw new IllegalStateException("EasyHttp.init(Application) has not been called");
        }
        return INSTANCE.context;
    }

    /** The base that relative request paths resolve against. */
    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Deletes every cached answer. */
    public static void clearCache() {
        getCache().clear();
    }

    /** Deletes the answer cached under key. */
    public void removeCache(String key) {
        getCache().remove(key);
    }

    public static DiskCache getCache() {
        if (INSTANCE.cache == null) getContext();
        return INSTANCE.cache;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (INSTANCE.okHttpClient == null) {
            INSTANCE.okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return INSTANCE.okHttpClient;
    }

    /**
     * An absolute URL as it is; otherwise the path resolved against the base URL as a directory:
     * "user/account/login" is appended to the base's path, "/simo/outer/..." replaces it.
     */
    public static HttpUrl resolve(String url) {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) return absolute;
        String base = INSTANCE.baseUrl;
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        if (baseUrl == null) {
            throw new IllegalStateException("No usable EasyHttp base URL for the relative path " + url);
        }
        HttpUrl resolved = baseUrl.resolve(url);
        if (resolved == null) throw new IllegalArgumentException("Bad request URL " + url);
        return resolved;
    }
}
