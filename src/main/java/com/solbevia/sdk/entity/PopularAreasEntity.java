/*
 * Plain holder for one area: a string mcc, an int resource and a country name. Until set, resource
 * is 0 and the strings are null.
 */
package com.solbevia.sdk.entity;

public class PopularAreasEntity {

    private String mcc;
    private int resource;
    private String countryName;

    public String getMcc() {
        return mcc;
    }


    public void setMcc(String mcc) {
        this.mcc = mcc;
    }


    public int getResource() {
        return resource;
    }


    public void setResource(int resource) {
        this.resource = resource;
    }


    public String getCountryName() {
        return countryName;
    }


    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
