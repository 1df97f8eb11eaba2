/*
 * Constant holder for two relative path strings, each ending in a slash.
 */
package com.garlerix.simo.mvp.model.api.server;

public class UserService {
    public static final String LOGIN = "doLogin/";//登陆
    public static final String REGIST = "doRegist/";//注册

}
