/*
 * Pairs a Float price and a string SKU id with a QuerySalePacakgeResponse body. All three are set
 * by the constructor and can be replaced by setters.
 */
package com.solbevia.sdk.entity;

import com.solbevia.sdk.network.response.QuerySalePacakgeResponse;

public class SortEntity  {
    /**
     * This is a boxed Float, so it can be null, and unboxing a null price, for example in a
     * numeric comparison, throws NullPointerException.
     */
    private Float mPrice;
    private String mSkuId;
    private QuerySalePacakgeResponse.BodyBean mBean;

    public SortEntity(Float price, String skuId, QuerySalePacakgeResponse.BodyBean bean){
        mPrice =price;
        mSkuId = skuId;
        mBean =bean;
    }

    public Float getPrice() {
        return mPrice;
    }

    public void setPrice(Float price) {
        mPrice = price;
    }

    public String getSkuId() {
        return mSkuId;
    }

    public void setSkuId(String skuId) {
        mSkuId = skuId;
    }

    public QuerySalePacakgeResponse.BodyBean getBean() {
        return mBean;
    }

    public void setBean(QuerySalePacakgeResponse.BodyBean bean) {
        mBean = bean;
    }
}
