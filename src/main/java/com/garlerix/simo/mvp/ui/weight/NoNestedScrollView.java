/*
 * A NestedScrollView that takes no touch input, so the gesture stays with the parent and its
 * content can only be scrolled from code.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NoNestedScrollView extends NestedScrollView {
    private float lastX;
    private float lastY;

    public NoNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public NoNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so this view never takes a move away from its children.
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false marks every event, ACTION_DOWN included, as unhandled, so the parent
        // handles the gesture and neither this view nor its children ever see a touch.
        return false;
    }
}
