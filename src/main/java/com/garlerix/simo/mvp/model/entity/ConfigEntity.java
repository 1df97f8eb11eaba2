/*
 * Plain holder of runtime switches and settings, read and written through accessors, with a
 * toString that lists every field. Unlike the entity classes it is not Serializable, so it cannot
 * be passed through Java serialization the way they are.
 */
package com.garlerix.simo.mvp.model.entity;

public class ConfigEntity {
    //模拟数据
    private boolean simoData;
    //云开关 true是打开，false是关闭
    private boolean cloudSwitch = true;
    // 显示云开关返回的信息
    private String cloudSwitchMsg;
    //自动重启网络
    private boolean autoConnectRestart;
    // String 流量单位
    private String unit;
    // 跳过kyc
    private boolean skipKyc;
    //是否开始获取R-Sim
    private boolean allotRsim;
    // 设置获取接口更新的间隔时间
    private String queryIntervalTime;
    /**
     * Defaults to false, like every boolean here except cloudSwitch.
     */
    private boolean closeVsimOnFly;
    // 是否开启kyc
    private boolean openKyc;
    //是否开启卡火
    private boolean enbaleCardFire;
    /**
     * Free-form string starting null; nothing here validates its content.
     */
    private String vsimStartRule;

    public String getVsimStartRule() {
        return vsimStartRule;
    }

    public void setVsimStartRule(String vsimStartRule) {
        this.vsimStartRule = vsimStartRule;
    }

    /**
     * Returns false until set, since the field has no initializer.
     */
    public boolean isSimoData() {
        return simoData;
    }

    public void setSimoData(boolean simoData) {
        this.simoData = simoData;
    }

    /**
     * The only flag initialized to true, so an instance whose setter is never called reports the
     * switch on.
     */
    public boolean isCloudSwitch() {
        return cloudSwitch;
    }

    public void setCloudSwitch(boolean cloudSwitch) {
        this.cloudSwitch = cloudSwitch;
    }

    /**
     * Starts null; the setter accepts any string including null.
     */
    public String getCloudSwitchMsg() {
        return cloudSwitchMsg;
    }

    public void setCloudSwitchMsg(String cloudSwitchMsg) {
        this.cloudSwitchMsg = cloudSwitchMsg;
    }

    public boolean isAutoConnectRestart() {
        return autoConnectRestart;
    }

    public void setAutoConnectRestart(boolean autoConnectRestart) {
        this.autoConnectRestart = autoConnectRestart;
    }

    /**
     * Starts null; getUnit returns null until a value is set.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isSkipKyc() {
        return skipKyc;
    }

    public void setSkipKyc(boolean skipKyc) {
        this.skipKyc = skipKyc;
    }

    public boolean isAllotRsim() {
        return allotRsim;
    }

    public void setAllotRsim(boolean allotRsim) {
        this.allotRsim = allotRsim;
    }

    /**
     * Kept as a String, not a number, so a caller needing an interval must parse it and handle
     * null or non-numeric text, e.g. Integer.parseInt throws NumberFormatException on null.
     */
    public String getQueryIntervalTime() {
        return queryIntervalTime;
    }

    public void setQueryIntervalTime(String queryIntervalTime) {
        this.queryIntervalTime = queryIntervalTime;
    }

    public boolean isCloseVsimOnFly() {
        return closeVsimOnFly;
    }

    public void setCloseVsimOnFly(boolean closeVsimOnFly) {
        this.closeVsimOnFly = closeVsimOnFly;
    }

    public boolean isOpenKyc() {
        return openKyc;
    }

    public void setOpenKyc(boolean openKyc) {
        this.openKyc = openKyc;
    }

    /**
     * Defaults to false; its accessors keep the same spelling as the field.
     */
    public boolean isEnbaleCardFire() {
        return enbaleCardFire;
    }

    public void setEnbaleCardFire(boolean enbaleCardFire) {
        this.enbaleCardFire = enbaleCardFire;
    }

    /**
     * String fields are quoted except vsimStartRule, which prints bare; nulls appear as the text
     * null, e.g. unit='null'.
     */
    @Override
    public String toString() {
        return "ConfigEntity{" +
                "simoData=" + simoData +
                ", cloudSwitch=" + cloudSwitch +
                ", cloudSwitchMsg='" + cloudSwitchMsg + '\'' +
                ", autoConnectRestart=" + autoConnectRestart +
                ", unit='" + unit + '\'' +
                ", skipKyc=" + skipKyc +
                ", allotRsim=" + allotRsim +
                ", queryIntervalTime='" + queryIntervalTime + '\'' +
                ", closeVsimOnFly=" + closeVsimOnFly +
                ", openKyc=" + openKyc +
                ", enbaleCardFire=" + enbaleCardFire +
                ", vsimStartRule=" + vsimStartRule +
                '}';
    }
}
