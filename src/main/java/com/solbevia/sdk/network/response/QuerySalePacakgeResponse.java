/*
 * Holds the packages on sale as a bare list body, one BodyBean per package. Each has the same
 * fields as the single package in QueryOrderPackageResponse, except that salePrice is a float.
 */
package com.solbevia.sdk.network.response;

import java.util.List;

/**
 * Packages on sale (local or roaming).
 */
public class QuerySalePacakgeResponse extends BaseResponse {

    /**
     * A list here, where the order reply carries one object.
     */
    private List<BodyBean> body;

    public static class BodyBean {

        private String skuId;
        private String skuName;
        /**
         * A float keeps about seven significant digits, and widening it to double for arithmetic
         * does not bring back digits it never held.
         */
        private float salePrice;
        private String mccCode;
        private String description;
        private int quantity;
        private int phoneSkuCount;
        /**
         * "DP" or "TRAFFIC_PACKS".
         */
        private String phoneFeeType;
        /**
         * "NO", "ABSOLUTE", "RELATIVE" or "CURRENT_PERIOD"; dateTypeDescription words it.
         */
        private String dateType;
        /**
         * Display text for dateType; branching should test dateType instead.
         */
        private String dateTypeDescription;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public String getMccCode() {
            return mccCode;
        }

        public String getDescription() {
            return description;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPhoneSkuCount() {
            return phoneSkuCount;
        }

        public String getPhoneFeeType() {
            return phoneFeeType;
        }

        public String getDateType() {
            return dateType;
        }

        public String getDateTypeDescription() {
            return dateTypeDescription;
        }
    }
}
