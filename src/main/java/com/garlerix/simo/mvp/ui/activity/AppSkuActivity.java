/*
 * Shows one app pass with its list of packages. The component injects the presenter and the
 * adapter it shares with it. initData wires the list and the click handlers, then asks the
 * presenter to load the pass whose id came with the intent. The presenter answers through
 * initTitleValue, initSpeedLimit and initCoverage, and reaches the content and empty views through
 * getParentView and getEmptyView. Tapping a package hands its SKU id to the payment screen.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.di.component.DaggerAppSkuComponent;
import com.garlerix.simo.mvp.contract.AppSkuContract;
import com.garlerix.simo.mvp.model.entity.AppShopEntity;
import com.garlerix.simo.mvp.presenter.AppSkuPresenter;
import com.garlerix.simo.mvp.ui.adapter.AppSkuAdapter;

import javax.inject.Inject;

/**
 * 应用流量包详情页: one app pass (SPU) with its packages (SKUs). The SPU id comes as the int extra
 * PAYMENT_APP; buying a package opens the payment screen for its SKU id.
 */
public class AppSkuActivity extends BaseActivity<AppSkuPresenter> implements AppSkuContract.View {

    /**
     * The caller must put the id as an int; an extra of any other type reads back as the default
     * 0.
     */
    public static final String PAYMENT_APP = "PAYMENT_APP";

    /**
     * These views are filled by ButterKnife from the ids in activity_app_sku.
     */
    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.tipIcon)
    View tipIcon;
    @BindView(R.id.tipContent)
    TextView tipContent;
    @BindView(R.id.tipClose)
    View tipClose;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.appName)
    TextView appName;
    @BindView(R.id.appShopRecyclerView)
    RecyclerView appShopRecyclerView;
    @BindView(R.id.parentView)
    LinearLayout parentView;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.tv_coverage)
    TextView tvCoverage;
    @BindView(R.id.tv_valid_till)
    TextView tvValidTill;
    @BindView(R.id.unlimit_mark)
    TextView unlimitMark;
    @BindView(R.id.tv_coverage_title)
    TextView tvCoverageTitle;
    @BindView(R.id.tv_valid_till_title)
    TextView tvValidTillTitle;

    /**
     * The same scoped instance the presenter fills, so the rows appear when it notifies.
     */
    @Inject
    AppSkuAdapter appSkuAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view injects both the presenter and
        // appSkuAdapter.
        DaggerAppSkuComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_sku;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        simoTitleBackIcon.setOnClickListener(v -> killMyself());
        // Packages are listed top to bottom in a single vertical column.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ArmsUtils.configRecyclerView(appShopRecyclerView, linearLayoutManager);
        appShopRecyclerView.setAdapter(appSkuAdapter);
        // The buy button and the whole row both open payment for that package.
        appSkuAdapter.setOnItemChildClickListener((adapter, view, position) -> gotoPay(adapter, position));
        appSkuAdapter.setOnItemClickListener((adapter, view, position) -> gotoPay(adapter, position));
        // Without the extra the id is 0, which the presenter shows as no data.
        mPresenter.refreshData(getIntent().getIntExtra(PAYMENT_APP, 0));
    }

    private void gotoPay(BaseQuickAdapter adapter, int position) {
        // The adapter holds package beans, so the item at the tapped position is cast to one; its
        // SKU id becomes the PRODUCT_ID extra.
        AppShopEntity.AppShopBean.SkuPackagesBean sku = (AppShopEntity.AppShopBean.SkuPackagesBean) adapter.getItem(position);
        Intent intent = new Intent(this, ChoosePaymentActivity.class);
        intent.putExtra(ChoosePaymentActivity.PRODUCT_ID, sku.getSkuId());
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initTitleValue(AppShopEntity mEntity) {
        // The pass name fills both the title bar and the name label. The validity text comes from
        // timeLiness.
        AppShopEntity.AppShopBean item = mEntity.getItem();
        simoTitleContent.setText(item.getSpuName());
        appName.setText(item.getSpuName());
        tvValidTill.setText(item.getTimeLiness());
        // The logo and the package name both go to DirectImgUtils, with img_default as the
        // fallback image.
        new DirectImgUtils(item.getSpuLogo(), item.getSpuPackage(), this, icon).setImage(R.drawable.img_default);
    }

    /**
     * An empty speed limit or "0" means the pass is not throttled, and the mark is hidden.
     */
    @Override
    public void initSpeedLimit(String mSpeedTitle) {
        // TextUtils.isEmpty also covers null, so the equals call never sees null. For example,
        // "512" shows the mark with 512 formatted into the speed text, while null, "" and "0" hide
        // it.
        if (TextUtils.isEmpty(mSpeedTitle) || mSpeedTitle.equals("0")) {
            unlimitMark.setVisibility(View.GONE);
        } else {
            unlimitMark.setVisibility(View.VISIBLE);
            unlimitMark.setText(String.format(getString(R.string.mainquota_checktransaction_dataspeed_details), mSpeedTitle));
        }
    }

    @Override
    public void initCoverage(String coverage) {
        // A null or empty coverage falls back to the default coverage text.
        if (TextUtils.isEmpty(coverage)) {
            tvCoverage.setText(R.string.mainquota_checktransaction_coverage_details);
        } else {
            tvCoverage.setText(coverage);
        }
    }

    /**
     * Handed to the presenter for the case of no data.
     */
    @Override
    public View getEmptyView() {
        return emptyView;
    }

    /**
     * The container of the loaded content, handed to the presenter.
     */
    @Override
    public View getParentView() {
        return parentView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Gives the presenter this activity as its Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here instead of being launched.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Used by the back icon; it simply finishes this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
