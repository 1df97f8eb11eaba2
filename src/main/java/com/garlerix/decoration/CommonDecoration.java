/*
 * Adjusts item spacing for a RecyclerView and draws nothing of its own; offsets start from what
 * the base ItemDecoration supplies and are then trimmed at the two ends of the row.
 */
package com.garlerix.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //去除第一个条目左侧和最后一个条目右侧的间距
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
        }
        // The last-item test compares the adapter layout position with the number of children
        // currently attached to the parent.
        if (parent.getChildLayoutPosition(view) == parent.getChildCount() - 1) {
            outRect.right = 0;
        }
    }
}
