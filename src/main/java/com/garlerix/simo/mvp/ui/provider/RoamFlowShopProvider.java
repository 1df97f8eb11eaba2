/*
 * Binds the home-list row of view type 3 that shows roaming flow products in a titled horizontal
 * list. Each bind configures the row's RecyclerView with a fresh horizontal layout manager and one
 * adapter that is created once and reused. It then either shows the row and diffs in the entity's
 * products, or hides the row when there is no FlowEntity or its list is empty. A product tap opens
 * ChoosePaymentActivity with the product's skuId, and the title opens FlowShopActivity in roaming
 * mode.
 */
package com.garlerix.simo.mvp.ui.provider;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jess.arms.utils.ArmsUtils;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.PageActionUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.diffcallback.FlowEntityDiffCallBack;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.activity.ChoosePaymentActivity;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;
import com.garlerix.simo.mvp.ui.adapter.HomeRecFlowAdapter;
import com.garlerix.utils.ClickListnerRecursively;

import java.util.ArrayList;
import java.util.List;

public class RoamFlowShopProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder>{

    /**
     * A new instance is made on each bind, as a RecyclerView LayoutManager cannot be shared
     * between RecyclerViews.
     */
    private LinearLayoutManager bannnerLayoutManager;
    /**
     * Backing list given to the adapter at creation and also registered with PageActionUtils
     * whenever products are shown.
     */
    private List<FlowEntity.FlowBean> homeRecFlowEntities = new ArrayList<>();
    private HomeRecFlowAdapter homeFlowAppAdapter;
    private Typeface typeface;

    @Override
    public int layout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public void convert(final BaseViewHolder helper, MultipleEntity MultipleEntity, int position) {
        FlowEntity flowEntity = null;
        try {
            // If the entity is not a FlowEntity, flowEntity stays null and the row is hidden below.
            flowEntity = (FlowEntity) MultipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        final RecyclerView appConstraintRec = helper.getView(R.id.recyclerView);
        bannnerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        if (null == homeFlowAppAdapter) {
            homeFlowAppAdapter = new HomeRecFlowAdapter(homeRecFlowEntities);
        }
        ArmsUtils.configRecyclerView(appConstraintRec, bannnerLayoutManager);
        appConstraintRec.setAdapter(homeFlowAppAdapter);

        // Reattached on every bind; the "productID" extra carries the tapped product's skuId.
        homeFlowAppAdapter.setOnItemClickListener((adapter, view, position1) -> {
            FlowEntity.FlowBean flowBean = (FlowEntity.FlowBean) adapter.getItem(position1);
            Intent intent = new Intent(mContext, ChoosePaymentActivity.class);
            intent.putExtra("productID", flowBean.getSkuId());
            ArmsUtils.startActivity(intent);
        });

        // The row is visible only with a parsed entity that has at least one product.
        if (flowEntity != null && !flowEntity.getList().isEmpty()) {
            helper.setGone(R.id.rootView, true);
            FlowEntityDiffCallBack callBack = new FlowEntityDiffCallBack(flowEntity.getList());
            homeFlowAppAdapter.setNewDiffData(callBack);
            // The typeface is loaded on the first visible bind and cached afterwards.
            if (typeface == null) {
                typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
            }
            helper.setText(R.id.title, flowEntity.getTitle()).setTypeface(R.id.title, typeface);
            PageActionUtils.instance().setHomeRecFlowEntities(homeRecFlowEntities);
        } else {
            helper.setGone(R.id.rootView, false);
        }

        // Only the title and its container respond, opening FlowShopActivity with isRoamFlow set
        // to true.
        ClickListnerRecursively.assignClickListenerRecursively(helper.getView(R.id.rootView), view -> {
            switch (view.getId()) {
                case R.id.titleContent_layout:
                case R.id.title:
                    Intent intent = new Intent(mContext, FlowShopActivity.class);
                    intent.putExtra("isRoamFlow", true);
                    ArmsUtils.startActivity(intent);
                    break;
            }
        });
    }
}
