package com.garlerix.simo.mvp.model.entity;

/**
 * A placed order (the data of order/skuOrder), read with Gson from the reply or from the JSON the
 * pay web page was given.
 */
public class OrderEntity {

    private String orderId;
    private String outTradeNo;
    /**
     * The pay page that PayWebActivity loads.
     */
    private String simoUrl;
    private String url;
    /**
     * Present when paying through Midtrans.
     */
    private MidtransChargeBean midtransCharge;

    public String getOrderId() {
        return orderId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getSimoUrl() {
        return simoUrl;
    }

    public String getUrl() {
        return url;
    }

    public MidtransChargeBean getMidtransCharge() {
        return midtransCharge;
    }

    /**
     * What the Midtrans SDK needs: client key, merchant base URL and the snap token.
     */
    public static class MidtransChargeBean {

        private String clientKey;
        /**
         * The underscore matches the reply's key. Renaming this field without a mapping annotation
         * would leave it null after parsing.
         */
        private String base_url;
        private String token;

        public String getClientKey() {
            return clientKey;
        }

        public String getBase_url() {
            return base_url;
        }

        public String getToken() {
            return token;
        }
    }
}
