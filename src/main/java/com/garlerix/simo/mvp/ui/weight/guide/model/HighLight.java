package com.garlerix.simo.mvp.ui.weight.guide.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.garlerix.simo.mvp.ui.weight.guide.util.ViewUtils;

/**
 * One highlighted view of a guide page: the view is left uncovered by the overlay, in the given
 * shape, grown by padding on every side (a negative padding shrinks it); round is the corner
 * radius of a rounded rectangle. An optional RelativeGuide places a layout beside it.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, ROUND_RECTANGLE
    }

    private final View view;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    /**
     * Package-private: highlights are made only through GuidePage.addHighLight.
     */
    HighLight(View view, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }

    /**
     * The highlighted area in the coordinates of the given ancestor of the view.
     */
    public RectF getRectF(View ancestor) {
        Rect rect = ViewUtils.getLocationInView(ancestor, view);
        // Padding grows every side: a view at (10, 20, 110, 60) with padding 8 gives (2, 12, 118,
        // 68).
        return new RectF(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);
    }
}
