package com.garlerix.simo.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.garlerix.simo.di.component.DaggerPayComponent;
import com.garlerix.simo.mvp.contract.PayContract;
import com.garlerix.simo.mvp.presenter.PayPresenter;

/**
 * Fragment of the pay screen: injected by PayComponent with the host PayActivity as the
 * PayContract.View, as that component's comment says. The contract declares no operations, so
 * its page is an empty container.
 */
public class PayFragment extends BaseFragment<PayPresenter> {

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The host activity must implement PayContract.View; any other host fails this cast with
        // ClassCastException.
        DaggerPayComponent
                .builder()
                .appComponent(appComponent)
                .view((PayContract.View) getActivity())
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare container built from the inflater's context; no layout resource is inflated.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Data passed in is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {
    }
}
