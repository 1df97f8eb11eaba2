/*
 * Sets up its Dagger component and lets the base activity inflate activity_flow_recharge, with no
 * data setup of its own. Messages go to a snackbar and intents go to ArmsUtils.startActivity, each
 * after a null check. It also declares an EventBus subscriber for String events that are delivered
 * on the main thread.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerFlowRechargeComponent;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;
import com.garlerix.simo.mvp.presenter.FlowRechargePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowRechargeActivity extends BaseActivity<FlowRechargePresenter> implements FlowRechargeContract.View {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter, which is the only member FlowRechargeActivity_MembersInjector
        // sets.
        DaggerFlowRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flow_recharge; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Runs on the main thread whatever thread posted the String; only the value
     * "notificationEvent" is matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String msg) {
        if (msg.equals("notificationEvent")) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
