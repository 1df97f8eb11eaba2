/*
 * Pairs one ActivesBean from a QueryPackageAssetsResponse body with an int priority and a string.
 * All three are given to the constructor and can be replaced later through setters.
 */
package com.solbevia.sdk.entity;

import com.solbevia.sdk.network.response.QueryPackageAssetsResponse;

public class PackageSortActiveEntity {
    /**
     * The field and its accessors are spelled Prority, and callers must use that spelling; the
     * constructor stores its arguments as given, nulls included.
     */
    private int mPrority;
    private QueryPackageAssetsResponse.BodyBean.ActivesBean mBean;
    private String mMccCodeStr;

    public PackageSortActiveEntity(int priority, QueryPackageAssetsResponse.BodyBean.ActivesBean bean, String mccCodeStr) {
        mPrority = priority;
        mBean = bean;
        mMccCodeStr = mccCodeStr;
    }

    public int getPrority() {
        return mPrority;
    }

    public void setPrority(int prority) {
        mPrority = prority;
    }

    public QueryPackageAssetsResponse.BodyBean.ActivesBean getBean() {
        return mBean;
    }

    public void setBean(QueryPackageAssetsResponse.BodyBean.ActivesBean bean) {
        mBean = bean;
    }

    public String getMccCodeStr() {
        return mMccCodeStr;
    }

    public void setMccCodeStr(String mccCodeStr) {
        mMccCodeStr = mccCodeStr;
    }
}
