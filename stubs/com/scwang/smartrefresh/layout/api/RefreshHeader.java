// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
// the view shown above the content while it is pulled down or refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

public interface RefreshHeader {
    enum State { PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING, REFRESH_FINISHED, REFRESH_FAILED }

    @NonNull
    View getView();

    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(State state);
}
