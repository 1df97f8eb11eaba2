/*
 * Serializable data holder for a shop item: the outer entity wraps one AppShopBean, which carries
 * product-level fields and a list of SkuPackagesBean entries with per-package fields. All state
 * sits in plain fields reached through getters and setters, and no method derives one value from
 * another.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AppShopEntity extends BaseEntity implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7930440565572967519L;
    /**
     * Starts as an empty bean, so getItem returns non-null until setItem is passed null.
     */
    private AppShopBean item = new AppShopBean();

    /**
     * @return the item
     */
    public AppShopBean getItem() {
        return item;
    }

    /**
     * @param item the item to set
     */
    public void setItem(AppShopBean item) {
        this.item = item;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Returns a constant 0, not the size of the package list.
     */
    @Override
    public int getItemSize() {
        return 0;
    }

    /**
     * Product-level record; its String fields start empty rather than null, while the ints and the
     * price start at zero.
     */
    public static class AppShopBean implements Serializable {

        private static final long serialVersionUID = 5798665918385173509L;

        private String feeType = "";
        private String mccCode = "";
        private int prodId;
        private String spuDescription = "";
        private int spuId;
        private String spuLogo = "";
        private String spuName = "";
        private String spuPackage = "";
        private String spuType = "";
        /**
         * Price is a double, so sums of prices carry binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double spuPrice;

        /**
         * Held as free-form strings, not numbers, so nothing here checks or converts their format.
         */
        private String timeLiness = "";
        private String speedLimit = "";

        public String getSpeedLimit() {
            return speedLimit;
        }

        public void setSpeedLimit(String speedLimit) {
            this.speedLimit = speedLimit;
        }

        public String getTimeLiness() {
            return timeLiness;
        }

        public void setTimeLiness(String timeLiness) {
            this.timeLiness = timeLiness;
        }

        public String getFeeType() {
            return feeType;
        }

        public void setFeeType(String feeType) {
            this.feeType = feeType;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public int getProdId() {
            return prodId;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public String getSpuDescription() {
            return spuDescription;
        }

        public void setSpuDescription(String spuDescription) {
            this.spuDescription = spuDescription;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public String getSpuLogo() {
            return spuLogo;
        }

        public void setSpuLogo(String spuLogo) {
            this.spuLogo = spuLogo;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getSpuPackage() {
            return spuPackage;
        }

        public void setSpuPackage(String spuPackage) {
            this.spuPackage = spuPackage;
        }

        public double getSpuPrice() {
            return spuPrice;
        }

        public void setSpuPrice(double spuPrice) {
            this.spuPrice = spuPrice;
        }

        public String getSpuType() {
            return spuType;
        }

        public void setSpuType(String spuType) {
            this.spuType = spuType;
        }

        /**
         * Unlike the other fields this list has no initial value, so getSkuPackages returns null
         * until setSkuPackages is called.
         */
        private List<SkuPackagesBean> skuPackages;

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this bean.
         */
        public List<SkuPackagesBean> getSkuPackages() {
            return skuPackages;
        }

        /**
         * Serializing the entity also writes this list, so the list implementation passed here
         * must itself be Serializable or writeObject throws NotSerializableException.
         */
        public void setSkuPackages(List<SkuPackagesBean> skuPackages) {
            this.skuPackages = skuPackages;
        }

        /**
         * Per-package record nested under a product; it repeats spuId and mccCode from the product
         * level, and nothing here keeps them consistent with the parent bean.
         */
        public static class SkuPackagesBean implements Serializable {
            /**
             * Separate serialization version for the nested class; each Serializable class is
             * versioned on its own.
             */
            private static final long serialVersionUID = 4260488438682365256L;
            private String appId = "";
            private String mccCode = "";
            /**
             * Count and ids start at zero when no value is set, and zero is not told apart from a
             * real value.
             */
            private int skuCount;
            private String skuDescription = "";
            private int skuId;
            private String skuLogo = "";
            private String skuName = "";
            /**
             * Double price, with the same rounding behaviour as spuPrice.
             */
            private double skuPrice;
            private String skuType = "";
            private int spuId;

            public String getAppId() {
                return appId;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public String getMccCode() {
                return mccCode;
            }

            public void setMccCode(String mccCode) {
                this.mccCode = mccCode;
            }

            public int getSkuCount() {
                return skuCount;
            }

            public void setSkuCount(int skuCount) {
                this.skuCount = skuCount;
            }

            public String getSkuDescription() {
                return skuDescription;
            }

            public void setSkuDescription(String skuDescription) {
                this.skuDescription = skuDescription;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getSkuLogo() {
                return skuLogo;
            }

            public void setSkuLogo(String skuLogo) {
                this.skuLogo = skuLogo;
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

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public int getSpuId() {
                return spuId;
            }

            public void setSpuId(int spuId) {
                this.spuId = spuId;
            }
        }
    }


}
