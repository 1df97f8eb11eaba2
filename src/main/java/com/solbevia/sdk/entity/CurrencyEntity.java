/*
 * Mutable currency choice: a code, a display symbol and whether it is currently chosen, set
 * through the three-argument constructor or the setters.
 */
package com.solbevia.sdk.entity;

public class CurrencyEntity {

    private String currency;
    private String simbol;
    private boolean beChoose;

    public CurrencyEntity(String currency, String simbol, boolean beChoose) {
        this.currency = currency;
        this.simbol = simbol;
        this.beChoose = beChoose;
    }

    /**
     * Leaves both strings null and beChoose false until the setters run.
     */
    public CurrencyEntity() {

    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSimbol() {
        return simbol;
    }

    public void setSimbol(String simbol) {
        this.simbol = simbol;
    }

    public boolean isBeChoose() {
        return beChoose;
    }

    public void setBeChoose(boolean beChoose) {
        this.beChoose = beChoose;
    }
}
