/*
 * Mutable row model for history entries in a multi-item list, with itemType choosing the row
 * layout through MultiItemEntity. It mirrors much of the coupon row model but adds an activated
 * int, names its start time effectTime, and has no notice type or app list. The item type is set
 * in the constructor and may be changed with setItemType.
 */
package com.solbevia.sdk.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HistoryItemTypeEntity implements MultiItemEntity {

    /**
     * Same values as the matching item types in the coupon row model: 1 for TYPE_DP and 2 for
     * TYPE_FLOW.
     */
    public static final int TYPE_DP = 1;
    public static final int TYPE_FLOW = 2;

    /**
     * These status codes run from 0 to 3 and overlap the item type values (USED and TYPE_DP are
     * both 1), so a bare number cannot tell the two groups apart; keep them in separate fields.
     */
    public static final int EXPIRED = 0;
    public static final int USED = 1;
    public static final int REFUND = 2;
    public static final int INVALID = 3;

    private int itemType;
    private String detailTime;
    private String partnerOrderNo;
    private float progress;
    private long expireTime;
    private long total;
    private long dpUsed;
    private long dpRemain;
    private long flowUsed;
    private long flowRemain;
    /**
     * Zero by default, which equals EXPIRED, so an unset value and an explicit EXPIRED look the
     * same if compared with those constants.
     */
    private int activated;
    private int subsId;
    private String skuName;
    private double skuPrice;
    private String description;
    /**
     * Capitalized as in the coupon model; the setters assign these fields without this, since the
     * lower-case parameters do not shadow them.
     */
    private String ViewHead;
    private String ViewScope;
    private double ViewPrice;
    private String ViewTime;
    private String mccCode;
    private int packageType;
    private long effectTime;
    private long purchaseTime;
    private String fromType;

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }

    public long getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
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

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getActivated() {
        return activated;
    }

    public void setActivated(int activated) {
        this.activated = activated;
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

    public void setItemType(int itemType) {
        this.itemType = itemType;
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
     * The only constructor, so a row has its item type from creation; there is no no-argument
     * form.
     */
    public HistoryItemTypeEntity(int itemType) {
        this.itemType = itemType;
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

    /**
     * Returns the item type last given to the constructor or to setItemType, with no check against
     * TYPE_DP or TYPE_FLOW.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }
}
