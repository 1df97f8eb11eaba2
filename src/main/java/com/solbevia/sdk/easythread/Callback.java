package com.solbevia.sdk.easythread;

/**
 * Lifecycle hooks for a named task; onStart runs before doInBackground and onCompleted after it.
 */
public interface Callback {

    /**
     * call before doInBackground().
     *
     * @param name the name of the task
     */
    void onStart(String name);

    /**
     * call after doInBackground().
     *
     * @param name the name of the task
     */
    void onCompleted(String name);

    /**
     * call after exception.
     *
     * @param name the name of the task
     * @param t    the exception
     */
    void onError(String name, Throwable t);

}
