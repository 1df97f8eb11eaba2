/*
 * Gson model of a response on assets in use: a code, a message of any JSON shape and a BodyBean
 * holding a list of directional flows plus one univeralAssets object. Every field is tied to its
 * key by @SerializedName, so the key strings, not the Java names, decide binding. Unlike
 * QueryPackageAssetsResponse, the general asset here is a single object rather than a list, and no
 * class in this file defines toString.
 */
package com.solbevia.sdk.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsingAssetResponse extends BaseResponse {
    /**
     * Same strings as the constants in QueryPackageAssetsResponse but declared separately;
     * UniveralAssetsBean.skuType is the field in this file they can be matched against with
     * equals.
     */
    public static final String TYPE_DP = "DP";
    public static final String TYPE_FLOW = "TRAFFIC_PACKS";

    @SerializedName("body")
    private BodyBean body;
    @SerializedName("code")
    private int code;
    /**
     * Declared as Object, so Gson fills it with whatever shape the JSON holds: a String for text,
     * a Double for any number (a message of 5 becomes 5.0), a Boolean, a map for an object, a list
     * for an array, or null; check its type before casting.
     */
    @SerializedName("message")
    private Object message;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    /**
     * Static nested body; either field may be null when its key is missing.
     */
    public static class BodyBean {
        @SerializedName("directionalFlows")
        private List<DirectionalFlowsBean> directionalFlows;
        /**
         * Bound to the key univeralAssets exactly as spelled; changing the annotation string
         * changes which key fills it, and the getter and setter names follow the same spelling.
         */
        @SerializedName("univeralAssets")
        private UniveralAssetsBean univeralAssets;

        public UniveralAssetsBean getUniveralAssets() {
            return univeralAssets;
        }

        public void setUniveralAssets(UniveralAssetsBean univeralAssets) {
            this.univeralAssets = univeralAssets;
        }

        public List<DirectionalFlowsBean> getDirectionalFlows() {
            return directionalFlows;
        }

        public void setDirectionalFlows(List<DirectionalFlowsBean> directionalFlows) {
            this.directionalFlows = directionalFlows;
        }

        /**
         * Same field names as QueryPackageAssetsResponse's DirectionalFlowsBean but different
         * number types, double usage and an int maximum, so values cannot be copied across without
         * conversion.
         */
        public static class DirectionalFlowsBean {
            @SerializedName("dataUsageMB")
            private double dataUsageMB;
            @SerializedName("dateTypeDescription")
            private String dateTypeDescription;
            /**
             * int maximum: Gson rejects a fractional value such as 512.5 here with a parse error
             * instead of truncating it, failing the whole response, while dataUsageMB above
             * accepts fractions.
             */
            @SerializedName("maxDataUsageMB")
            private int maxDataUsageMB;
            @SerializedName("skuName")
            private String skuName;
            @SerializedName("subsId")
            private int subsId;
            /**
             * Null if the key is missing; the getter returns the stored list, not a copy.
             */
            @SerializedName("apps")
            private List<AppsBean> apps;

            public double getDataUsageMB() {
                return dataUsageMB;
            }

            public void setDataUsageMB(double dataUsageMB) {
                this.dataUsageMB = dataUsageMB;
            }

            public String getDateTypeDescription() {
                return dateTypeDescription;
            }

            public void setDateTypeDescription(String dateTypeDescription) {
                this.dateTypeDescription = dateTypeDescription;
            }

            public int getMaxDataUsageMB() {
                return maxDataUsageMB;
            }

            public void setMaxDataUsageMB(int maxDataUsageMB) {
                this.maxDataUsageMB = maxDataUsageMB;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getSubsId() {
                return subsId;
            }

            public void setSubsId(int subsId) {
                this.subsId = subsId;
            }

            public List<AppsBean> getApps() {
                return apps;
            }

            public void setApps(List<AppsBean> apps) {
                this.apps = apps;
            }

            public static class AppsBean {
                @SerializedName("appName")
                private String appName;
                @SerializedName("iconUrl")
                private String iconUrl;

                public String getAppName() {
                    return appName;
                }

                public void setAppName(String appName) {
                    this.appName = appName;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }
            }
        }


        /**
         * Single general-asset record. dataUsage is an int while maxUsage is a long, so a
         * dataUsage above 2147483647 makes Gson fail the parse even though the same number would
         * fit maxUsage.
         */
        public static class UniveralAssetsBean {
            @SerializedName("dataUsage")
            private int dataUsage;
            /**
             * effectiveTime and expireTime are raw longs; no unit, zone or ordering check is
             * applied here.
             */
            @SerializedName("effectiveTime")
            private long effectiveTime;
            @SerializedName("expireTime")
            private long expireTime;
            @SerializedName("maxUsage")
            private long maxUsage;
            @SerializedName("skuName")
            private String skuName;
            /**
             * Raw string; compare it with equals against TYPE_DP or TYPE_FLOW, since parsed text
             * need not be the same object as a constant.
             */
            @SerializedName("skuType")
            private String skuType;
            @SerializedName("subsId")
            private int subsId;

            public long getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(long effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            /**
             * Returns int, so a caller computing dataUsage / maxUsage gets long integer division,
             * e.g. 3 / 4 gives 0; cast to double for a fraction, and a maxUsage of 0 throws
             * ArithmeticException.
             */
            public int getDataUsage() {
                return dataUsage;
            }

            public void setDataUsage(int dataUsage) {
                this.dataUsage = dataUsage;
            }

            public long getMaxUsage() {
                return maxUsage;
            }

            public void setMaxUsage(long maxUsage) {
                this.maxUsage = maxUsage;
            }

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public int getSubsId() {
                return subsId;
            }

            public void setSubsId(int subsId) {
                this.subsId = subsId;
            }
        }


    }
}
