/*
 * Describes one SIM choice by slot number, display name and a chosen flag.
 */
package com.solbevia.sdk.entity;

public class SimEntity  {
    private int slot;
    private String simName;
    private boolean beChoose;

    public SimEntity() {
    }

    public int getSlot() {
        return slot;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    /**
     * Takes its arguments in the order name, flag, slot, which differs from the field order. The
     * no-argument constructor leaves slot 0, name null and the flag false.
     */
    public SimEntity(String simName, boolean beChoose,int slot) {
        this.simName = simName;
        this.beChoose = beChoose;
        this.slot = slot;
    }

    public String getSimName() {
        return simName;
    }

    public void setSimName(String simName) {
        this.simName = simName;
    }

    public boolean getBeChoose() {
        return beChoose;
    }

    public void setBeChoose(boolean beChoose) {
        this.beChoose = beChoose;
    }
}
