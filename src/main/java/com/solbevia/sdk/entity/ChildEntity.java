/*
 * Mutable holder for a titled group made of a color int, a title and a list of string children.
 */
package com.solbevia.sdk.entity;

import java.util.ArrayList;

public class ChildEntity {
    private int childColor;
    private String childTitle;
    private ArrayList<String> childs;

    public int getChildColor() {
        return childColor;
    }

    public void setChildColor(int childColor) {
        this.childColor = childColor;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this entity; it is null
     * until setChilds is called.
     */
    public ArrayList<String> getChilds() {
        return childs;
    }

    public void setChilds(ArrayList<String> childs) {
        this.childs = childs;
    }
}
