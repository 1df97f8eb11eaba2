/*
 * Binds the home row of data-package SKUs. The FlowEntity list is diff-updated into one
 * HomeRecFlowAdapter, created on the first bind, and shown horizontally under the entity's title.
 * Tapping a package opens ChoosePaymentActivity with its SKU id as productID, and tapping the
 * title opens FlowShopActivity.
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

public class FlowShopProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {

    /**
     * The list the adapter is constructed with; the non-empty branch hands this same list, not
     * flowEntity.getList(), to PageActionUtils.
     */
    private List<FlowEntity.FlowBean> homeRecFlowEntities = new ArrayList<>();
    private HomeRecFlowAdapter homeFlowAppAdapter;
    /**
     * Kept as a field but recreated on every convert, so it always belongs to the recycler view
     * just bound.
     */
    private LinearLayoutManager bannnerLayoutManager;
    private Typeface typeface;

    @Override
    public int layout() {
        return R.layout.item_recyclerview;
    }

    @Override
    public int viewType() {
        // Routing key for this row; it shares item_recyclerview with keys 4 and 5.
        return 2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultipleEntity multipleEntity, int i) {

        // Any exception from getEntity leaves flowEntity null, which takes the else branch below.
        FlowEntity flowEntity = null;
        try {
            flowEntity = multipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView mAllDataRecyclerView = baseViewHolder.getView(R.id.recyclerView);
        bannnerLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        if (homeFlowAppAdapter == null) {
            homeFlowAppAdapter = new HomeRecFlowAdapter(homeRecFlowEntities);
        }
        ArmsUtils.configRecyclerView(mAllDataRecyclerView, bannnerLayoutManager);
        mAllDataRecyclerView.setAdapter(homeFlowAppAdapter);

        // Replaced on each convert; the tapped package's SKU id goes into the productID extra.
        homeFlowAppAdapter.setOnItemClickListener((a, v, p) -> {
            FlowEntity.FlowBean item = (FlowEntity.FlowBean) a.getItem(p);

            Intent intent = new Intent(this.mContext, ChoosePaymentActivity.class);
            intent.putExtra("productID", item.getSkuId());
            ArmsUtils.startActivity(intent);
        });
        // A null entity from a failed cast or an empty list sets rootView gone with
        // false and skips the adapter update.
        if (flowEntity != null && !flowEntity.getList().isEmpty()) {
            baseViewHolder.setGone(R.id.rootView, true);
            FlowEntityDiffCallBack diffCallBack = new FlowEntityDiffCallBack(flowEntity.getList());
            homeFlowAppAdapter.setNewDiffData(diffCallBack);
            // The typeface is loaded once and reused; it is needed only when a title is shown.
            if (typeface == null) {
                this.typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
            }
            baseViewHolder.setText(R.id.title, flowEntity.getTitle()).setTypeface(R.id.title, typeface);
            // The title and the PageActionUtils update happen only for a non-empty list, so an
            // empty bind leaves the title text as it was.
            PageActionUtils.instance().setHomeRecFlowEntities(homeRecFlowEntities);
        } else {
            baseViewHolder.setGone(R.id.rootView, false);
        }
        // The click listener is attached in both branches; only title and titleContent_layout
        // react to it.
        ClickListnerRecursively.assignClickListenerRecursively(baseViewHolder.getView(R.id.rootView), v -> {
            int id = v.getId();
            if (id == R.id.title || id == R.id.titleContent_layout) {
                ArmsUtils.startActivity(FlowShopActivity.class);
            }
        });
    }
}
