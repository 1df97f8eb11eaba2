package com.solbevia.sdk.callback;

/**
 * Shared two-outcome contract; neither method carries a result or error detail, so callers only
 * learn success or failure.
 */
public interface BaseCallback {
    /**
     * do sth when success
     */
    void onSuccess();

    /**
     * do sth when failed
     */
    void onFailed();
}
