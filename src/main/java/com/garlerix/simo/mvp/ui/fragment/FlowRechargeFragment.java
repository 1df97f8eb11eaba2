/*
 * Placeholder screen for data recharge. It inflates its layout and gets its presenter through a
 * Dagger component. Every data and state callback is a no-op. Only showMessage, which shows a
 * snackbar, and launchActivity, which starts an intent, do anything, and both reject null first.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerFlowRechargeComponent;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;
import com.garlerix.simo.mvp.presenter.FlowRechargePresenter;

public class FlowRechargeFragment extends BaseFragment<FlowRechargePresenter> implements FlowRechargeContract.View {

    public FlowRechargeFragment() {

    }

    /**
     * Creates the fragment with no arguments; nothing in the fragment reads any.
     */
    public static FlowRechargeFragment newInstance() {
        FlowRechargeFragment fragment = new FlowRechargeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter into this fragment through the recharge component built from the
        // app component.
        DaggerFlowRechargeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_flow_recharge, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setException(boolean isPurchaseException) {

    }

    @Override
    public void assentChange() {

    }

    @Override
    public void setAvailable(boolean activationAvailable) {

    }

    @Override
    public void setAirPort(boolean airPort) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


}
