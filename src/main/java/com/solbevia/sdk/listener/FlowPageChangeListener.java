/*
 * Keeps two choice buttons in step with a two-page ViewPager. Selecting page 0 marks the left
 * button selected and clears the right one, and page 1 does the reverse. Scroll-state changes are
 * only logged, and scroll offsets are ignored.
 */
package com.solbevia.sdk.listener;

import android.util.Log;
import android.widget.Button;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * viewPager滑动监听
 */

public class FlowPageChangeListener implements ViewPager.OnPageChangeListener {

    private Button mChoiceLeft;

    private Button mChoiceRight;

    private SwipeRefreshLayout mLayout;

    public FlowPageChangeListener(Button choiceLeft, Button choiceRight,
                                  SwipeRefreshLayout layout) {
        mChoiceLeft = choiceLeft;
        mChoiceRight = choiceRight;
        mLayout = layout;
    }
    private static final String TAG="FlowPageChangeListener";
    @Override
    public void onPageScrolled(int positionSharedPreferences, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 or 1 changes neither button, so both keep their previous
        // selected state.
        switch (position) {
            case 0:
                mChoiceLeft.setSelected(true);
                mChoiceRight.setSelected(false);
                break;
            case 1:
                mChoiceLeft.setSelected(false);
                mChoiceRight.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 0, 1 and 2 match ViewPager's idle, dragging and settling scroll states; other values are
        // not logged.
        switch (state) {
            case 0:
                Log.d(TAG, "nothing");
                break;
            case 1:
                Log.d(TAG, "flipping");
                break;
            case 2:
                Log.d(TAG, "end");
                break;
            default:
                break;
        }
    }
}
