/*
 * Walks a view tree depth-first and gives each view a click listener that forwards to the given
 * one. Children are visited last to first, and each child is handled before its parent. Views with
 * id 4 and AdapterViews are skipped; their descendants are still visited.
 */
package com.garlerix.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 *全局设置点击事件
 */
public class ClickListnerRecursively {

    public static void assignClickListenerRecursively(View rootView, View.OnClickListener listener) {
        if (rootView == null) {
            return;
        }
        if (rootView instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) rootView;
            int childCount = layout.getChildCount();
            // Iterates from the last child down to index 0, so each subtree is fully handled
            // before its earlier siblings.
            for (int index = childCount - 1; index >= 0; index--) {
                assignClickListenerRecursively(layout.getChildAt(index), listener);
            }
        }
        setClickListener(rootView, listener);
    }

    private static void setClickListener(View view, View.OnClickListener listener) {
        // 跳过 id 为 4 的控件和 AdapterView
        if (view.getId() == 4) {
            return;
        }
        // AdapterView rejects setOnClickListener with an exception, so such views are skipped
        // here.
        if (view instanceof AdapterView) {
            return;
        }
        // The null check happens at click time. A null listener therefore still replaces any
        // existing listener with a no-op and makes the view clickable.
        view.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            listener.onClick(v);
        });
    }


}
