/*
 * Mutable row model for a list of package or coupon items, where itemType picks which kind of row
 * it is through the MultiItemEntity contract. The type is fixed at construction and can be changed
 * later with setItemType; there is no no-argument constructor. Beside the usage and time figures,
 * it carries a noticeType, a list of directional-flow apps taken from the package assets response,
 * and a flag about local packages. The constants form four groups: item types, notice types,
 * status codes and from-type strings.
 */
package com.solbevia.sdk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;

import java.util.ArrayList;
import java.util.List;

public class CouponItemTypeEntity implements MultiItemEntity {

    /**
     * Item type values given to the constructor and returned by getItemType, which a multi-item
     * list adapter uses to pick a row layout.
     */
    public static final int TYPE_DP = 1;
    public static final int TYPE_FLOW = 2;
    public static final int TYPE_DIRECTIONA_FLOW = 3;

    //过期类型 1：右上角展示 生效中 2: 右上角展示 待生效 3：右上角展示 待生效  4：右上角展示 跨月激活 5.右上角展示另一张卡正在使用
    public static final int NOTICE_IN_EFFECT = 1;
    public static final int NOTICE_IN_EFFECT_NOT_ENABLE = 2;
    public static final int NOTICE_IN_OUT_OF_MCC = 3;
    public static final int NOTICE_IN_ACTIVATE_DATE_BEFORE = 4;
    public static final int NOTIVE_IN_ANOTHER_USING = 5;

    /**
     * Status codes start at 11, above the 1 to 5 notice values and the 1 to 3 item types, so a
     * value from this group cannot be mistaken for one from either of those.
     */
    public static final int USING = 11;
    public static final int INACTIVE = 12;
    public static final int INVALID_USING = 13;
    public static final int INVALID_USING_HAVE_ONE_USING = 14;
    public static final int INVALID_USING_NOT_COVER_LOCAL = 15;
    public static final int INVALID_INACTIVE = 16;

    /**
     * Compare these with equals rather than ==, since strings from parsing or other sources are
     * usually separate objects.
     */
    public static final String FROM_TYPE_FREE = "FREE";
    public static final String FREE_TYPE_RETURN = "RETURN";
    public static final String FREE_TYPE_RECHARGE = "RECHARGE";

    private int itemType;
    private String detailTime;
    private String partnerOrderNo;
    private float progress;
    private long expireTime;
    private long subsExptime;
    private long subsTime;
    private long total;
    private long dpUsed;
    private long dpRemain;
    private long flowUsed;
    private long flowRemain;
    private int subsId;
    private String skuName;
    private double skuPrice;
    private String description;
    /**
     * These four fields begin with a capital letter, unlike the rest; their setters assign them
     * without this because the lower-case parameter names do not shadow them.
     */
    private String ViewHead;
    private String ViewScope;
    private double ViewPrice;
    private String ViewTime;
    private String mccCode;
    private int packageType;
    private long effectiveTime;
    private long purchaseTime;
    /**
     * The getter keeps the is-prefix as isFirstProIndex and the setter drops it as
     * setFirstProIndex, the usual bean form for a boolean property named firstProIndex.
     */
    private boolean isFirstProIndex;
    private String fromType;
    private String dateTypeDescription;
    /**
     * The explicit false only restates the default for a boolean field; it is read through
     * getMoreContainLocalPackage, not through an is-getter.
     */
    private boolean moreContainLocalPackage = false;

    /**
     * Zero by default, which matches none of the NOTICE_ constants until setNoticeType is called.
     */
    private int noticeType;

    /**
     * Starts as an empty list, so getApps returns a non-null list until setApps is called; setApps
     * stores the caller's list itself, so later changes by the caller are seen here.
     */
    private List<QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean.AppsBean> apps = new ArrayList<>();

    public List<QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean.AppsBean> getApps() {
        return apps;
    }

    public void setApps(List<QueryPackageAssetsResponse.BodyBean.DirectionalFlowsBean.AppsBean> apps) {
        this.apps = apps;
    }

    public String getDateTypeDescription() {
        return dateTypeDescription;
    }

    public void setDateTypeDescription(String dateTypeDescription) {
        this.dateTypeDescription = dateTypeDescription;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public boolean isFirstProIndex() {
        return isFirstProIndex;
    }

    public void setFirstProIndex(boolean firstProIndex) {
        isFirstProIndex = firstProIndex;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public long getDpUsed() {
        return dpUsed;
    }

    public void setDpUsed(long dpUsed) {
        this.dpUsed = dpUsed;
    }

    public long getDpRemain() {
        return dpRemain;
    }

    public void setDpRemain(long dpRemain) {
        this.dpRemain = dpRemain;
    }

    public long getFlowUsed() {
        return flowUsed;
    }

    public void setFlowUsed(long flowUsed) {
        this.flowUsed = flowUsed;
    }

    public long getFlowRemain() {
        return flowRemain;
    }

    public void setFlowRemain(long flowRemain) {
        this.flowRemain = flowRemain;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public boolean getMoreContainLocalPackage() {
        return moreContainLocalPackage;
    }

    public void setMoreContainLocalPackage(boolean moreContainLocalPackage) {
        this.moreContainLocalPackage = moreContainLocalPackage;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getDetailTime() {
        return detailTime;
    }

    public void setDetailTime(String detailTime) {
        this.detailTime = detailTime;
    }

    public String getPartnerOrderNo() {
        return partnerOrderNo;
    }

    public void setPartnerOrderNo(String partnerOrderNo) {
        this.partnerOrderNo = partnerOrderNo;
    }

    public long getSubsTime() {
        return subsTime;
    }

    public void setSubsTime(long subsTime) {
        this.subsTime = subsTime;
    }

    public long getSubsExptime() {
        return subsExptime;
    }

    public void setSubsExptime(long subsExptime) {
        this.subsExptime = subsExptime;
    }

    public String getViewHead() {
        return ViewHead;
    }

    public void setViewHead(String viewHead) {
        ViewHead = viewHead;
    }

    public String getViewScope() {
        return ViewScope;
    }

    public void setViewScope(String viewScope) {
        ViewScope = viewScope;
    }

    public double getViewPrice() {
        return ViewPrice;
    }

    public void setViewPrice(double viewPrice) {
        ViewPrice = viewPrice;
    }

    public String getViewTime() {
        return ViewTime;
    }

    public void setViewTime(String viewTime) {
        ViewTime = viewTime;
    }

    public String getMccCode() {
        return mccCode;
    }

    public void setMccCode(String mccCode) {
        this.mccCode = mccCode;
    }

    public int getSubsId() {
        return subsId;
    }

    public void setSubsId(int subsId) {
        this.subsId = subsId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(double skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The only constructor, so every instance has an item type from the start.
     */
    public CouponItemTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns whatever type was last set, with no check against the TYPE_ constants; the adapter
     * relies on it to choose the view for this row.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
