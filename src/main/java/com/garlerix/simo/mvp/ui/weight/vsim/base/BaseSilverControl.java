/*
 * Base controller that combines the event getters of BaseControl with no-op SilverInterface
 * callbacks for subclasses to override. getConfig stores the incoming event, and the inherited
 * getters then read from it. The class keeps two progress locks and an exception flag, each with
 * its own setter. The air-port, available and support flags are private, and nothing here writes
 * them, so their getters keep returning their initial values.
 */
package com.garlerix.simo.mvp.ui.weight.vsim.base;

import com.garlerix.silver.event.SilverEvent;
import com.garlerix.simo.mvp.ui.weight.vsim.impl.SilverInterface;

public abstract class BaseSilverControl extends BaseControl implements SilverInterface {
    /**
     * Private and never written in this class. An override of setAirPort, setAvailable or
     * setSupport cannot change these, so a subclass that tracks them must also override the
     * getters.
     */
    private boolean airPort = false;
    private boolean available = true;
    private boolean exception = false;
    private boolean support = true;
    private boolean progressLock = false;//vsim进度锁
    private boolean backProgressLock = false;//vsim后退进度锁


    public boolean isProgressLock() {
        return progressLock;
    }

    public void setProgressLock(boolean progressLock) {
        this.progressLock = progressLock;
    }

    public boolean isBackProgressLock() {
        return backProgressLock;
    }

    public void setBackProgressLock(boolean backProgressLock) {
        this.backProgressLock = backProgressLock;
    }


    public boolean isAirPort() {
        return airPort;
    }


    public boolean isAvailable() {
        return available;
    }


    public boolean isException() {
        return exception;
    }


    /**
     * Boolean overload that writes the flag, unlike the int setException below, which is an
     * interface no-op.
     */
    public void setException(boolean exception) {
        this.exception = exception;
    }


    public boolean isSupport() {
        return support;
    }


    @Override
    public void getConfig(SilverEvent event) {
        setSilverEvent(event);
    }

    @Override
    public void setAirPort(boolean airPort) {

    }

    @Override
    public void setAvailable(boolean available) {

    }

    @Override
    public void setException(int exCode) {

    }

    @Override
    public void setSupport(boolean support) {

    }

    @Override
    public void doProgress(int state) {

    }

    @Override
    public void doBackProgress(int state) {

    }

    @Override
    public void openSimoSwitch() {

    }

    @Override
    public void closeSimoSwitch() {


    }

    /**
     * 活动APP配置
     */
    @Override
    public void activeApp(SilverEvent simoSilverResult) {


    }

    /**
     * 活动设备请求
     */
    @Override
    public void activeDevice(SilverEvent simoSilverResult) {


    }

    /**
     * 活动设备请求结果
     */
    @Override
    public void activeDeviceResult(SilverEvent simoSilverResult) {


    }

    /**
     * Default progress and result callbacks do nothing, so subclasses override only the events
     * they handle.
     */
    @Override
    public void vsimProgress(SilverEvent simoSilverResult) {

    }

    /**
     * Vsim 停止请求
     */
    @Override
    public void stopVism(SilverEvent simoSilverResult) {


    }

    /**
     * vsim 状态  start开始  ：stop停止 ：startting正在启动
     */
    @Override
    public void vsimState(SilverEvent simoSilverResult) {


    }

    /**
     * 设置用户全部配置接口
     */
    @Override
    public void configSimoData(SilverEvent simoSilverResult) {


    }

    /**
     * 错误码
     */
    @Override
    public void errorCode(SilverEvent simoSilverResult) {

    }

    /**
     * 切卡重建监听请求
     */
    @Override
    public void reconnectVsim(SilverEvent simoSilverResult) {

    }


}
