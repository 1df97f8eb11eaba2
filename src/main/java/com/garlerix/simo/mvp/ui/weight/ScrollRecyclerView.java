/*
 * A RecyclerView that claims horizontal-leaning drags for itself and blocks its ancestors from
 * intercepting them. It first asks the normal RecyclerView logic, then overrides that answer. The
 * result is false on ACTION_UP. On a move whose horizontal distance from the down point is at
 * least the vertical one, the result is true.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerView extends RecyclerView {
    /**
     * Set only on ACTION_DOWN, so every move is measured from where the gesture started, not from
     * the previous move.
     */
    private float lastX;
    private float lastY;
    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs first so RecyclerView still tracks the gesture even when the result is replaced
        // below.
        boolean b = super.onInterceptTouchEvent(ev);
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                b = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                float dx = Math.abs(curX - lastX);
                float dy = Math.abs(curY - lastY);
                // A move with no change on either axis leaves the superclass answer as it is.
                if(dx > 0 || dy > 0){

                    // Ties count as horizontal: dx 5, dy 5 is claimed, and dx 3, dy 7 is left to
                    // the superclass.
                    if(dx >= dy){
                        try{
                            //横向滑动时阻止父布局拦截后续触摸事件
                            this.requestDisallowInterceptTouchEvent(true);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Intercepting means this view's own children get ACTION_CANCEL and the
                        // rest of the drag goes to this view's onTouchEvent.
                        b = true;
                    }
                }
                break;
        }
        return b;
    }
}
