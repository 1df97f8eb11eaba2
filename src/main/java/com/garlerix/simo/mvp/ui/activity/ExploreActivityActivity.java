/*
 * Shows a WelcomePageView that starts playing when data is initialised, with its skip button
 * hidden. Tapping the view anywhere closes the activity. Beyond that, it only fulfils the view
 * contract: snackbar messages, launching activities and finishing.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerExploreActivityComponent;
import com.garlerix.simo.mvp.contract.ExploreActivityContract;
import com.garlerix.simo.mvp.presenter.ExploreActivityPresenter;
import com.garlerix.simo.mvp.ui.weight.WelcomePageView;

public class ExploreActivityActivity extends BaseActivity<ExploreActivityPresenter> implements ExploreActivityContract.View {
    @BindView(R.id.welcomeView)
    WelcomePageView welcomeView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExploreActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_explore; //如果你不需要框架帮你设置 content view ,那么将下面这个返回直接更改为 0
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds welcomeView through the decor view right after the base onCreate, so the layout
        // has to be in place by then.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A tap anywhere on the welcome view finishes the activity.
        welcomeView.setOnClickListener(view -> {
            finish();
        });
        welcomeView.start();
        // The skip button is hidden after start, so a tap on the view is the way out.
        welcomeView.hideSkipBtn();
    }

    @Override
    public String initTitle() {
        return null;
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
}
