/*
 * A ScrollView that takes over vertical drags from its children once the finger has moved past the
 * system touch slop. ACTION_DOWN records the raw Y, each ACTION_MOVE compares against it, and
 * every other case falls through to the normal ScrollView decision.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class RecyclerScrollView extends ScrollView {
    private int slop;
    private int touch;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so the reference point does not shift while the content
                // under the finger scrolls.
                touch = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) ev.getRawY() - touch;
                // Only vertical travel counts: with a slop of 8, a move 10 px down from the down
                // point is intercepted, and a purely horizontal drag never is, so it stays with
                // the child.
                if (Math.abs(distance) > slop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private void setSlop(Context context) {
        ViewConfiguration conf = ViewConfiguration.get(context);
        // Set from every constructor, before any touch can arrive.
        slop = conf.getScaledTouchSlop();
    }

}
