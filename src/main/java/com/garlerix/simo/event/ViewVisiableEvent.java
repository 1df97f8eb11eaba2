/*
 * Pairs a view name with an int visibility value, both settable later through setters with no
 * checks.
 */
package com.garlerix.simo.event;

public class ViewVisiableEvent {

    private String viewName;

    /**
     * The 0 default never survives, since the only constructor assigns visiable.
     */
    private int visiable = 0;

    public ViewVisiableEvent(String viewName, int visiable) {
        this.viewName = viewName;
        this.visiable = visiable;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public int getVisiable() {
        return visiable;
    }

    public void setVisiable(int visiable) {
        this.visiable = visiable;
    }
}
