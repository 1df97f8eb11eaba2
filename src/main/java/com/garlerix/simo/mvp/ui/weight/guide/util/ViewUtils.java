package com.garlerix.simo.mvp.ui.weight.guide.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * The bounds of child in the coordinates of parent, one of its ancestors (scrolling and
     * translations included). Throws IllegalArgumentException when child is not inside parent.
     */
    public static Rect getLocationInView(View parent, View child) {
        if (child == null || parent == null) {
            throw new IllegalArgumentException("parent and child must not be null");
        }
        Rect rect = new Rect(0, 0, child.getWidth(), child.getHeight());
        View view = child;
        while (view != parent) {
            // Adds this view's offset in its parent; translations are truncated to whole pixels.
            rect.offset(view.getLeft() + (int) view.getTranslationX(), view.getTop() + (int) view.getTranslationY());
            ViewParent next = view.getParent();
            // Reaching the root, whose parent is not a View, means parent was never met.
            if (!(next instanceof View)) {
                throw new IllegalArgumentException("the child is not inside the parent");
            }
            view = (View) next;
            // Scrolling the parent moves its children the other way.
            rect.offset(-view.getScrollX(), -view.getScrollY());
        }
        return rect;
    }
}
