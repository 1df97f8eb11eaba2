/*
 * Plain holder for a group: an int color, a text and a list of strings, each set and read only
 * through its accessors.
 */
package com.solbevia.sdk.entity;

import java.util.ArrayList;

public class LittleChildEntity {
    private int groupColor;
    private String groupContent;
    /**
     * setLittles stores the caller's list itself and getLittles returns it, so both sides share
     * one ArrayList; it is null until set.
     */
    private ArrayList<String> littles;

    public int getGroupColor() {
        return groupColor;
    }

    public void setGroupColor(int groupColor) {
        this.groupColor = groupColor;
    }

    public String getGroupContent() {
        return groupContent;
    }

    public void setGroupContent(String groupContent) {
        this.groupContent = groupContent;
    }

    public ArrayList<String> getLittles() {
        return littles;
    }

    public void setLittles(ArrayList<String> littles) {
        this.littles = littles;
    }

}
