/*
 * Carries an event name plus a growing list of screen rectangles that callers fill one by one
 * through addRect.
 */
package com.garlerix.simo.event;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuideEvent {


    public static final String GUIDE_END = "guide_end";

    public List<RectF> rectList = new ArrayList<>();
    public String eventName;

    public NewbieGuideEvent(String eventName) {
        this.eventName = eventName;
    }

    public void addRect(RectF rect) {
        rectList.add(rect);
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Returns the backing list itself, so changes a reader makes show up in this event and in
     * getSize.
     */
    public List<RectF> getRectList() {
        return rectList;
    }

    public int getSize() {
        return rectList.size();
    }

}
