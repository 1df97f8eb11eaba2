// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves:
// makes one ViewHolder per banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
