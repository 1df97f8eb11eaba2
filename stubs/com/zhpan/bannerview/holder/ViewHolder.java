// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves:
// makes and fills the view of one banner page.
package com.zhpan.bannerview.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewHolder<T> {
    /** The page's view; the banner adds it to the pager itself. */
    View createView(ViewGroup viewGroup, Context context, int position);

    /** Fills the view made by createView with the item at position (of size items). */
    void onBind(Context context, T data, int position, int size);
}
