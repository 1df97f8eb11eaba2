/*
 * Shows a vertical list of RecAppBean rows taken from a RecAppEntity, and opens AppSkuActivity
 * with the tapped row's spu id. The entity comes from a serialized "RecAppEntity" intent extra.
 * When that extra is absent, the presenter's refreshData is asked to supply it. Each refresh
 * clears the injected recAppBeans list, refills it in place and then notifies the injected
 * adapter. A null entity or an empty list goes to the presenter's showNoData. The title bar's back
 * icon finishes the activity.
 */
package com.garlerix.simo.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.garlerix.simo.R;
import com.garlerix.simo.di.component.DaggerDirectDpSpuComponent;
import com.garlerix.simo.mvp.contract.DirectDpSpuContract;
import com.garlerix.simo.mvp.model.entity.RecAppEntity;
import com.garlerix.simo.mvp.presenter.DirectDpSpuPresenter;
import com.garlerix.simo.mvp.ui.adapter.DirectDpSpuAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//权益包列表页
public class DirectDpSpuActivity extends BaseActivity<DirectDpSpuPresenter> implements DirectDpSpuContract.View {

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
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.titleTipsLayout)
    RelativeLayout titleTipsLayout;

    /**
     * Attached to the RecyclerView only on a refresh with at least one row.
     */
    @Inject
    DirectDpSpuAdapter appShopAdapter;
    /**
     * Never reassigned here, only cleared and refilled, so anything holding this same list
     * instance sees each refresh.
     */
    @Inject
    List<RecAppEntity.RecAppBean> recAppBeans;
    @BindView(R.id.appShopRecyclerView)
    RecyclerView appShopRecyclerView;
    /**
     * Set only when the entity arrives as an intent extra; it stays null when the presenter
     * supplies the data.
     */
    RecAppEntity recAppEntity;

    /**
     * Injects mPresenter, appShopAdapter and recAppBeans. initData and refreshData dereference all
     * three, so injection has to happen before either runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDirectDpSpuComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_app_shop;
    }

    @Override
    public String initTitle() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A caller-supplied entity is shown at once without a presenter request; otherwise loading
        // is delegated to the presenter.
        if(getIntent().hasExtra("RecAppEntity")){
            recAppEntity = (RecAppEntity) getIntent().getSerializableExtra("RecAppEntity");
            refreshData(recAppEntity);
        }else{
            mPresenter.refreshData();
        }
    }

    @Override
    public void refreshData(RecAppEntity recAppEntity) {
        // The null check comes first, so getList() is only called on a real entity; that list
        // itself must not be null.
        if(recAppEntity==null||recAppEntity.getList().isEmpty()){
            mPresenter.showNoData();
        }else{
            // On each non-empty refresh the layout manager, adapter and click listener are all set
            // again.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            ArmsUtils.configRecyclerView(appShopRecyclerView, linearLayoutManager);
            appShopRecyclerView.setAdapter(appShopAdapter);
            appShopAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(this, AppSkuActivity.class);
                // The item is read from the adapter at the tapped position, and its spu id is
                // passed on as the PAYMENT_APP extra.
                RecAppEntity.RecAppBean recAppBean = (RecAppEntity.RecAppBean) adapter.getItem(position);
                intent.putExtra("PAYMENT_APP", recAppBean.getSpuId());
                ArmsUtils.startActivity(intent);
            });
            simoTitleContent.setText(recAppEntity.getTitle());
            // Old rows are cleared before new ones are added, so a refresh replaces rather than
            // appends: 3 old rows and 2 new rows leave 2.
            if(recAppBeans.size()>0){
                recAppBeans.clear();
            }
            if(!recAppEntity.getList().isEmpty()){
                // The empty view is hidden before the rows are added, and then a full redraw picks
                // up the refilled list.
                mPresenter.hideEmptyView();
                recAppBeans.addAll(recAppEntity.getList());
                appShopAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public View getParentView() {
        return appShopRecyclerView;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getActivity() {
        return this;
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
        killMyself();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notificationEvent(String message) {
        if (message.equals("notificationEvent")) {

        }
    }
}
