/*
 * Marker subtype of BaseCallback for restart results, adding no methods.
 */
package com.solbevia.sdk.callback.childcallback;

import com.solbevia.sdk.callback.BaseCallback;

public interface RestartCallback extends BaseCallback {
}
