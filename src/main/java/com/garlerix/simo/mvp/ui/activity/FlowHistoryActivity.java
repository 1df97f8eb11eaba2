/*
 * Shows a paged history list and, when a child view inside a row is tapped, sends that row's asset
 * id to the presenter so coverage text can be shown in a dialog. Dagger sets the presenter and
 * FlowHistoryAdapter, and ButterKnife binds the views, before initData runs. initData attaches the
 * adapter, requests the first page, builds the dialog once and routes load-more to the presenter.
 * showCoverage and loadMoreFinished are the View calls that display those results. Pull-down
 * refresh is turned off, so new rows arrive only through load-more at the end of the list.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.widget.CustomPopupWindow;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerFlowHistoryComponent;
import com.garlerix.simo.mvp.contract.FlowHistoryContract;
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.presenter.FlowHistoryPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowHistoryAdapter;
import com.garlerix.simo.mvp.ui.weight.guide.util.ScreenUtils;

import javax.inject.Inject;

public class FlowHistoryActivity extends BaseActivity<FlowHistoryPresenter> implements FlowHistoryContract.View {
    /**
     * Set by FlowHistoryActivity_MembersInjector and needed by initData, which attaches it to the
     * list and registers the child-click listener on it.
     */
    @Inject
    FlowHistoryAdapter flowHistoryAdapter;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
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
    @BindView(R.id.simoTitleBackIcon)
    LinearLayout simoTitleBackIcon;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.emptyImage)
    ImageView emptyImage;
    @BindView(R.id.emptyDesc)
    TextView emptyDesc;
    @BindView(R.id.emptyBtnCheck)
    Button emptyBtnCheck;
    @BindView(R.id.emptyContentLayout)
    LinearLayout emptyContentLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Built once in initData and reused for every coverage popup; showCoverage only refills its
     * text.
     */
    private DialogPlus dialogPlus;

    /**
     * Null until initData inflates pop_container; showCoverage returns early while it is null.
     */
    private View mContentView;
    private RecyclerView rvPopList;
    private ScrollView scrollview;
    private TextView tvScrollContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before initData, which uses mPresenter and flowHistoryAdapter straight away.
        DaggerFlowHistoryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flow_history; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recyclerview, layoutManager);
        recyclerview.setAdapter(flowHistoryAdapter);
        // The first page is requested only after the adapter is attached, so arriving rows have a
        // list to go into.
        mPresenter.refreshData();
        flowHistoryAdapter.setOnItemChildClickListener((adapter, view, position) -> requestCoverageData(adapter, position));

        // The popup content is inflated once and its inner views are cached, so showCoverage can
        // fill them without new lookups.
        mContentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_container);
        rvPopList = mContentView.findViewById(R.id.rv_pop_list);
        scrollview = mContentView.findViewById(R.id.scroll_view);
        tvScrollContent = mContentView.findViewById(R.id.tv_scroll_content);

        // Expanded to the height ScreenUtils.dp2px returns for 300; nothing shows the dialog until
        // showCoverage does.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(mContentView))
                .setExpanded(true, ScreenUtils.dp2px(this, 300))
                .create();
        refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        refreshLayout.setReboundDuration(500);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each trigger asks for the next page; loadMoreFinished has to follow, or the
                // footer stays in its loading state.
                mPresenter.loadMoreData();
            }
        });
    }

    /**
     * Casts the tapped item to FlowHistoryBean and passes its asset id as a string, so an id of 42
     * becomes "42".
     */
    private void requestCoverageData(BaseQuickAdapter adapter, int position) {
        FlowHistoryEntity.FlowHistoryBean item = (FlowHistoryEntity.FlowHistoryBean) adapter.getItem(position);
        mPresenter.refreshCoverage(item.getAssetId() + "");
    }

    @Override
    public String initTitle() {
        // The title text view is set directly here rather than through the returned value.
        simoTitleContent.setText(getString(R.string.mainquota_history));
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public Activity getActivity() {
        return this;
    }

    /**
     * Only the back icon is bound to this handler, so the switch has a single case.
     */
    @Override
    @OnClick({R.id.simoTitleBackIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.simoTitleBackIcon:
                killMyself();
                break;
        }
    }

    @Override
    public void showCoverage(String text) {
        // Null or empty text shows nothing and leaves the dialog closed.
        if (TextUtils.isEmpty(text)) return;
        if (mContentView == null) return;

        // The popup title is looked up on every call; the list, scroll view and text view come
        // from the cache filled in initData.
        TextView title = mContentView.findViewById(R.id.tv_pop_title);
        title.setText(R.string.mainquota_checktransaction_coverage);
        // Switches the shared popup layout into text mode by hiding its list and showing its
        // scroll area.
        rvPopList.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        tvScrollContent.setText(text);
        if (dialogPlus != null) {
            dialogPlus.show();
        }
    }

    @Override
    public void loadMoreFinished(boolean isOver) {
        refreshLayout.finishLoadMore();
        if (isOver) {
            refreshLayout.setNoMoreData(true);
        }
    }

    /**
     * The refresh layout that wraps the list is reported as this screen's parent view.
     */
    @Override
    public View getParentView() {
        return refreshLayout;
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }
}
