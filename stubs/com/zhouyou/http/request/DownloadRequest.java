// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: a GET that saves the
// answer to a file, reporting progress.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {

    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /** The folder the file is saved in (the app's cache dir when not set). */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /** The file's name (the URL's last path segment when not set). */
    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    /**
     * onStart at once on the calling thread, then update(...) on the main thread whenever the
     * percentage moves and once with done=true, then onComplete(path); onError on failure, after
     * which the partial file is deleted. Disposing cancels the download.
     */
    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        return Observable.create((ObservableEmitter<long[]> emitter) -> {
            File file = null;
            try {
                file = target();
                File dir = file.getParentFile();
                Call call = EasyHttp.getOkHttpClient().newCall(new Request.Builder().url(EasyHttp.resolve(url)).get().build());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new ApiException(response.code(), "HTTP " + response.code() + " " + response.message());
                    }
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new java.io.IOException("Cannot create " + dir);
                    }
                    long total = body.contentLength();
                    long read = 0;
                    long lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            read += n;
                            long percent = total > 0 ? read * 100 / total : -1;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                emitter.onNext(new long[]{read, total, 0});
                            }
                        }
                    }
                    emitter.onNext(new long[]{read, total, 1});
                }
                emitter.onComplete();
            } catch (Throwable e) {
                if (file != null) file.delete();
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribeWith(new DisposableObserver<long[]>() {
                    @Override
                    protected void onStart() {
                        callBack.onStart();
                    }

                    @Override
                    public void onNext(long[] progress) {
                        callBack.update(progress[0], progress[1], progress[2] == 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.handle(e));
                    }

                    @Override
                    public void onComplete() {
                        callBack.onComplete(target().getPath());
                    }
                });
    }

    private File target() {
        File dir = savePath != null ? new File(savePath) : EasyHttp.getContext().getCacheDir();
        List<String> segments = EasyHttp.resolve(url).pathSegments();
        return new File(dir, saveName != null ? saveName : segments.get(segments.size() - 1));
    }
}
