/*
 * Shows the balance-record page through the MVP base activity. setupActivityComponent injects the
 * presenter through Dagger, initView gives the layout, and initData fills the page's own title
 * bar. initData looks up views by id, so it relies on that layout already being set.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerWalletRecordComponent;
import com.garlerix.simo.mvp.contract.WalletRecordContract;
import com.garlerix.simo.mvp.presenter.WalletRecordPresenter;

/**
 * 钱包记录: opened from the balance card of the old home (HomeFragment). Its contract declares no
 * operations, so the page shows its title and closes with the back icon.
 */
public class WalletRecordActivity extends BaseActivity<WalletRecordPresenter> implements WalletRecordContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated component is given the app-wide AppComponent and this activity as the
        // contract View, then injects the presenter into this activity.
        DaggerWalletRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_record;
    }

    @Override
    public String initTitle() {
        // No title is supplied here; initData writes the title text into simoTitleContent itself.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.simoTitleContent)).setText(R.string.home_balance_balance);
        // The back icon finishes this page through the base class's killMyself.
        findViewById(R.id.simoTitleBackIcon).setOnClickListener(v -> killMyself());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
}
