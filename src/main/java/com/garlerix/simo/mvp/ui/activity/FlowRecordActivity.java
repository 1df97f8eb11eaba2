/*
 * Shows a header card with a size value and a start date above a list of records, and opens a
 * coverage dialog when a child view inside a row is tapped. After Dagger and ButterKnife fill the
 * fields, initData attaches the adapter, asks the presenter for data and builds the dialog once.
 * refreshHeadView fills the card, and showCoverage fills and opens the dialog. The title bar's
 * right button opens FlowHistoryActivity, and the submit button opens FlowShopActivity.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.solbevia.sdk.utils.DateUtil;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.HomeAnimationUtil;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.di.component.DaggerFlowRecordComponent;
import com.garlerix.simo.mvp.contract.FlowRecordContract;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.presenter.FlowRecordPresenter;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;
import com.garlerix.simo.mvp.ui.weight.guide.util.ScreenUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlowRecordActivity extends BaseActivity<FlowRecordPresenter> implements FlowRecordContract.View {
    /**
     * Injected before initData, which attaches it to the list and registers the child-click
     * listener on it.
     */
    @Inject
    FlowRecordAdapter flowRecordAdapter;

    @BindView(R.id.simoTitleBackIcon)
    View simoTitleBackIcon;
    @BindView(R.id.simoTitleContent)
    TextView simoTitleContent;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.titleContent)
    TextView titleContent;
    @BindView(R.id.titleNextContent)
    TextView titleNextContent;
    /**
     * refreshHeadView makes this card visible; nothing in this class hides it again.
     */
    @BindView(R.id.titleHead)
    MyCardView titleHead;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.parentView)
    LinearLayout parentView;


    /**
     * Created once in initData and reused; showCoverage refills it and shows it.
     */
    private DialogPlus dialogPlus;

    /**
     * Null until initData inflates pop_container; showCoverage returns early while it is null.
     */
    private View mContentView;
    private ScrollView scrollview;
    private TextView tvScrollContent;
    private RecyclerView rvPopList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFlowRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_flow_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ArmsUtils.configRecyclerView(recyclerview, layoutManager);

        recyclerview.setAdapter(flowRecordAdapter);
        // The first request is made only after the adapter is attached.
        mPresenter.refreshData();
        // The condensed typeface is applied to titleContent before any value is written to it.
        Typeface typeface = TypeFaceUtil.sans_Std_Condensed(this);
        titleContent.setTypeface(typeface);
        // Taps on child views inside a row, not on the row itself, request coverage for that row's
        // item.
        flowRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> requestCoverageData(adapter, position));

        // Inflates the popup content once and caches its inner views for showCoverage.
        mContentView = CustomPopupWindow.inflateView(getActivity(), R.layout.pop_container);
        scrollview = mContentView.findViewById(R.id.scroll_view);
        tvScrollContent = mContentView.findViewById(R.id.tv_scroll_content);
        rvPopList = mContentView.findViewById(R.id.rv_pop_list);

        // Expanded to the height ScreenUtils.dp2px returns for 300; it is shown only by
        // showCoverage.
        dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(mContentView))
                .setExpanded(true, ScreenUtils.dp2px(this, 300))
                .create();
    }

    /**
     * Sends the item's asset id as a string, so 42 becomes "42". The cast expects every adapter
     * item to be a FlowRecordBean.
     */
    private void requestCoverageData(BaseQuickAdapter adapter, int position) {
        FlowRecordEntity.FlowRecordBean item = (FlowRecordEntity.FlowRecordBean) adapter.getItem(position);
        mPresenter.refreshCoverage(item.getAssetId() + "");
    }

    @Override
    public String initTitle() {
        // Reuses the shared title bar: the right button gets the history label and colour, is made
        // visible, and is handled in onViewClicked.
        simoTitleContent.setText(getString(R.string.mainquota_details_you_mainquota));
        rightBtn.setText(R.string.mainquota_history);
        rightBtn.setTextColor(getColor(R.color.color_fc6546));
        rightBtn.setVisibility(View.VISIBLE);
        return null;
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
     * Receives String events on the main thread; only "notificationEvent" is matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String msg) {
        if (msg.equals("notificationEvent")) {
        }
    }

    @Override
    @OnClick({R.id.simoTitleBackIcon, R.id.rightBtn, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rightBtn:
                ArmsUtils.startActivity(FlowHistoryActivity.class);
                break;
            case R.id.simoTitleBackIcon:
                killMyself();
                break;
            case R.id.submit_btn:
                ArmsUtils.startActivity(FlowShopActivity.class);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void refreshHeadView(long size, long startTime) {
        titleHead.setVisibility(View.VISIBLE);
        String startDate = DateUtil.timeStamp2Date(startTime, null);
        titleNextContent.setText(String.format(getString(R.string.home_balance_enddate), startDate));
        titleContent.setText(NumberFormatUtil.getNetSizeDescription(size));
        // A new HomeAnimationUtil is created on each call, so every refresh starts its own
        // animation from 0.
        HomeAnimationUtil homeAnimationUtil = new HomeAnimationUtil();
        homeAnimationUtil.currencyIncreaseAnimation(titleContent, 0L, size);
    }

    @Override
    public void showCoverage(String text) {
        // Null or empty text leaves the dialog closed.
        if (TextUtils.isEmpty(text)) return;
        if (mContentView == null) return;

        // Puts the shared popup into text mode: the list is hidden and the scroll area shows the
        // coverage text.
        rvPopList.setVisibility(View.GONE);
        scrollview.setVisibility(View.VISIBLE);
        tvScrollContent.setText(text);
        TextView tvTitle = mContentView.findViewById(R.id.tv_pop_title);
        tvTitle.setText(R.string.mainquota_checktransaction_coverage);
        if (dialogPlus != null) {
            dialogPlus.show();
        }
    }

    /**
     * Reports the root LinearLayout as this screen's parent view.
     */
    @Override
    public View getParentView() {
        return parentView;
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }
}
