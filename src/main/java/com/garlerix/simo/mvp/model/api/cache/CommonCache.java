/*
 * Empty interface with no members; implementing it adds no obligations.
 */
package com.garlerix.simo.mvp.model.api.cache;

public interface CommonCache {

}
