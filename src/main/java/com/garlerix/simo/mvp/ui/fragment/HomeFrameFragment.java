package com.garlerix.simo.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFrameFragment;
import com.garlerix.simo.R;

/**
 * Container that hosts a single HomeFragment and forwards network state changes to it.
 */
public class HomeFrameFragment extends BaseFrameFragment {
    /**
     * Stays null until onLazyInitView creates or finds the child, so every forwarding method
     * checks for null first.
     */
    HomeFragment homeFragment;

    public static HomeFrameFragment newInstance() {
        Bundle args = new Bundle();

        HomeFrameFragment fragment = new HomeFrameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment, container, false);
    }


    /**
     * 在这里实现Fragment数据的缓加载.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // After a state restore the child already exists, so a second one is not added;
        // homeFragment then refers to the restored child.
        homeFragment = findChildFragment(HomeFragment.class);
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            loadRootFragment(R.id.fl_first_container, homeFragment);
        }
    }

    @Override
    public void setException(boolean lastException) {
        if (homeFragment != null) {
            homeFragment.setException(lastException);
        }
    }

    @Override
    public void setAirPort(boolean lastAirPort) {
        if (homeFragment != null) {
            homeFragment.setAirPort(lastAirPort);
        }
    }

    @Override
    public void setAvailable(boolean isAvailable) {
        if (homeFragment != null) {
            homeFragment.setAvailable(isAvailable);
        }
    }

    @Override
    public void assentChange() {
        if (homeFragment != null) {
            homeFragment.assentChange();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false so the back press goes on to the host activity.
        return false;//不需要拦截 传递给宿主Activity
    }


}
