/*
 * Marker subtype of BaseCallBackListener that adds no methods of its own.
 */
package com.garlerix.simo.app.tick.listener;

public interface ThreadCallBackListener extends BaseCallBackListener {
}
