/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.garlerix.simo.mvp.model.api.server;

public interface CommonService {

}
