package com.garlerix.simo.mvp.model.entity;

import java.util.List;

/**
 * One plan's details for checkout (product/commodity/queryUniversalSkuDetailById).
 */
public class SKUDetailEntity {

    /**
     * Null when the reply has no item, so check getItem() before reading any field.
     */
    private SKUDetailEntityBean item;

    public SKUDetailEntityBean getItem() {
        return item;
    }

    public static class SKUDetailEntityBean {

        /**
         * Only "ENABLE" may be bought; anything else means the product is down.
         */
        private String status;
        /**
         * "UNIVERSAL" for a general plan, "DIRECT_FLOW" for an app-specific pass.
         */
        private String skuType;
        private String skuName;
        /**
         * In the user's currency.
         */
        private double skuPrice;
        /**
         * The other currencies the plan can be paid in; may be missing.
         */
        private List<CurrencyListBean> currencyList;
        /**
         * Coverage text.
         */
        private String mccCode;
        private String timeLiness;
        /**
         * Speed cap as text, such as "1M"; empty or "0" means none.
         */
        private String speedLimit;
        private String skuLogo;
        private String packageName;
        /**
         * "FLOW" for a data pass; any other value is counted in days.
         */
        private String feeType;
        /**
         * 0 when the reply leaves it out, since it is a primitive int.
         */
        private int skuCount;
        private String spuName;

        public String getStatus() {
            return status;
        }

        public String getSkuType() {
            return skuType;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public List<CurrencyListBean> getCurrencyList() {
            return currencyList;
        }

        public String getMccCode() {
            return mccCode;
        }

        public String getTimeLiness() {
            return timeLiness;
        }

        public String getSpeedLimit() {
            return speedLimit;
        }

        public String getSkuLogo() {
            return skuLogo;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getFeeType() {
            return feeType;
        }

        public int getSkuCount() {
            return skuCount;
        }

        public String getSpuName() {
            return spuName;
        }
    }

    /**
     * The plan's price in one currency; the mark (symbol) is filled in by the client.
     */
    public static class CurrencyListBean {

        private String currency;
        /**
         * Given in this entry's own currency, separate from skuPrice, which is in the user's
         * currency.
         */
        private double price;
        private String currencyMark;

        public String getCurrency() {
            return currency;
        }

        public double getPrice() {
            return price;
        }

        public String getCurrencyMark() {
            return currencyMark;
        }

        /**
         * The only setter in the entity. The mark stays null until this is called, unless the
         * reply carried one.
         */
        public void setCurrencyMark(String currencyMark) {
            this.currencyMark = currencyMark;
        }
    }
}
