package com.garlerix.simo.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment methods offered for a currency (order/pay/payType).
 */
public class PaymentEntity {

    /**
     * Starts empty, so a reply that leaves out the list reads as no payment methods instead of
     * null.
     */
    private List<PaymentEntityBean> list = new ArrayList<>();

    public List<PaymentEntityBean> getList() {
        return list;
    }

    public static class PaymentEntityBean {

        /**
         * "1001" is paid through Midtrans inside the app; others through a web page.
         */
        private String payType;
        private String payName;
        private String payIcon;

        public String getPayType() {
            return payType;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayIcon() {
            return payIcon;
        }
    }
}
