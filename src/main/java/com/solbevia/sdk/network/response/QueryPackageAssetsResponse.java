/*
 * Model of a package-asset query response: a code and message beside a BodyBean that groups three
 * lists, directionalFlows, actives and usables, each entry a bean of plain fields. None of the
 * classes carries @SerializedName, so under reflective binding the JSON keys must equal the field
 * names, and renaming a field changes which key it reads. Nothing here computes or validates
 * values; getters return and setters store the same references, so a list taken from a getter and
 * then changed is changed inside the bean too.
 */
package com.solbevia.sdk.network.response;

import java.util.List;

public class QueryPackageAssetsResponse extends BaseResponse {
    /**
     * One of the two values named for UsablesBean.skuType; UsingAssetResponse declares the same
     * two strings separately, so editing one pair leaves the other unchanged.
     */
    public static final String TYPE_DP = "DP";
    /**
     * The value differs from the constant's name: a skuType matches it only when the text is
     * exactly TRAFFIC_PACKS, case included.
     */
    public static final String TYPE_FLOW = "TRAFFIC_PACKS";

    /**
     * Null when the response has no body key; every list is reached through it, so check it first.
     */
    private BodyBean body;
    /**
     * Held as an int here, while QueryPhoneAccountResponse keeps its code as a long; no success
     * value is assumed in this class.
     */
    private int code;
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested so it can be created without an outer instance; it has no toString, so logging
     * it prints only the default class-and-hash text.
     */
    public static class BodyBean {
        /**
         * Each list may be null if its key is absent; the three lists are independent and nothing
         * here links their entries, though all three bean types carry an int subsId.
         */
        private List<DirectionalFlowsBean> directionalFlows;
        /**
         * ActivesBean has no toString, so printing this list shows default identity strings rather
         * than field values.
         */
        private List<ActivesBean> actives;
        /**
         * Unlike actives, each UsablesBean prints its main fields through its own toString, so
         * this list logs readably.
         */
        private List<UsablesBean> usables;

        public List<DirectionalFlowsBean> getDirectionalFlows() {
            return directionalFlows;
        }

        public void setDirectionalFlows(List<DirectionalFlowsBean> directionalFlows) {
            this.directionalFlows = directionalFlows;
        }

        public List<ActivesBean> getActives() {
            return actives;
        }

        public void setActives(List<ActivesBean> actives) {
            this.actives = actives;
        }

        public List<UsablesBean> getUsables() {
            return usables;
        }

        public void setUsables(List<UsablesBean> usables) {
            this.usables = usables;
        }


        /**
         * Entry of the actives list. It shares most fields with UsablesBean but not all types:
         * quantity and phoneSkuCount are long here and int there, and it has expireTime where
         * UsablesBean has subsTime, subsExptime, maxUsageMB and skuType. Copying quantity or
         * phoneSkuCount from this bean into UsablesBean needs an explicit cast and loses values
         * above 2147483647.
         */
        public static class ActivesBean {
            /**
             * effectiveTime, createDate, startDate, endDate, expireTime and nowDate are raw longs;
             * this class applies no unit, zone or ordering check, so an endDate before startDate
             * is kept as given.
             */
            private long effectiveTime;
            private long createDate;
            private String skuName;
            /**
             * Price as a double, so sums of several prices can pick up binary rounding, e.g. 0.1 +
             * 0.2 gives 0.30000000000000004.
             */
            private double skuPrice;
            /**
             * Same int type as subsId in DirectionalFlowsBean and UsablesBean.
             */
            private int subsId;
            /**
             * Stored as given; no sorting by priority happens in this class.
             */
            private int priority;
            private String mccCode;
            private String partnerOrderNo;
            /**
             * dataUsage and maxUsage are longs, while DirectionalFlowsBean keeps MB-named floats;
             * no conversion between the two kinds is done here.
             */
            private long dataUsage;
            /**
             * No check keeps dataUsage at or below maxUsage; a caller dividing dataUsage by
             * maxUsage gets an ArithmeticException when maxUsage is 0, which is also its value
             * when nothing set it.
             */
            private long maxUsage;
            /**
             * packageType is an int while orderType and phoneFeeType are strings; none of them is
             * checked against a fixed set here.
             */
            private int packageType;
            private String orderType;
            private String phoneFeeType;
            private String awardTypeStr;
            private long quantity;
            private long phoneSkuCount;
            private String description;
            private long startDate;
            private long endDate;
            /**
             * UsablesBean has no expireTime, so code reading either bean type cannot use one
             * accessor for it.
             */
            private long expireTime;
            /**
             * Set only through setNowDate or binding; nothing in this class reads the device clock
             * or compares nowDate with the other times.
             */
            private long nowDate;
            private String dateTypeDescription;

