package com.garlerix.simo.mvp.ui.weight.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.garlerix.simo.mvp.ui.weight.guide.core.Controller;

/**
 * A guide layout placed beside its highlight: below it (Gravity.BOTTOM), above it (TOP), or to
 * its left or right, padding px away. A tap on one of the clickIds views dismisses the page.
 */
public class RelativeGuide {

    private final int layout;
    private final int gravity;
    private final int padding;
    private final int[] clickIds;

    public RelativeGuide(@LayoutRes int layout, int gravity, int padding, int... clickIds) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
        this.clickIds = clickIds;
    }

    public int getLayout() {
        return layout;
    }

    public int[] getClickIds() {
        return clickIds;
    }

    /**
     * Layout params for the guide layout in an overlay of the given size, beside the highlight.
     */
    public FrameLayout.LayoutParams getLayoutParams(RectF highlight, int overlayWidth, int overlayHeight) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only Gravity.TOP, LEFT, RIGHT and BOTTOM are told apart; START, END and any other value
        // land in the BOTTOM case.
        switch (gravity) {
            case Gravity.TOP:
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // This margin puts the layout's bottom edge padding above the highlight: overlay
                // 2000 high, top 600, padding 20 give margin 1420, edge at 580.
                params.bottomMargin = (int) (overlayHeight - highlight.top) + padding;
                break;
            case Gravity.LEFT:
                params.gravity = Gravity.RIGHT;
                // Anchored to the right edge, with its right side padding left of the highlight
                // and its top level with the highlight's top.
                params.rightMargin = (int) (overlayWidth - highlight.left) + padding;
                params.topMargin = (int) highlight.top;
                break;
            case Gravity.RIGHT:
                // No gravity is set, so these margins count from the frame's default top-start
                // corner.
                params.leftMargin = (int) highlight.right + padding;
                params.topMargin = (int) highlight.top;
                break;
            case Gravity.BOTTOM:
            default:
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // The casts drop fractions of a pixel.
                params.topMargin = (int) highlight.bottom + padding;
                break;
        }
        return params;
    }

    /**
     * Fills the guide layout once it is inflated.
     */
    protected void onLayoutInflated(View view, Controller controller) {
    }

    /**
     * Runs {@link #onLayoutInflated} for the guide overlay.
     */
    public void dispatchLayoutInflated(View view, Controller controller) {
        // Subclasses override onLayoutInflated; Controller calls this after the view is in the
        // overlay.
        onLayoutInflated(view, controller);
    }
}
