/*
 * Shows the flow shop screen: a vertical list of FlowEntity.FlowBean products that the presenter
 * fills. Tapping a row, or a child view inside a row, opens ChoosePaymentActivity with that
 * product's sku id. initData reads the isRoamFlow intent extra before asking the presenter to
 * refresh, and the flag is exposed through isRoamFlow() on the view contract; when it is set, the
 * valid-country line is hidden. The country text comes from the logged-in user's profile, or else
 * from the stored COUNTRY_NAME value. The contract getters give the presenter the empty view and
 * the parent layout.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.solbevia.sdk.manager.UserManager;
import com.solbevia.sdk.utils.SPUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerFlowShopComponent;
import com.garlerix.simo.mvp.contract.FlowShopContract;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.presenter.FlowShopPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 流量商店
 */
public class FlowShopActivity extends BaseActivity<FlowShopPresenter> implements FlowShopContract.View {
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
    @BindView(R.id.flowShopRecyclerView)
    RecyclerView flowShopRecyclerView;
    @BindView(R.id.parentView)
    LinearLayout parentView;
    @BindView(R.id.emptyView)
    View emptyView;
    /**
     * Target row and flag that smoothMoveToPosition records when the target lies beyond the last
     * visible row.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    /**
     * Intent extra key; a true value marks the roaming product list.
     */
    public static final String IS_ROAM_FLOW = "isRoamFlow";
    private boolean isRoamFlow = false;
    @BindView(R.id.userfulCountry)
    TextView userfulCountry;
    @Inject
    FlowShopAdapter flowShopAdapter;

    /**
     * Builds the component with this activity as the view and injects the presenter and
     * flowShopAdapter, both of which initData relies on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFlowShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flow_shop;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        ArmsUtils.configRecyclerView(flowShopRecyclerView, linearLayoutManager);
        // The flag is read before refreshData is called, so isRoamFlow() already returns the
        // intent's value when the presenter starts loading.
        if (getIntent().hasExtra(IS_ROAM_FLOW)) {
            isRoamFlow = getIntent().getBooleanExtra(IS_ROAM_FLOW, false);
        }
        flowShopRecyclerView.setAdapter(flowShopAdapter);
        mPresenter.refreshData();
        // Child clicks and whole-row clicks lead to the same payment screen, so buttons inside a
        // row act like the row itself.
        flowShopAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            gotoPay(baseQuickAdapter, i);
        });
        flowShopAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            gotoPay(baseQuickAdapter, i);
        });
        if (UserManager.instance().isLogin()) {
            // The format string takes a single country name; a logged-in user's profile country is
            // used.
            userfulCountry.setText(String.format(getString(R.string.mainquota_valid_place_Indonesia), UserManager.instance().getUserEntity().getCountry()));
        } else {
            // When no one is logged in, the country saved under COUNTRY_NAME is shown instead.
            userfulCountry.setText(String.format(getString(R.string.mainquota_valid_place_Indonesia), SPUtils.getString("COUNTRY_NAME")));
        }
        if (isRoamFlow) {
            userfulCountry.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the tapped item by adapter position and passes only its sku id under the
     * "productID" key. The item must be a FlowBean, or the cast throws.
     */
    private void gotoPay(BaseQuickAdapter baseQuickAdapter, int i) {
        FlowEntity.FlowBean flowBean = (FlowEntity.FlowBean) baseQuickAdapter.getItem(i);
        Intent intent = new Intent(FlowShopActivity.this, ChoosePaymentActivity.class);
        intent.putExtra("productID", flowBean.getSkuId());
        ArmsUtils.startActivity(intent);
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

    /**
     * RecyclerView 移动到当前位置，
     *
     * @param manager     设置RecyclerView对应的manager
     * @param n           要跳转的位置
     */
    public static void MoveToPosition(LinearLayoutManager manager, int n) {
        // With offset 0, item n's top is aligned with the top edge of the list; stack-from-end is
        // then switched on for the manager's layouts.
        manager.scrollToPositionWithOffset(n, 0);
        manager.setStackFromEnd(true);
    }

    /**
     * RecyclerView 平滑移动到当前位置
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        // Picks one of three cases by comparing position with the visible range. For example, with
        // rows 5..9 visible: 3 scrolls back through smoothScrollToPosition, 7 scrolls by the top
        // of child 2, and 12 scrolls forward and records the target.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // movePosition indexes the visible children, so it must lie in 0..childCount-1 before
            // getChildAt is called.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                // Scrolling by that child's top offset moves the row to the top of the list.
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * Bound to the back icon; finishing the activity returns to the previous screen.
     */
    @OnClick({R.id.simoTitleBackIcon})
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void setTitle(String title) {
        simoTitleContent.setText(title);
    }

    /**
     * Returns no title; the header text is set only through setTitle.
     */
    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public boolean isRoamFlow() {
        return isRoamFlow;
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public LinearLayout getParentView() {
        return parentView;
    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String msg) {
        if (msg.equals("notificationEvent")) {
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
