// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: the callback of a
// request, called on the Android main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * onStart when the request is started, onSuccess for each answer delivered (twice for a cache
 * mode that gives the cached answer first), onError on failure, and onCompleted last, after
 * success or error.
 */
public abstract class CallBack<T> {

    public abstract void onStart();

    public abstract void onCompleted();

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);

    /**
     * The T the subclass names in its generic superclass (new SimpleCallBack&lt;UserEntity&gt;() {...});
     * String when it names none, so the caller gets the whole body.
     */
    public Type getType() {
        Class<?> cls = getClass();
        while (cls != null && cls != CallBack.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            cls = cls.getSuperclass();
        }
        return String.class;
    }
}
