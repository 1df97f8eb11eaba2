/*
 * Minimal payment screen on the BaseActivity MVP base. It gets its presenter by Dagger injection
 * and supplies the activity_pay layout id. Messages and navigation go through ArmsUtils, and
 * finishing is left to the presenter through killMyself. initData is empty, so this class loads no
 * data of its own.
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
import com.garlerix.simo.di.component.DaggerPayComponent;
import com.garlerix.simo.mvp.contract.PayContract;
import com.garlerix.simo.mvp.presenter.PayPresenter;

public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent with this activity as the contract
        // View, then injects this activity's members.
        DaggerPayComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned; inflating it is left to the caller.
        return R.layout.activity_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
  
    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public String initTitle(){
        // A null title means this screen supplies no title text of its own.
        return null;
    }

    @Override
    public Activity getActivity(){
        return this;
    }
}
