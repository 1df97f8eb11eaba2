package com.solbevia.sdk.easythread;

/**
 * Receives the outcome of a background task: onSuccess with its result, or onFailed with the
 * thrown error.
 */
public interface AsyncCallback<T> {

    /**
     * This is the method was called after the task was completed.
     *
     * @param result the result of the task
     */
    void onSuccess(T result);

    /**
     * This is the method was called after the task was exception.
     *
     * @param t the exception
     */
    void onFailed(Throwable t);

}
