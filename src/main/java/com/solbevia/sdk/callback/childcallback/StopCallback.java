/*
 * Marker subtype of BaseCallback for stop results, with no members beyond it.
 */
package com.solbevia.sdk.callback.childcallback;

import com.solbevia.sdk.callback.BaseCallback;

public interface StopCallback extends BaseCallback {
}
