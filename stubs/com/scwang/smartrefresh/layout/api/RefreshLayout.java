// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
// what a refresh layout offers to the code that drives it.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    /** Colors of the header: the first is its background, the second its text. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    /** Load more is on once a load-more listener is set, unless this call turned it off or on. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Duration in ms of the header/footer sliding back. */
    RefreshLayout setReboundDuration(int duration);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Starts a refresh as a pull would (header shown, listener called); false if none can start. */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    /** Ends a running refresh after the delay; success picks the header text. */
    RefreshLayout finishRefresh(int delayed, boolean success, boolean noMoreData);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /** While set, pulling up shows "no more data" and no longer calls the load-more listener. */
    RefreshLayout setNoMoreData(boolean noMoreData);
}
