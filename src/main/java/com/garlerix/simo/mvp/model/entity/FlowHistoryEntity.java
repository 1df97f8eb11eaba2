package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the general data history (assets/universalHistoryAsset). Amounts are in bytes and
 * times in epoch milliseconds.
 */
public class FlowHistoryEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2771090372036853094L;
    /**
     * Starts empty, so a page without a list counts as zero records, which also ends paging.
     */
    private List<FlowHistoryBean> list = new ArrayList<>();

    public List<FlowHistoryBean> getList() {
        return list;
    }

    /**
     * The number of records on this page; a page shorter than the page size is the last one.
     */
    @Override
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * No equals or hashCode: records compare by identity, so freshly parsed records are never
     * equal to earlier ones.
     */
    public static class FlowHistoryBean implements Serializable {

        private static final long serialVersionUID = 3394767520407290546L;
        private int assetId;
        private long amount;
        private long surplusAmount;
        private long usedAmount;
        /**
         * Epoch milliseconds, so it compares directly with System.currentTimeMillis().
         */
        private long expireTime;
        private String skuName;
        private String mcc;
        private String iconType;
        private String iconParams;
        private String unAvailableReason;
        /**
         * State of the record: 3 used up, 4 expired, 5 invalid.
         */
        private int status;

        public int getAssetId() {
            return assetId;
        }

        public long getAmount() {
            return amount;
        }

        public long getSurplusAmount() {
            return surplusAmount;
        }

        public long getUsedAmount() {
            return usedAmount;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getMcc() {
            return mcc;
        }

        public String getIconType() {
            return iconType;
        }

        public String getIconParams() {
            return iconParams;
        }

        public String getUnAvailableReason() {
            return unAvailableReason;
        }

        /**
         * Only 3, 4 and 5 have a meaning here.
         */
        public int getStatus() {
            return status;
        }
    }
}
