/*
 * Serializable holder for the detail of one package: the entity wraps a single AppDetailEntityBean
 * whose fields are only set and read through plain getters and setters.
 */
package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;

public class AppSkuDetailEntity extends BaseEntity implements Serializable {
    /**
     * Fixed serialization version; altering it breaks reading instances serialized before the
     * change.
     */
    private static final long serialVersionUID = -5214555300832277866L;

    /**
     * No initial value, so getItem returns null until setItem is called, unlike AppShopEntity
     * whose item starts filled.
     */
    private AppDetailEntityBean item;

    public AppDetailEntityBean getItem() {
        return item;
    }

    public void setItem(AppDetailEntityBean item) {
        this.item = item;
    }

    /**
     * Returns a constant 0 whether or not an item is set.
     */
    @Override
    public int getItemSize() {
        return 0;
    }

    /**
     * Strings start empty and numbers start at zero, so unset values read as empty or 0 rather
     * than null, except skuLogo.
     */
    public static class AppDetailEntityBean implements Serializable {

        private static final long serialVersionUID = -5883514110917097376L;
        private String appId = "";
        private String mccCode = "";
        private int skuCount;
        private String skuDescription = "";
        private int skuId;
        /**
         * Typed as Object, so it accepts any value; callers must check its runtime type before
         * using it, and it stays null until set.
         */
        private Object skuLogo;
        private String skuName = "";
        /**
         * Double price; exact decimal amounts are not preserved, e.g. 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double skuPrice;
        /**
         * Free-form string; nothing here restricts which values it may hold.
         */
        private String status = "";
        private String skuType = "";
        private int spuId;

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getSpuId() {
            return spuId;
        }

        public void setSpuId(int spuId) {
            this.spuId = spuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public Object getSkuLogo() {
            return skuLogo;
        }

        public void setSkuLogo(Object skuLogo) {
            this.skuLogo = skuLogo;
        }


        public double getSkuPrice() {
            return skuPrice;
        }

        public void setSkuPrice(double skuPrice) {
            this.skuPrice = skuPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSkuType() {
            return skuType;
        }

        public void setSkuType(String skuType) {
            this.skuType = skuType;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public int getSkuCount() {
            return skuCount;
        }

        public void setSkuCount(int skuCount) {
            this.skuCount = skuCount;
        }

        public String getMccCode() {
            return mccCode;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public String getSkuDescription() {
            return skuDescription;
        }

        public void setSkuDescription(String skuDescription) {
            this.skuDescription = skuDescription;
        }


    }
}
