package com.garlerix.simo.mvp.ui.adapter;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseFragment;

/**
 * Pager of the main screen's tab fragments, one page per tab, in tab order.
 */
public class TabFragmentPagerAdapter extends MyFragmentPagerAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, BaseFragment[] fragments) {
        // Adds nothing; the fragments go straight to MyFragmentPagerAdapter.
        super(fm, fragments);
    }
}
