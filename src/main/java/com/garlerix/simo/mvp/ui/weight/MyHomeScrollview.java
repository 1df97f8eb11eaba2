/*
 * A ScrollView that never takes part in touch handling: it does not intercept its children's
 * events and does not consume its own, so touches never scroll it.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyHomeScrollview extends ScrollView {
    private float lastX;
    private float lastY;
    public MyHomeScrollview(Context context) {
        super(context);
    }

    public MyHomeScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHomeScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyHomeScrollview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes );
    }

    /**
     * Returning false lets every touch reach the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Because even ACTION_DOWN is left unconsumed, this view receives no further events of that
     * gesture and its parent can handle them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
