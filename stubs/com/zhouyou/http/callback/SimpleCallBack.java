// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the callback the
// app subclasses for its requests; T is the type the envelope's data is mapped to (String: the
// whole body).
package com.zhouyou.http.callback;

/**
 * Unlike the library's, onStart and onCompleted stay abstract here.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
