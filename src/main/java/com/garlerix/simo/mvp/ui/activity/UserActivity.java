/*
 * Implements UserContract.View on top of the framework's BaseActivity. Dagger injects the
 * presenter along with an RxPermissions instance, a layout manager and an adapter. The view
 * methods answer the presenter with a toast, the activity itself or the permission helper.
 * initData sets nothing up, the view fields are package-visible and not assigned here, and
 * startLoadMore and endLoadMore have empty bodies.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerUserComponent;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * The old version's user list screen: the views UserActivity_ViewBinding binds, the members
 * UserActivity_MembersInjector injects and what UserContract.View asks. Nothing starts it.
 */
public class UserActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    /**
     * Not assigned in this class; onViewClicked(View) reads mRecyclerView, so it must be set
     * before any non-back click.
     */
    Button gotoSplash;
    RelativeLayout toolbarBack;
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Filled by Dagger during the inject call in setupActivityComponent; getRxPermissions returns
     * it to the presenter.
     */
    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.Adapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /** The splash button. */
    public void onViewClicked() {
        launchActivity(new Intent(this, SplashActivity.class));
    }

    /** Toolbar: back closes the screen, the title scrolls the list to the top. */
    @Override
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_back) {
            killMyself();
        } else {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void showToast() {
        // Shows the same generic error string whatever the cause.
        Toast.makeText(this, R.string.errormsg_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Activity getActivity() {
        // Hands the presenter this activity itself.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
