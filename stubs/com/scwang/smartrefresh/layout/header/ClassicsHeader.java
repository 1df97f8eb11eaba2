// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
// the plain text header ("Pull down to refresh", "Refreshing...", ...).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows a small spinner, visible only while refreshing, beside a fixed English title for each
 * state; unlike the library's ClassicsHeader, it has no arrow icon and no line with the last
 * refresh time.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView mTitleText;
    private final ProgressBar mProgress;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgress.setVisibility(GONE);
        addView(mProgress);
        mTitleText = new TextView(context);
        mTitleText.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(mTitleText);
        onStateChanged(State.PULL_TO_REFRESH);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    @Override
    public void onStateChanged(State state) {
        mProgress.setVisibility(state == State.REFRESHING ? VISIBLE : GONE);
        switch (state) {
            case RELEASE_TO_REFRESH:
                mTitleText.setText("Release to refresh");
                break;
            case REFRESHING:
                mTitleText.setText("Refreshing...");
                break;
            case REFRESH_FINISHED:
                mTitleText.setText("Refresh completed");
                break;
            case REFRESH_FAILED:
                mTitleText.setText("Refresh failed");
                break;
            default:
                mTitleText.setText("Pull down to refresh");
                break;
        }
    }
}
