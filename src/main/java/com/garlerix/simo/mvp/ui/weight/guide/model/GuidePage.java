/*
 * Describes one guide page for Controller: the highlights it cuts out, whether a tap anywhere
 * advances the page, and the layout it inflates with its click ids. The setters return this so a
 * page can be chained when it is built.
 */
package com.garlerix.simo.mvp.ui.weight.guide.model;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.garlerix.simo.mvp.ui.weight.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: the highlighted views (a null view is left out) and the guide layout shown
 * over them. A tap on one of the layout's click views, or anywhere when everywhere-cancelable,
 * moves on to the next page.
 */
public class GuidePage {

    private final List<HighLight> highLights = new ArrayList<>();
    /**
     * True by default, so unless it is turned off a tap anywhere on the overlay moves on.
     */
    private boolean everywhereCancelable = true;
    /**
     * 0 means no layout; Controller then inflates nothing for the page.
     */
    private int layoutRes;
    /**
     * An empty array so Controller's click loop has something to run over before setLayoutRes is
     * called.
     */
    private int[] clickIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        // Defaults: a rounded rectangle with radius 0, which is a plain rectangle, no padding and
        // no relative guide.
        return addHighLight(view, HighLight.Shape.ROUND_RECTANGLE, 0, 0, null);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding) {
        return addHighLight(view, shape, 0, padding, null);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        // A null view is dropped, so a view that was not found leaves the page without that hole
        // instead of failing.
        if (view != null) {
            highLights.add(new HighLight(view, shape, round, padding, relativeGuide));
        }
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setLayoutRes(@LayoutRes int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        // Calling this with no ids stores an empty varargs array; then only a tap anywhere, if
        // allowed, advances.
        this.clickIds = clickIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener onLayoutInflatedListener) {
        this.onLayoutInflatedListener = onLayoutInflatedListener;
        return this;
    }

    public List<HighLight> getHighLights() {
        // The live list is returned, and Controller reads it on every draw.
        return highLights;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int[] getClickIds() {
        return clickIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
