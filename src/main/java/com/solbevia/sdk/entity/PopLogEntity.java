/*
 * Records an int popId with a list of long values. Because ArrayList and Long are Serializable
 * too, the whole object, list included, can be serialized.
 */
package com.solbevia.sdk.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PopLogEntity implements Serializable {
    private int popId;
    private ArrayList<Long> popSystemTimeList;


    public ArrayList<Long> getPopSystemTimeList() {
        return popSystemTimeList;
    }

    public void setPopSystemTimeList(ArrayList<Long> popSystemTimeList) {
        this.popSystemTimeList = popSystemTimeList;
    }

    public int getPopId() {
        return popId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }
}
