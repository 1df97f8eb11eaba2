package com.solbevia.sdk.interf;

/**
 * 无网络  异常  空界面  统一管理
*/
public interface DataInterface {

    /**
     * 显示空数据界面
     */
    void showNull();

    /**
     * 显示网络异常界面
     */
    void showException();

    /**
     * 无网络状态界面
     */

    void showNoNetWork();

}
