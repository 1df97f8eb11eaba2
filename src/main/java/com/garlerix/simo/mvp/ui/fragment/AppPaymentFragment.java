/*
 * Shows the details of one SKU package inside a payment screen: a name, a description, the price
 * in the user's currency, an optional speed limit and the coverage. Taps on the currency label and
 * on the details link are passed to the hosting ChoosePaymentActivity. Dagger builds a component
 * with this fragment as the contract view and injects the presenter. initView inflates the layout
 * and initData sets fonts. Content arrives later through setData, and setPrice can overwrite the
 * price pair afterwards. The loading, exception, airport and availability callbacks do nothing.
 */
package com.garlerix.simo.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerAppPaymentComponent;
import com.garlerix.simo.mvp.contract.AppPaymentContract;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;
import com.garlerix.simo.mvp.presenter.AppPaymentPresenter;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.utils.CurrencyUtil;

public class AppPaymentFragment extends BaseFragment<AppPaymentPresenter> implements AppPaymentContract.View {
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.appDescription)
    TextView appDescription;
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

    public static AppPaymentFragment newInstance() {
        return new AppPaymentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this fragment as the contract
        // view, then injects the presenter into the base fragment's presenter field.
        DaggerAppPaymentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payment_app, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the price and its title get the condensed typeface; all other labels keep the font
        // from the layout.
        TypeFaceUtil.sans_Std_Condensed(_mActivity, price);
        TypeFaceUtil.sans_Std_Condensed(_mActivity, priceTitle);
    }

    @Override
    public void assentChange() {

    }

    @Override
    public void setData(@Nullable Object data) {
        // Any other type, including null, is ignored, and the views keep whatever they showed
        // before.
        if (data instanceof SKUDetailEntity.SKUDetailEntityBean) {
            SKUDetailEntity.SKUDetailEntityBean bean = (SKUDetailEntity.SKUDetailEntityBean) data;
            // Flow packages join the SKU name and timeliness with a slash, so "A" and "B" give
            // "A/B". Every other fee type shows the SKU count through the days string resource.
            if ("FLOW".equals(bean.getFeeType())) {
                appDescription.setText(bean.getSkuName() + "/" + bean.getTimeLiness());
            } else {
                // Appending "" turns the numeric count into a String before it is formatted.
                appDescription.setText(String.format(mContext.getString(R.string.home_quotapackage_applydate_days), bean.getSkuCount() + ""));
            }
            appName.setText(String.format(getString(R.string.recommendapps_app_youtube), bean.getSpuName()));
            // The currency comes from the signed-in user's profile, not from the SKU, so the price
            // and the mark follow the account's currency.
            String currency = UserManager.instance().getUserEntity().getCurrency();
            price.setText(CurrencyUtil.getCurrency(currency, bean.getSkuPrice()));
            tvCurrency.setText(CurrencyUtil.getCurrencyMark(currency));
            // A null, empty or "0" speed limit hides the whole speed row. Any other value, such as
            // "1", makes the row visible and formats the value into the speed text.
            if (TextUtils.isEmpty(bean.getSpeedLimit()) || bean.getSpeedLimit().equals("0")) {
                rlDataSpeed.setVisibility(View.GONE);
            } else {
                rlDataSpeed.setVisibility(View.VISIBLE);
                dataSpeed.setText(String.format(getString(R.string.mainquota_checktransaction_dataspeed_details), bean.getSpeedLimit()));
            }
            String mccCode = bean.getMccCode();
            // A null or empty code leaves both the coverage text and the link as they were. A code
            // of 31 or more characters blanks the text and shows the details link, while one of 30
            // characters or fewer is shown inline with the link hidden.
            if (!TextUtils.isEmpty(mccCode)) {
                if (mccCode.length() > 30) {
                    coverage.setText("");
                    clickRorDetails.setVisibility(View.VISIBLE);
                } else {
                    coverage.setText(mccCode);
                    clickRorDetails.setVisibility(View.GONE);
                }
            }
            // Hands the logo, the package name and the target ImageView to the image helper, with
            // img_default passed as the drawable for setImage.
            DirectImgUtils directImgUtils = new DirectImgUtils(bean.getSkuLogo(), bean.getPackageName(), mContext, icon);
            directImgUtils.setImage(R.drawable.img_default);
        }
    }

    /**
     * Writes the currency mark and the price text directly, without the CurrencyUtil formatting
     * that setData applies, so callers must pass values that are already formatted.
     */
    public void setPrice(String mark, String value) {
        tvCurrency.setText(mark);
        price.setText(value);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    @OnClick({R.id.clickRorDetails, R.id.tv_currency})
    public void onViewClicked(View view) {
        // The host must be ChoosePaymentActivity, because getActivity() is cast unchecked. The
        // details link calls handleView and the currency label calls handleListView.
        ChoosePaymentActivity activity = (ChoosePaymentActivity) getActivity();
        switch (view.getId()) {
            case R.id.clickRorDetails:
                activity.handleView();
                break;
            case R.id.tv_currency:
                activity.handleListView();
                break;
            default:
                break;
        }
    }
}
