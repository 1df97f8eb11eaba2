/*
 * A ScrollView subclass that only forwards its four constructors to ScrollView and overrides no
 * behaviour.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollview extends ScrollView {
    private int mLastXIntercept;
    private int mLastYIntercept;
    private float lastX;
    private float lastY;
    /**
     * The constructors mirror ScrollView's so the view can be inflated from XML, which uses the
     * two-argument form; the four-argument form needs API level 21 or later.
     */
    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes );
    }
}
