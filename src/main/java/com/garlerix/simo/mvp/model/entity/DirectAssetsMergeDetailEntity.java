package com.garlerix.simo.mvp.model.entity;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The single passes behind one merged app (the purchased-app details). Amounts are in bytes,
 * remaining times in seconds, expiry in epoch milliseconds.
 */
public class DirectAssetsMergeDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2450936683346411254L;
    private List<DirectAssetsItemEntityBean> list = new ArrayList<>();

    public List<DirectAssetsItemEntityBean> getList() {
        return list;
    }

    /**
     * 0 when the list has been set to null, so callers need no null check.
     */
    @Override
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    public static class DirectAssetsItemEntityBean implements Serializable {

        private static final long serialVersionUID = -7050617760457580211L;
        private int assetId;
        private String skuName;
        private String mcc;
        /**
         * "FLOW" for a data pass, "DP" for a day pass.
         */
        private String feeType;
        private boolean free;
        /**
         * There is no plain getter for remainingTime; read it only as text through
         * getRemainingTime(Context).
         */
        private long remainingAmount;
        private long remainingTime;
        private long usedAmount;
        private long expireTime;

        public int getAssetId() {
            return assetId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getMcc() {
            return mcc;
        }

        public String getFeeType() {
            return feeType;
        }

        public boolean isFree() {
            return free;
        }

        public long getRemainingAmount() {
            return remainingAmount;
        }

        /**
         * The remaining time as display text.
         */
        public String getRemainingTime(Context context) {
            // This uses the same formatter as the merged list, so detail and summary show the same
            // "1D 2H 3M" form. A negative value is shown as nothing left.
            return DirectAssetsMergeEntity.formatRemainingTime(context, remainingTime);
        }

        public long getUsedAmount() {
            return usedAmount;
        }

        public long getExpireTime() {
            return expireTime;
        }
    }
}
