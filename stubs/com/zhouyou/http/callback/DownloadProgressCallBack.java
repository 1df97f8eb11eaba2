// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the callback of a
// file download, called on the Android main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class DownloadProgressCallBack<T> {

    public abstract void onStart();

    /** Bytes written so far, the length the server announced (-1 if none), and whether it is all. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** The full path of the saved file. */
    public abstract void onComplete(String path);

    public abstract void onError(ApiException e);
}
