/*
 * Serves a fixed array of fragments to a ViewPager. The page count is the array length and each
 * position returns the fragment at that index, so positions must stay within the array.
 */
package com.garlerix.simo.mvp.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jess.arms.base.BaseFragment;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private BaseFragment[] list ;

    public MyFragmentPagerAdapter(FragmentManager fm, BaseFragment[] list) {
        super(fm);
        this.list=list;
    }

    @Override
    public BaseFragment getItem(int position) {
        return list[position];
    }

    @Override
    public int getCount() {
        return list.length;
    }
}
