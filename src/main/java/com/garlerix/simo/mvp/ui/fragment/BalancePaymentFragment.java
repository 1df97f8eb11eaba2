/*
 * Inflates the balance payment layout and gets its presenter through Dagger. Apart from showing
 * snackbar messages and starting activities, every view callback is empty, so the screen shows
 * only what its layout defines. newInstance passes no arguments.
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
import com.garlerix.simo.di.component.DaggerBalancePaymentComponent;
import com.garlerix.simo.mvp.contract.BalancePaymentContract;
import com.garlerix.simo.mvp.presenter.BalancePaymentPresenter;

public class BalancePaymentFragment extends BaseFragment<BalancePaymentPresenter> implements BalancePaymentContract.View {

    public static BalancePaymentFragment newInstance() {
        return new BalancePaymentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as the contract
        // view, and injects the presenter before it is used.
        DaggerBalancePaymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pyament_balance, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void assentChange() {

    }

    /**
     * Data handed to this view is ignored; nothing on screen changes.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setException(boolean isException) {

    }
    @Override
    public void setAirPort(boolean mAirPort) {

    }

    @Override
    public void setAvailable(boolean available) {

    }
}
