/*
 * Empty class; instances carry no state and offer no methods.
 */
package com.garlerix.simo.mvp.model.api.server;

public class HomeApi {

}
