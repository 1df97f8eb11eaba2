/*
 * Lets the user pick a payment method and a currency for the product whose id arrives in the
 * launching intent, then starts payment through the presenter. initData asks the presenter to
 * check the network and load product details. The presenter then calls initHeadView, which picks a
 * header fragment by SKU type, and setHeadData, which fills that fragment and the currency list.
 * One DialogPlus popup, built in initPopup, serves either as a currency picker (handleListView) or
 * as a coverage text view (handleView). Choosing a currency updates the header price and reloads
 * payment methods for that currency. A change of system locale sends the user back to the splash
 * screen logged out.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SystemUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageAction;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.di.component.DaggerChoosePaymentComponent;
import com.garlerix.simo.mvp.contract.ChoosePaymentContract;
import com.garlerix.simo.mvp.model.entity.PaymentEntity;
import com.garlerix.simo.mvp.model.entity.SKUDetailEntity;
import com.garlerix.simo.mvp.presenter.ChoosePaymentPresenter;
import com.garlerix.simo.mvp.ui.adapter.CurrencyAdapter;
import com.garlerix.simo.mvp.ui.adapter.PaymentAdapter;
import com.garlerix.simo.mvp.ui.fragment.AppPaymentFragment;
import com.garlerix.simo.mvp.ui.fragment.FlowPaymentFragment;
import com.garlerix.simo.mvp.ui.weight.guide.util.ScreenUtils;
import com.garlerix.utils.CurrencyUtil;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoosePaymentActivity extends BaseActivity<ChoosePaymentPresenter> implements ChoosePaymentContract.View {


    /**
     * Intent extra key for the product id read in initData.
     */
    public static final String PRODUCT_ID = "productID";
    public static final String PAYMENT_BALANCE = "PAYMENT_BALANCE";
    public static final String PAYMENT_FLOW = "PAYMENT_FLOW";
    public static final String PAYMENT_APP = "PAYMENT_APP";
    public static final String KEY_PAYMENT = "key_payment";
    public static final String PAYMENT_APP_LOGO_URL = "payment_app_logo_url";
    public static final String PAYMENT_TITLE = "PAYMENT_TITLE";
    public static final String PAYMENT_APP_PACKAGE = "payment_app_package";

    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Supplied by Dagger rather than by view binding; initData attaches it to paymentRecyclerview.
     */
    @Inject
    PaymentAdapter paymentAdapter;
    @BindView(R.id.payment_recyclerview)
    RecyclerView paymentRecyclerview;

    @BindView(R.id.check_to_pay)
    Button checkToPay;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * The popup fields below are all created in initPopup from the pop_container layout.
     */
    private DialogPlus dialogPlus;
    private TextView tvScrollContent;

    private RecyclerView rvPopList;
    private ScrollView scrollview;
    private CurrencyAdapter currencyAdapter;

    private BaseFragment fragment;
    /**
     * Stays -1 when the intent has no product extra, and is passed unchanged to checkKYC.
     */
    private int productID = -1;
    private String curType = "";
    private String curPayment;

    /**
     * Language captured when the activity is created; onConfigurationChanged compares later
     * locales against it.
     */
    String locale = SystemUtil.getSystemLanguage();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and paymentAdapter, which initData uses immediately.
        DaggerChoosePaymentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because setHeadData later writes to currencyAdapter and tvScrollContent,
        // which are created here.
        initPopup();
        mPresenter.checkNetWork();
        Intent intent = getIntent();

        // Without this extra no product details are requested, so initHeadView and setHeadData are
        // never triggered.
        if (intent.hasExtra(PRODUCT_ID)) {
            productID = intent.getIntExtra(PRODUCT_ID, -1);
            mPresenter.checkFlowDetail(productID);

            // Stores this page and product in the PageActionUtils singleton as the repay action.
            PageAction action = new PageAction();
            action.setPageName("ChoosePaymentActivity");
            action.setProductID(productID);
            PageActionUtils.instance().setRePayAction(action);
        }
        // Hidden until the presenter calls showSubmitBtn.
        checkToPay.setVisibility(View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ArmsUtils.configRecyclerView(paymentRecyclerview, manager);
        paymentRecyclerview.setAdapter(paymentAdapter);
        // A tap only marks the row; onCheckToPayClicked reads the selection when the button is
        // pressed.
        paymentAdapter.setOnItemClickListener((adapter, view, position) -> {
            paymentAdapter.setSelectedItem(position);
        });


    }

    /**
     * The same list instance is handed to CurrencyAdapter in initPopup, so appending here and
     * notifying updates the popup list.
     */
    private List<SKUDetailEntity.CurrencyListBean> currencyList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Uses a substring test on the locale string. For example, if the captured value were
        // "en", a new locale "en_GB" passes and nothing happens, while "fr_FR" restarts the app.
        if (!newConfig.locale.toString().contains(locale)) {
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TOP removes activities above an existing splash instance. The HTTP cache and
            // login are then cleared so the restarted flow starts fresh.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            EasyHttp.clearCache();
            UserManager.instance().clearLogin();
            finish();
        }
    }

    @Override
    public String initTitle() {
        // Writes the title straight into the bound TextView and returns null.
        simoTitleContent.setText(getString(R.string.refill_payment_header_title));
        return null;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_payment;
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
    public void initHeadView(SKUDetailEntity.SKUDetailEntityBean data) {
        // UNIVERSAL maps to FlowPaymentFragment and DIRECT_FLOW to AppPaymentFragment. Any other
        // type leaves fragment as it was before it reaches loadRootFragment.
        if (data.getSkuType().equals("UNIVERSAL")) {
            fragment = FlowPaymentFragment.newInstance();
        } else if (data.getSkuType().equals("DIRECT_FLOW")) {
            fragment = AppPaymentFragment.newInstance();
        }

        loadRootFragment(R.id.fl_container, fragment);
    }

    @Override
    public void showSubmitBtn() {
        checkToPay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSubmitBtn() {
        checkToPay.setVisibility(View.GONE);
    }

    @Override
    public void setHeadData(SKUDetailEntity.SKUDetailEntityBean data) {
        // Expects initHeadView to have assigned fragment already.
        fragment.setData(data);
        List<SKUDetailEntity.CurrencyListBean> currencyList = data.getCurrencyList();
        // Sets each currency's display mark and selects the entry matching the user's currency; if
        // several match, the last one wins. For example, with [USD, EUR] and a user currency of
        // EUR, index 1 is selected.
        if (currencyList != null && currencyList.size() > 0) {
            for (int i = 0; i < currencyList.size(); i++) {
                SKUDetailEntity.CurrencyListBean temp = currencyList.get(i);
                if (temp != null) {
                    temp.setCurrencyMark(CurrencyUtil.getCurrencyMark(temp.getCurrency()));
                    if (temp.getCurrency().equals(UserManager.instance().getUserEntity().getCurrency())) {
                        currencyAdapter.setSelectedItem(i);
                    }
                }
            }

            // Adds to whatever the list already holds, so each call appends another copy of the
            // currencies.
            this.currencyList.addAll(currencyList);
            currencyAdapter.notifyDataSetChanged();
        }
        // Shows the MCC code as the popup's scroll text only when it is non-empty; otherwise the
        // previous text stays.
        String mccCode = data.getMccCode();
        if (!TextUtils.isEmpty(mccCode)) {
            tvScrollContent.setText(mccCode);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.simoTitleBackIcon})
    public void onSimoTitleBackIconClicked() {
        killMyself();
    }


    @OnClick({R.id.check_to_pay})
    public void onCheckToPayClicked() {
        showLoading();
        // Uses the adapter's current selection index. The selected pay type and productID go to
        // the presenter's KYC check, with loading shown first.
        PaymentEntity.PaymentEntityBean bean = paymentAdapter.getItem(paymentAdapter.getSelectedItem());
        mPresenter.checkKYC(bean.getPayType(), productID);
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public RelativeLayout getParentView() {
        return parentView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String data) {
        data.equals("notificationEvent");
    }

    private void initPopup() {
        currencyAdapter = new CurrencyAdapter(currencyList);
        // Assigns contentView, which handleListView and handleView later search for the popup
        // title.
        contentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_container);
        scrollview = contentView.findViewById(R.id.scroll_view);
        tvScrollContent = contentView.findViewById(R.id.tv_scroll_content);
        rvPopList = contentView.findViewById(R.id.rv_pop_list);
        // The dialog opens expanded to a height of 300dp converted to pixels.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(contentView)).setExpanded(true, ScreenUtils.dp2px(this, 300))
                .create();
    }

    private View contentView;

    @SuppressLint("WrongConstant")
    public void handleListView() {
        rvPopList.setVisibility(View.VISIBLE);
        TextView title = contentView.findViewById(R.id.tv_pop_title);
        title.setText(R.string.mainquota_checktransaction_currency_choose);
        RelativeLayout rlPopList = contentView.findViewById(R.id.rl_pop_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPopList.setLayoutManager(layoutManager);
        rvPopList.setAdapter(currencyAdapter);
        currencyAdapter.setOnItemClickListener((adapter, view, position) -> {
            currencyAdapter.setSelectedItem(position);
            // The selected currency's mark and formatted price go to whichever header fragment
            // type is loaded.
            SKUDetailEntity.CurrencyListBean data = (SKUDetailEntity.CurrencyListBean) adapter.getData().get(position);
            if (fragment instanceof FlowPaymentFragment) {
                ((FlowPaymentFragment) fragment).setPrice(data.getCurrencyMark(),CurrencyUtil.getCurrency(data.getCurrency(), data.getPrice()));
            } else if (fragment instanceof AppPaymentFragment) {
                ((AppPaymentFragment) fragment).setPrice(data.getCurrencyMark(),CurrencyUtil.getCurrency(data.getCurrency(), data.getPrice()));
            }
            // Reloads payment methods for the newly chosen currency before the dialog closes.
            initPayData(data.getCurrency());
            if (dialogPlus != null) {
                dialogPlus.dismiss();
            }

        });
        if (dialogPlus != null) {
            dialogPlus.show();
        }
    }

    public void handleView() {
        // Switches the same dialog to text mode, showing the MCC content that setHeadData placed
        // in tvScrollContent.
        rvPopList.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        TextView title = contentView.findViewById(R.id.tv_pop_title);
        title.setText(R.string.mainquota_checktransaction_coverage);
        if (dialogPlus != null) {
            dialogPlus.show();
        }
    }

    public void initPayData(String currency) {
        // Delegates directly to the presenter.
        mPresenter.getPayment(currency);
    }


}
