/*
 * Screen for topping up the account balance. Dagger injects the presenter and the amount adapter,
 * and initData lays the amounts out in a grid where a tapped cell becomes the selected one, then
 * asks the presenter to fill the adapter. The pay button opens the payment-choice screen marked as
 * a balance payment. Messages and launches go through ArmsUtils after a null check.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.decoration.CommonDecoration;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerBalanceRechargeComponent;
import com.garlerix.simo.mvp.contract.BalanceRechargeContract;
import com.garlerix.simo.mvp.presenter.BalanceRechargePresenter;
import com.garlerix.simo.mvp.ui.adapter.BalanceRechargeAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 余额充值
 */
public class BalanceRechargeActivity extends BaseActivity<BalanceRechargePresenter> implements BalanceRechargeContract.View {
    @Inject
    BalanceRechargeAdapter balanceRechargeAdapter;
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.balance_recyclerview)
    RecyclerView balanceRecyclerview;
    @BindView(R.id.check_to_pay)
    Button checkToPay;

    /**
     * Builds the component from the app-wide component and this view, then injects mPresenter and
     * balanceRechargeAdapter. initData dereferences both, so injection must be done before it
     * runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned here. Every id bound with @BindView must exist in this
        // layout, or binding throws.
        return R.layout.activity_balance_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The span count of 3 puts three amounts on each row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        ArmsUtils.configRecyclerView(balanceRecyclerview, linearLayoutManager);
        balanceRecyclerview.addItemDecoration(new CommonDecoration());
        balanceRecyclerview.setAdapter(balanceRechargeAdapter);
        // The click's adapter position goes straight to setSelectedItem. For example, the middle
        // cell of the second row is position 4 (row 1 × 3 + column 1).
        balanceRechargeAdapter.setOnItemClickListener((adapter, view, position) ->
                balanceRechargeAdapter.setSelectedItem(position));
        // The adapter is attached before the presenter is asked for data, so whatever the
        // presenter puts in the adapter shows in the list.
        mPresenter.refreshBalanceAdapter();

    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public String initTitle() {
        return null;
    }


    @OnClick(R.id.check_to_pay)
    public void onViewClicked() {
        // The extra key_payment carries PAYMENT_BALANCE to the started screen. Both are string
        // literals, not shared constants.
        launchActivity(new Intent(this, ChoosePaymentActivity.class).putExtra("key_payment", "PAYMENT_BALANCE"));
    }

    /**
     * EventBus delivers every posted String event to this method on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String tips) {
        tips.equals("notificationEvent");
    }
}