            public String getDateTypeDescription() {
                return dateTypeDescription;
            }

            public void setDateTypeDescription(String dateTypeDescription) {
                this.dateTypeDescription = dateTypeDescription;
            }

            public String getAwardTypeStr() {
                return awardTypeStr;
            }

            public void setAwardTypeStr(String awardTypeStr) {
                this.awardTypeStr = awardTypeStr;
            }

            public long getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(long effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public long getQuantity() {
                return quantity;
            }

            public void setQuantity(long quantity) {
                this.quantity = quantity;
            }

            public long getPhoneSkuCount() {
                return phoneSkuCount;
            }

            public void setPhoneSkuCount(long phoneSkuCount) {
                this.phoneSkuCount = phoneSkuCount;
            }

            public long getNowDate() {
                return nowDate;
            }

            public void setNowDate(long nowDate) {
                this.nowDate = nowDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public String getPhoneFeeType() {
                return phoneFeeType;
            }

            public void setPhoneFeeType(String phoneFeeType) {
                this.phoneFeeType = phoneFeeType;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getPackageType() {
                return packageType;
            }

            public void setPackageType(int packageType) {
                this.packageType = packageType;
            }

            public long getDataUsage() {
                return dataUsage;
            }

            public void setDataUsage(long dataUsage) {
                this.dataUsage = dataUsage;
            }

            public long getMaxUsage() {
                return maxUsage;
            }

            public void setMaxUsage(long maxUsage) {
                this.maxUsage = maxUsage;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public String getPartnerOrderNo() {
                return partnerOrderNo;
            }

            public void setPartnerOrderNo(String partnerOrderNo) {
                this.partnerOrderNo = partnerOrderNo;
            }

            public int getSubsId() {
                return subsId;
            }

            public void setSubsId(int subsId) {
                this.subsId = subsId;
            }

            public String getMccCode() {
                return mccCode;
            }

            public void setMccCode(String mccCode) {
                this.mccCode = mccCode;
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

        }


        /**
         * Entry of directionalFlows: usage figures as floats plus the apps it lists.
         * UsingAssetResponse has a same-named class that uses double for dataUsageMB and int for
         * maxDataUsageMB, so values cannot be copied across without converting.
         */
        public static class DirectionalFlowsBean {


            /**
             * float holds whole numbers exactly only up to 16777216; for example 16777217 is
             * stored as 16777216.
             */
            private float dataUsageMB;
            private String dateTypeDescription;
            /**
             * Nothing keeps dataUsageMB at or below this maximum; a usage share is left to the
             * caller, and float division by a 0 maximum gives Infinity (5 / 0) or NaN (0 / 0)
             * rather than an exception.
             */
            private float maxDataUsageMB;
            private String skuName;
            private int subsId;
            /**
             * Null when the key is absent; the getter returns the stored list itself.
             */
            private List<AppsBean> apps;

            public float getDataUsageMB() {
                return dataUsageMB;
            }

            public void setDataUsageMB(float dataUsageMB) {
                this.dataUsageMB = dataUsageMB;
            }

            public String getDateTypeDescription() {
                return dateTypeDescription;
            }

            public void setDateTypeDescription(String dateTypeDescription) {
                this.dateTypeDescription = dateTypeDescription;
            }

            public float getMaxDataUsageMB() {
                return maxDataUsageMB;
            }

            public void setMaxDataUsageMB(float maxDataUsageMB) {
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

            /**
             * Name and icon address of one app in a directional flow; both are strings taken as
             * given, with no URL parsing or validation here.
             */
            public static class AppsBean {
                private String appName;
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
         * Entry of the usables list, the only package bean with a toString and with skuType, whose
         * two expected values the outer TYPE_ constants name.
         */
        public static class UsablesBean {
            private int subsId;
            private String mccCode;
            /**
             * subsTime and subsExptime are raw longs with no ordering check; this bean has no
             * expireTime of its own.
             */
            private long subsTime;
            private long subsExptime;
            private String skuName;
            /**
             * The same double rounding noted for ActivesBean.skuPrice applies here.
             */
            private double skuPrice;
            private String partnerOrderNo;
            private String skuType;            // TYPE_DP or TYPE_FLOW
            private int priority;
            private long dataUsage;
            private long maxUsage;
            /**
             * A whole-number field, unlike the float MB fields of DirectionalFlowsBean; nothing
             * here derives it from maxUsage.
             */
            private long maxUsageMB;
            private int packageType;
            private String orderType;
            private String phoneFeeType;
            private String awardTypeStr;
            private long effectiveTime;
            private long createDate;
            /**
             * int here but long in ActivesBean, so values above 2147483647 fit only there.
             */
            private int quantity;
            private int phoneSkuCount;
            private String description;
            private long startDate;
            private long endDate;
            private long nowDate;
            private String dateTypeDescription;

            public String getDateTypeDescription() {
                return dateTypeDescription;
            }

            public void setDateTypeDescription(String dateTypeDescription) {
                this.dateTypeDescription = dateTypeDescription;
            }

            public String getAwardTypeStr() {
                return awardTypeStr;
            }

            public void setAwardTypeStr(String awardTypeStr) {
                this.awardTypeStr = awardTypeStr;
            }

            public long getEffectiveTime() {
                return effectiveTime;
            }

            public void setEffectiveTime(long effectiveTime) {
                this.effectiveTime = effectiveTime;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getPhoneSkuCount() {
                return phoneSkuCount;
            }

            public void setPhoneSkuCount(int phoneSkuCount) {
                this.phoneSkuCount = phoneSkuCount;
            }

            public long getMaxUsageMB() {
                return maxUsageMB;
            }

            public void setMaxUsageMB(long maxUsageMB) {
                this.maxUsageMB = maxUsageMB;
            }

            public long getNowDate() {
                return nowDate;
            }

            public void setNowDate(long nowDate) {
                this.nowDate = nowDate;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public long getStartDate() {
                return startDate;
            }

            public void setStartDate(long startDate) {
                this.startDate = startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }

            public String getPhoneFeeType() {
                return phoneFeeType;
            }

            public void setPhoneFeeType(String phoneFeeType) {
                this.phoneFeeType = phoneFeeType;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getPackageType() {
                return packageType;
            }

            public void setPackageType(int packageType) {
                this.packageType = packageType;
            }

            public long getDataUsage() {
                return dataUsage;
            }

            public void setDataUsage(long dataUsage) {
                this.dataUsage = dataUsage;
            }

            public long getMaxUsage() {
                return maxUsage;
            }

            public void setMaxUsage(long maxUsage) {
                this.maxUsage = maxUsage;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            /**
             * Returns the raw string; compare it with equals, since parsed text need not be the
             * same object as TYPE_DP or TYPE_FLOW.
             */
            public String getSkuType() {
                return skuType;
            }

            public void setSkuType(String skuType) {
                this.skuType = skuType;
            }

            public String getPartnerOrderNo() {
                return partnerOrderNo;
            }

            public void setPartnerOrderNo(String partnerOrderNo) {
                this.partnerOrderNo = partnerOrderNo;
            }

            public int getSubsId() {
                return subsId;
            }

            public void setSubsId(int subsId) {
                this.subsId = subsId;
            }

            public String getMccCode() {
                return mccCode;
            }

            public void setMccCode(String mccCode) {
                this.mccCode = mccCode;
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


            /**
             * Prints 14 of the 25 fields: awardTypeStr and every field declared after it, plus
             * maxUsageMB, are left out, so log lines lack quantity, phoneSkuCount, description and
             * the start, end, now, effective and create times.
             */
            @Override
            public String toString() {
                // The value of dataUsage is written under the label dataUsageMB, so search logs
                // for that label, not dataUsage.
                return "UsablesBean{" +
                        "subsId=" + subsId +
                        ", mccCode='" + mccCode + '\'' +
                        ", subsTime=" + subsTime +
                        ", subsExptime=" + subsExptime +
                        ", skuName='" + skuName + '\'' +
                        ", skuPrice=" + skuPrice +
                        ", partnerOrderNo='" + partnerOrderNo + '\'' +
                        ", skuType='" + skuType + '\'' +
                        ", priority=" + priority +
                        ", dataUsageMB=" + dataUsage +
                        ", maxUsage=" + maxUsage +
                        ", packageType=" + packageType +
                        ", orderType='" + orderType + '\'' +
                        ", phoneFeeType='" + phoneFeeType + '\'' +
                        '}';
            }

        }

    }


}
