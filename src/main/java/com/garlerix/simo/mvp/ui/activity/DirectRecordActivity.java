/*
 * Shows the user's purchased directional traffic apps in a two-column grid and, on request, a
 * bottom dialog that lists per-asset details with coverage text that can be expanded. initData
 * sets up the grid and asks the presenter for the list, then builds the detail dialog in advance.
 * The presenter later calls back showMergeAppDetailPopWindow and showCoverage. Clicks pass through
 * the adapters' child-click listeners into presenter requests. mAppName and mTvCoverageDetail
 * carry state from a click to the callback that answers it, so coverage text always lands in the
 * row that was clicked most recently.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.OpenAppUtils;
import com.garlerix.simo.di.component.DaggerAppRecordComponent;
import com.garlerix.simo.mvp.contract.AppRecordContract;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;
import com.garlerix.simo.mvp.presenter.AppRecordPresenter;
import com.garlerix.simo.mvp.ui.adapter.AppRecordAdapter;
import com.garlerix.simo.mvp.ui.adapter.DirecitonalMergeAppDetailAdapter;
import com.garlerix.simo.mvp.ui.weight.guide.util.ScreenUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定向流量  更新UI
 *
 */
public class DirectRecordActivity extends BaseActivity<AppRecordPresenter> implements AppRecordContract.View {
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
    @BindView(R.id.appShopRecyclerView)
    RecyclerView appShopRecyclerView;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * Supplied by the Dagger component built in setupActivityComponent, together with mPresenter
     * and the detail adapter.
     */
    @Inject
    AppRecordAdapter appRecordAdapter;
    @Inject
    DirecitonalMergeAppDetailAdapter direcitonalMergeAppDetailAdapter;

