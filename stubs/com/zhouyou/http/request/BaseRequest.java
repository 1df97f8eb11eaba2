// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: what GET and POST
// requests share: timeouts, cache key and mode, the timestamp param, retries, and execute(),
// which runs the call off the main thread and answers on it.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.DiskCache;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private static final Gson GSON = new Gson();

    protected final String url;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private boolean timeStamp;
    /**
     * Defaults to 0 here, so a call is sent once; the library's requests retry by default, with a
     * delay between tries.
     */
    private int retryCount;
    private long readTimeOut;
    private long writeTimeOut;
    private long connectTimeout;

    BaseRequest(String url) {
        this.url = url;
    }

    /** Read time-out of this request, in milliseconds. */
    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    /** Write time-out of this request, in milliseconds. */
    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    /** Connect time-out of this request, in milliseconds. */
    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /** The key the answer is cached under (the URL when not set). */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Adds the current time in ms as query param "timeStamp", so no HTTP cache on the way answers. */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    /** How many times a call that failed in the transport is sent again (0: once only). */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** The HTTP request for the resolved URL (query params, body) in the subclass's method. */
    protected abstract Request buildRequest(HttpUrl.Builder url);

    /**
     * Starts the request: callBack.onStart() at once on the calling thread, then the answers as
     * the cache mode gives them, then onCompleted (also after onError). Disposing cancels the call
     * and drops the callbacks not yet made.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Type type = callBack.getType();
        return Observable.create((ObservableEmitter<Answer> emitter) -> {
            try {
                run(emitter, type);
                emitter.onComplete();
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribeWith(new DisposableObserver<Answer>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(Answer answer) {
                        callBack.onSuccess((T) answer.value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handle(e));
                        callBack.onCompleted();
                    }

                    @Override
                    public void onComplete() {
                        callBack.onCompleted();
                    }
                });
    }

    /** The cache mode's work, on a worker thread. */
    private void run(ObservableEmitter<Answer> emitter, Type type) throws Exception {
        String key = cacheKey != null ? cacheKey : url;
        switch (cacheMode) {
            case ONLYCACHE: {
                String cached = EasyHttp.getCache().load(key);
                if (cached == null) {
                    throw new ApiException(ApiException.NO_CACHE_ERROR, "No cached answer for " + key);
                }
                emitter.onNext(parse(cached, type));
                return;
            }
            case NO_CACHE:
            case ONLYREMOTE: {
                String body = fetch(emitter);
                Answer answer = parse(body, type);
                if (cacheMode == CacheMode.ONLYREMOTE) store(key, body);
                emitter.onNext(answer);
                return;
            }
            default: {
                // CACHEANDREMOTE / CACHEANDREMOTEDISTINCT
                DiskCache cache = EasyHttp.getCache();
                String cached = cache.load(key);
                boolean deliveredCache = false;
                if (cached != null) {
                    try {
                        emitter.onNext(parse(cached, type));
                        deliveredCache = true;
                    } catch (Exception unreadable) {
                        cache.remove(key);
                        cached = null;
                    }
                }
                String body;
                try {
                    body = fetch(emitter);
                } catch (IOException | ApiException e) {
                    // The cached answer stands when the network cannot be reached.
                    if (deliveredCache) return;
                    throw e;
                }
                if (cacheMode == CacheMode.CACHEANDREMOTEDISTINCT && body.equals(cached)) return;
                Answer answer = parse(body, type);
                store(key, body);
                emitter.onNext(answer);
            }
        }
    }

    /** The body of a 2xx answer; ApiException with the HTTP status otherwise. */
    private String fetch(ObservableEmitter<Answer> emitter) throws IOException, ApiException {
        HttpUrl.Builder urlBuilder = EasyHttp.resolve(url).newBuilder();
        if (timeStamp) urlBuilder.addQueryParameter("timeStamp", String.valueOf(System.currentTimeMillis()));
        Request request = buildRequest(urlBuilder);
        OkHttpClient client = client();
        for (int attempt = 0; ; attempt++) {
            Call call = client.newCall(request);
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody responseBody = response.body();
                if (!response.isSuccessful()) {
                    throw new ApiException(response.code(), "HTTP " + response.code() + " " + response.message());
                }
                return responseBody != null ? responseBody.string() : "";
            } catch (IOException e) {
                if (attempt >= retryCount || emitter.isDisposed()) throw e;
            }
        }
    }

    private OkHttpClient client() {
        OkHttpClient client = EasyHttp.getOkHttpClient();
        if (readTimeOut <= 0 && writeTimeOut <= 0 && connectTimeout <= 0) return client;
        OkHttpClient.Builder builder = client.newBuilder();
        if (readTimeOut > 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut > 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connectTimeout > 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        return builder.build();
    }

    /**
     * The envelope {"code":0,"msg":..,"data":..}: code != 0 becomes ApiException(code, msg);
     * otherwise data mapped to type (null when absent). For String the whole body is the answer.
     */
    private static Answer parse(String body, Type type) throws ApiException {
        if (type == String.class) return new Answer(body);
        int code;
        String msg;
        JsonElement data;
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            code = envelope.has("code") ? envelope.get("code").getAsInt() : 0;
            JsonElement msgElement = envelope.get("msg");
            msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
            data = envelope.get("data");
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.PARSE_ERROR);
        }
        if (code != 0) throw new ApiException(code, msg);
        if (data == null || data.isJsonNull()) return new Answer(null);
        try {
            return new Answer(GSON.fromJson(data, type));
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.PARSE_ERROR);
        }
    }

    /** Caches only answers whose envelope says code 0. */
    private static void store(String key, String body) {
        try {
            JsonElement code = JsonParser.parseString(body).getAsJsonObject().get("code");
            if (code != null && code.getAsInt() == 0) EasyHttp.getCache().save(key, body);
        } catch (RuntimeException notAnEnvelope) {
            // nothing to cache
        }
    }

    /** One delivered answer; a holder because the answer may be null. */
    private static final class Answer {
        final Object value;

        Answer(Object value) {
            this.value = value;
        }
    }
}
