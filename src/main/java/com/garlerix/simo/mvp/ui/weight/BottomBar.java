/*
 * A horizontal tab bar. addItem appends each tab with equal weight and a click handler bound to
 * its index. setCurrentItem moves the selected flag between tabs and reports the change to one
 * listener, with mCurrentPosition as the state they share.
 */
package com.garlerix.simo.mvp.ui.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of bottom navigation tabs of equal width; tapping a tab (or setCurrentItem) selects it and
 * tells the listener. Tab 0 starts selected.
 */
public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is the list size before adding, so tabs are numbered 0, 1, 2 in the order they
        // are added; the click lambda keeps this number.
        final int position = mTabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(v -> setCurrentItem(position));
        // A width of 0 with weight 1 splits the bar evenly; with three tabs, each gets a third.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mTabs.add(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Selects the tab at position; selecting the current tab again reports a reselection.
     */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored with no callback, including any position on an empty
        // bar.
        if (position < 0 || position >= mTabs.size()) {
            return;
        }
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // Flags and mCurrentPosition change before the listener runs, so callbacks see the new
        // state. Example: with tab 0 current, tapping tab 2 calls onTabSelected(2, 0) and then
        // onTabUnselected(0).
        int prePosition = mCurrentPosition;
        mTabs.get(prePosition).setSelected(false);
        mTabs.get(position).setSelected(true);
        mCurrentPosition = position;
        if (mListener != null) {
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public BottomBarTab getItem(int index) {
        // Out of range gives null rather than throwing.
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }
}
