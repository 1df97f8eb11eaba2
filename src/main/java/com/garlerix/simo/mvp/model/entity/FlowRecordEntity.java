package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The user's general data assets (the balance). Maps the data of assets/universalAssets and
 * assets/allUniversalAsset. Amounts are in bytes and times in epoch milliseconds.
 */
public class FlowRecordEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6035771804409958733L;
    /**
     * Starts empty, so a reply without a list, or an entity made locally after an error, reads as
     * no assets.
     */
    private List<FlowRecordBean> list = new ArrayList<>();

    public List<FlowRecordBean> getList() {
        return list;
    }

    @Override
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Equal when every asset is equal, so an unchanged balance does not redraw the home row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return Objects.equals(list, ((FlowRecordEntity) o).list);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(list);
    }

    public static class FlowRecordBean implements Serializable {

        private static final long serialVersionUID = -1818313637227788203L;
        private int assetId;
        private long amount;
        private long surplusAmount;
        private long usedAmount;
        private long expireTime;
        private String skuName;
        /**
         * Coverage as MCC codes, comma separated; the first one names the country.
         */
        private String mcc;
        /**
         * "yearly" marks a yearly main plan, whose title is built from amount and iconParams.
         */
        private String iconType;
        private String iconParams;
        /**
         * Empty while the asset can be used; otherwise the text telling why not.
         */
        private String unAvailableReason;
        private boolean free;

        public int getAssetId() {
            return assetId;
        }

        public long getAmount() {
            return amount;
        }

        /**
         * Bytes left. For example, an amount of 1,073,741,824 is 1 GiB, and the same unit applies
         * to usedAmount.
         */
        public long getSurplusAmount() {
            return surplusAmount;
        }

        public long getUsedAmount() {
            return usedAmount;
        }

        /**
         * Epoch milliseconds; compare with System.currentTimeMillis(), not with a value in
         * seconds.
         */
        public long getExpireTime() {
            return expireTime;
        }

        public String getSkuName() {
            return skuName;
        }

        /**
         * May hold several codes, as in "A,B"; split on commas and use the first for the country.
         */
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

        public boolean isFree() {
            return free;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlowRecordBean that = (FlowRecordBean) o;
            // Every field counts, including unAvailableReason and free, so an asset turning
            // unusable or free redraws the row even when its amounts are unchanged.
            return assetId == that.assetId
                    && amount == that.amount
                    && surplusAmount == that.surplusAmount
                    && usedAmount == that.usedAmount
                    && expireTime == that.expireTime
                    && free == that.free
                    && Objects.equals(skuName, that.skuName)
                    && Objects.equals(mcc, that.mcc)
                    && Objects.equals(iconType, that.iconType)
                    && Objects.equals(iconParams, that.iconParams)
                    && Objects.equals(unAvailableReason, that.unAvailableReason);
        }

        @Override
        public int hashCode() {
            // Same eleven fields as equals; add any new field to both or equal assets may hash
            // apart.
            return Objects.hash(assetId, amount, surplusAmount, usedAmount, expireTime, skuName, mcc,
                    iconType, iconParams, unAvailableReason, free);
        }
    }
}
