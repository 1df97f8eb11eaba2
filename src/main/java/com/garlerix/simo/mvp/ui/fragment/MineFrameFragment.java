/*
 * Acts as a container that hosts one MineFragment as its root child in fl_first_container and
 * passes state calls through to it. The child is found or created in onActivityCreated and created
 * again in onSupportVisible if it is missing. Until one of those has run, mineFragment is null and
 * the forwarding methods do nothing.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFrameFragment;
import com.garlerix.simo.R;

public class MineFrameFragment extends BaseFrameFragment {
    /**
     * Stays null until onActivityCreated or onSupportVisible assigns it.
     */
    MineFragment mineFragment;

    public MineFrameFragment() {
    }

    /**
     * The arguments bundle is empty, but it is set anyway so getArguments returns a non-null
     * bundle.
     */
    public static MineFrameFragment newInstance() {
        Bundle args = new Bundle();

        MineFrameFragment fragment = new MineFrameFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * These four forwarding methods all skip the call while mineFragment is null, so state sent
     * before the child exists is dropped rather than queued.
     */
    @Override
    public void setAvailable(boolean available) {
        if (mineFragment != null) {
            mineFragment.setAvailable(available);
        }
    }

    @Override
    public void setAirPort(boolean airPort) {
        if (mineFragment != null) {
            mineFragment.setAirPort(airPort);
        }
    }

    @Override
    public void setException(boolean exception) {
        if (mineFragment != null) {
            mineFragment.setException(exception);
        }
    }

    @Override
    public void assentChange() {
        if (mineFragment != null) {
            mineFragment.assentChange();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.base_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is recreated from saved state, the child manager may already hold a
        // MineFragment, so that one is reused instead of loading a second root fragment.
        if (findChildFragment(MineFragment.class) == null) {
            mineFragment = MineFragment.newInstance();
            loadRootFragment(R.id.fl_first_container, mineFragment);
        } else {
            mineFragment = findChildFragment(MineFragment.class);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only creates a child when none is found; an existing child is left as it is, and
        // mineFragment is not refreshed on this path.
        if (findChildFragment(MineFragment.class) == null) {
            mineFragment = MineFragment.newInstance();
            loadRootFragment(R.id.fl_first_container, mineFragment);
        }

    }


    @Override
    public boolean onBackPressedSupport() {
        // 这里默认不拦截返回事件
        return false;
    }


}