    /**
     * Root view of the detail dialog, inflated once in initDirectRecordDetailData and reused by
     * every showMergeAppDetailPopWindow call.
     */
    private View mContentView;
    /**
     * Coverage TextView of the row clicked last; showCoverage writes into it, so it has to be set
     * by a click before the presenter replies.
     */
    private TextView mTvCoverageDetail;
    /**
     * Dialog header name taken from the clicked grid item, with Cname preferred over AppName; it
     * stays unchanged when both are empty.
     */
    private String mAppName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter and both
        // adapters into it.
        DaggerAppRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchased_directional_app_record; //如果你不需要框架帮你设置 content view ,那么将下面这个返回直接更改为 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The detail dialog is built inside initData, so it already exists before any grid click
        // can request details.
        initDirectRecordData();
        initDirectRecordDetailData();
    }

    @Override
    public String initTitle() {
        // The title is set on the bound view directly instead of through the returned value.
        simoTitleContent.setText(R.string.purchased_applist_title);
        return null;
    }

    /*
    初始化 已经购买的定向流量  -- 的详情数据
     */
    private void initDirectRecordDetailData() {
        // Inflated on its own, outside the activity layout; the dialog built below uses it as its
        // content.
        mContentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_app_details);//自定义的Pop的控件
        final RecyclerView view = (RecyclerView) mContentView.findViewById(R.id.app_recycleview);
        ArmsUtils.configRecyclerView(view, new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        view.setAdapter(direcitonalMergeAppDetailAdapter);
        // Binding the adapter to the RecyclerView lets getViewByPosition find a row's child views
        // later.
        direcitonalMergeAppDetailAdapter.bindToRecyclerView(view);

        direcitonalMergeAppDetailAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_coverage_detail:
                    // A tap on the coverage text itself only toggles its visibility and records it
                    // as the current target.
                    mTvCoverageDetail = ((TextView) view1);//因为view1 是textview 控件
                    if (mTvCoverageDetail.getVisibility() == View.VISIBLE) {
                        mTvCoverageDetail.setVisibility(View.GONE);
                    } else {
                        mTvCoverageDetail.setVisibility(View.VISIBLE);
                    }
                    break;
                // A tap on either coverage row asks the presenter for coverage the first time,
                // while the text is still empty, and the answer arrives in showCoverage; later
                // taps only toggle text that is already loaded.
                case R.id.ll_dp_coverage:
                case R.id.ll_flow_coverage:
                    // The lookup is by adapter position and returns null if that row isn't laid
                    // out at the moment, which is why the check below exists.
                    mTvCoverageDetail = (TextView) direcitonalMergeAppDetailAdapter.getViewByPosition(position, R.id.tv_coverage_detail);
                    if (mTvCoverageDetail == null) { //怕找不到该控件
                        return;
                    }

                    if (TextUtils.isEmpty(mTvCoverageDetail.getText())) { //说明还没有获取数据
                        DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean item = (DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean) adapter.getItem(position);
                        // assetId is joined with an empty string so it can be passed as a String.
                        mPresenter.refreshCoverage(item.getAssetId() + "");
                    } else {
                        if (mTvCoverageDetail.getVisibility() == View.VISIBLE) {
                            mTvCoverageDetail.setVisibility(View.GONE);
                        } else {
                            mTvCoverageDetail.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        });

        // The dialog opens expanded, with a height of 400 dp converted to pixels for this screen;
        // it is created once and shown by showMergeAppDetailPopWindow.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(mContentView))
                .setExpanded(true, ScreenUtils.dp2px(this, 400))  // This will enable the expand feature, (similar to android L share dialog)
                .create();
    }

    /*
        初始化 已经购买的定向流量
        */
    private void initDirectRecordData() {
        //2列
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        appShopRecyclerView.setLayoutManager(manager);
        appShopRecyclerView.setAdapter(appRecordAdapter);
        // Requests the purchased list from the presenter; the adapter is already attached, so the
        // results have somewhere to render.
        mPresenter.refreshData();
        appRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read before the switch so that both buttons share it.
            DirectAssetsMergeEntity.DirectAssetsMergeEntityBean item = (DirectAssetsMergeEntity.DirectAssetsMergeEntityBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.submit_btn: //启动该appName
                    if (item == null || item.getPackages() == null) {
                        showMessage(item.toString());
                        return;
                    }
                    // Opens the app that the item's package data describes.
                    OpenAppUtils openAppUtils = new OpenAppUtils(this, item.getPackages());
                    openAppUtils.open();
                    break;
                case R.id.view_check://打开详情Popwindow

                    if (item == null || TextUtils.isEmpty(item.getAppSign() + "")) {
                        return;
                    }

                    // Cname is preferred and AppName is the fallback; when both are empty, the
                    // name from an earlier click is kept.
                    if (!TextUtils.isEmpty(item.getCname())) {
                        mAppName = item.getCname();
                    } else if (!TextUtils.isEmpty(item.getAppName())) {
                        mAppName = item.getAppName();
                    }

                    //刷新定向流量包Detail  init in  initDirectRecordDetailData()
                    mPresenter.refreshDirectionalAppDetails(item.getAppSign()); //showMergeAppDetailPopWindow 显示Detail 的popwindow
                    break;
                default:
            }
        });
    }

    /**
     * Created in initDirectRecordDetailData; null until initData has run.
     */
    private DialogPlus dialogPlus;

    @Override
    public void showMergeAppDetailPopWindow() {
        // The header is looked up on each show and filled with the mAppName captured when the item
        // was clicked.
        TextView tvAppName = ((TextView) mContentView.findViewById(R.id.tv_app_name));
        if (tvAppName != null) {
            tvAppName.setText(mAppName);
        }
        dialogPlus.show();
    }

    @Override
    public void showCoverage(String coverage) {
        // Null or empty coverage is ignored, which leaves the row's text empty, so the next tap on
        // that row requests it again.
        if (TextUtils.isEmpty(coverage)) {
            return;
        }
        // Null until a coverage row has been clicked, or after a lookup that found no view.
        if (mTvCoverageDetail != null) {
            mTvCoverageDetail.setVisibility(View.VISIBLE);
            mTvCoverageDetail.setText(coverage);
        }
    }

    @Override
    public View getParentView() {
        return appShopRecyclerView;
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public void showMessage(@NonNull String s) {
        // Null is rejected before the text is shown in a snackbar.
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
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

    @OnClick(R.id.simoTitleBackIcon)
    public void onViewClicked() {
        this.killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * EventBus delivers posted String events here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String notificationEvent) {
        switch (notificationEvent) {
            case "notificationEvent":
                break;
            default:
                break;
        }
    }

}
