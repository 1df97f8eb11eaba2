/*
 * Shows the details of one data package chosen for payment: its name, validity, price with a
 * currency mark, an optional speed limit and the coverage text. The host passes a package bean
 * through setData, and this method fills the bound views from it. setPrice can later overwrite the
 * currency and amount as plain strings. Taps on the currency label or the details link go to the
 * hosting ChoosePaymentActivity. setupFragmentComponent injects the presenter through a Dagger
 * component, and the layout comes from initView.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.solbevia.sdk.manager.UserManager;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerFlowPaymentComponent;
import com.garlerix.simo.mvp.contract.FlowPaymentContract;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;
import com.garlerix.simo.mvp.presenter.FlowPaymentPresenter;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.utils.CurrencyUtil;

public class FlowPaymentFragment extends BaseFragment<FlowPaymentPresenter> implements FlowPaymentContract.View {

    @BindView(R.id.flowNum)
    TextView flowNum;
    @BindView(R.id.userTime)
    TextView userTime;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.priceTitle)
    TextView priceTitle;
    @BindView(R.id.tv_currency)
    TextView tvCurrency;
    @BindView(R.id.coverage)
    TextView coverage;
    @BindView(R.id.dataSpeed)
    TextView dataSpeed;
    @BindView(R.id.clickRorDetails)
    TextView clickRorDetails;
    @BindView(R.id.rl_dataSpeed)
    RelativeLayout rlDataSpeed;

    /**
     * Empty public constructor, so the system can re-create the fragment; newInstance adds no
     * arguments.
     */
    public FlowPaymentFragment() {

    }

    public static FlowPaymentFragment newInstance() {
        FlowPaymentFragment fragment = new FlowPaymentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this view, then injects the presenter
        // into this fragment.
        DaggerFlowPaymentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_flow, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Gives the price amount and its title the condensed sans typeface once the views are
        // bound.
        TypeFaceUtil.sans_Std_Condensed(_mActivity, price);
        TypeFaceUtil.sans_Std_Condensed(_mActivity, priceTitle);
    }

    /**
     * Writes both strings to the views exactly as given, with none of the CurrencyUtil formatting
     * that setData applies.
     */
    public void setPrice(String currency, String skuPrice) {
        tvCurrency.setText(currency);
        price.setText(skuPrice);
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
    public void setData(@Nullable Object data) {
        // Any other data type, and null, is ignored and leaves the views unchanged.
        if (data instanceof SKUDetailEntity.SKUDetailEntityBean) {
            SKUDetailEntity.SKUDetailEntityBean entityBean = (SKUDetailEntity.SKUDetailEntityBean) data;
            flowNum.setText(entityBean.getSkuName());
            userTime.setText(entityBean.getTimeLiness());
            // The currency comes from the logged-in user's entity, not from the package, so the
            // same code drives both the formatted amount and the mark beside it.
            String currency = UserManager.instance().getUserEntity().getCurrency();
            price.setText(CurrencyUtil.getCurrency(currency, entityBean.getSkuPrice()));
            tvCurrency.setText(CurrencyUtil.getCurrencyMark(currency));
            // An empty limit or the literal "0" hides the speed row. For example, "512" shows the
            // row with 512 put into the localized template.
            if (!TextUtils.isEmpty(entityBean.getSpeedLimit()) && !entityBean.getSpeedLimit().equals("0")) {
                rlDataSpeed.setVisibility(View.VISIBLE);
                String format = String.format(getString(R.string.mainquota_checktransaction_dataspeed_details), entityBean.getSpeedLimit());
                dataSpeed.setText(format);
            } else {
                rlDataSpeed.setVisibility(View.GONE);
            }
            // An empty or null code leaves the coverage text and the details link in whatever
            // state they were already in.
            String mccCode = entityBean.getMccCode();
            if (!TextUtils.isEmpty(mccCode)) {
                // Codes longer than 30 characters are not shown inline; the coverage text is
                // cleared and the "details" link appears instead. A 5-character code such as
                // "46000" is shown directly, and the link is hidden.
                if (mccCode.length() > 30) {
                    coverage.setText("");
                    clickRorDetails.setVisibility(View.VISIBLE);
                } else {
                    coverage.setText(mccCode);
                    clickRorDetails.setVisibility(View.GONE);
                }
            }
        }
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
        // Fails fast on a null intent and then starts it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * Requires the host activity to be a ChoosePaymentActivity, because the cast would fail
     * otherwise. The details link calls handleView and the currency label calls handleListView.
     */
    @OnClick({R.id.tv_currency, R.id.clickRorDetails})
    public void onViewClicked(View view) {
        ChoosePaymentActivity activity = (ChoosePaymentActivity) getActivity();
        switch (view.getId()) {
            case R.id.clickRorDetails:
                activity.handleView();
                break;
            case R.id.tv_currency:
                activity.handleListView();
                break;
        }
    }

}
