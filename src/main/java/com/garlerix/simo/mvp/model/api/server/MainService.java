/*
 * Constant holder with a single relative path string ending in a slash.
 */
package com.garlerix.simo.mvp.model.api.server;

public class MainService {


    public static final String GET_PRODUCT = "getProduct/";//查询产品列表


}
