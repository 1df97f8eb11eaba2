package com.garlerix.simo.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * General (or roaming) data plans on sale: a section title and the SKUs under it. Maps the data of
 * product/commodity/queryUniversalSkuList and queryRoamUniversalSkuList.
 */
public class FlowEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2318402617539015431L;
    /**
     * Part of equality, so a retitled section counts as changed even when its SKUs are the same.
     */
    private String title;
    /**
     * Starts empty, so a reply without a list reads as no items rather than null.
     */
    private List<FlowBean> list = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<FlowBean> getList() {
        return list;
    }

    /**
     * The number of SKUs held; 0 when the list is missing.
     */
    @Override
    public int getItemSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Equal when title and every SKU are equal, so an unchanged reply does not redraw the row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FlowEntity that = (FlowEntity) o;
        return Objects.equals(title, that.title) && Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, list);
    }

    @Override
    public String toString() {
        // Prints each SKU through FlowBean.toString, so a log line shows the whole list.
        return "FlowEntity{" +
                "title='" + title + '\'' +
                ", list=" + list +
                '}';
    }

    public static class FlowBean implements Serializable {

        private static final long serialVersionUID = -4403577306386213376L;
        private int skuId;
        private String skuName;
        /**
         * In the user's currency; CurrencyUtil formats it for display.
         */
        private double skuPrice;
        /**
         * Validity text as the server words it, shown as is.
         */
        private String timeLiness;

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getSkuPrice() {
            return skuPrice;
        }

        public String getTimeLiness() {
            return timeLiness;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FlowBean flowBean = (FlowBean) o;
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches how
            // Objects.hash treats the boxed price.
            return skuId == flowBean.skuId
                    && Double.compare(flowBean.skuPrice, skuPrice) == 0
                    && Objects.equals(skuName, flowBean.skuName)
                    && Objects.equals(timeLiness, flowBean.timeLiness);
        }

        @Override
        public int hashCode() {
            // Uses the same four fields as equals; a field added to one must go into both.
            return Objects.hash(skuId, skuName, skuPrice, timeLiness);
        }

        @Override
        public String toString() {
            return "FlowBean{" +
                    "skuId=" + skuId +
                    ", skuName='" + skuName + '\'' +
                    ", skuPrice=" + skuPrice +
                    ", timeLiness='" + timeLiness + '\'' +
                    '}';
        }
    }
}
