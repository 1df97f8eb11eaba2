/*
 * Shows the user's remaining data balance. convert sums the positive surplus amounts of the
 * FlowRecordEntity list and hands the old total, the new total and the newly added amount to
 * showFlowGrowAnimation. Two fields carry state between binds: oldFlowReord holds the last total
 * shown (-1 before the first bind), and mFlowRecordEntity holds the last entity, which getNewFlow
 * and isNewFlow read to find assets not seen before. The count-up animation runs only when a later
 * bind reports a larger total; the first bind and shrinking totals just set the text.
 */
package com.garlerix.simo.mvp.ui.provider;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.HomeAnimationUtil;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;
import com.garlerix.simo.mvp.ui.activity.FlowRecordActivity;
import com.garlerix.simo.mvp.ui.activity.FlowShopActivity;
import com.garlerix.utils.ClickListnerRecursively;

public class FlowAssetsProvider extends BaseItemProvider<MultipleEntity, BaseViewHolder> {
    /**
     * -1 means nothing has been shown yet. The empty branch sets 0, so a non-empty list that
     * follows an empty one animates up from zero.
     */
    private long oldFlowReord = -1;
    /**
     * The previous bind's entity. It must be replaced only after getNewFlow has run; otherwise
     * every asset would be found in it and the added amount would be 0.
     */
    private FlowRecordEntity mFlowRecordEntity;
    private Typeface typeface;


    private static final String TAG = FlowAssetsProvider.class.getSimpleName();

    @Override
    public int layout() {
        return R.layout.item_main_content;
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public void onClick(BaseViewHolder helper, MultipleEntity data, int position) {
        super.onClick(helper, data, position);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MultipleEntity multipleEntity, int i) {
        Log.d(TAG, "convert: ");
        if (this.typeface == null) {
            this.typeface = TypeFaceUtil.sans_Std_Condensed(mContext);
        }
        // Placeholder texts and the typeface are reset on every bind before the entity is read, so
        // a failed cast still leaves a consistent row.
        baseViewHolder.setText(R.id.title, getTextRes(R.string.home_balance_quota));
        baseViewHolder.setText(R.id.titleContent, "-- MB");
        baseViewHolder.setText(R.id.submit_btn, getTextRes(R.string.home_balance_button_buynow));
        baseViewHolder.setGone(R.id.titleNextContent, false);
        baseViewHolder.setTypeface(R.id.titleContent, this.typeface);


        FlowRecordEntity flowRecordEntity = null;
        try {
            flowRecordEntity = multipleEntity.getEntity();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // flowRecordEntity is null if the cast failed, and is then shown like an empty list.
        if (flowRecordEntity == null || flowRecordEntity.getList() == null || flowRecordEntity.getList().isEmpty()) {
            showFlowGrowAnimation(baseViewHolder, 0, 0, 0, false);
            oldFlowReord = 0;
        } else {
            // Example: a previous total of 100 and new surpluses of 50 and 80 give a total of 130,
            // so the count animates from 100 to 130. On the first bind oldFlowReord is -1, oldFlow
            // becomes 0 and the text is set without animation.
            long oldFlow = oldFlowReord;
            if (oldFlowReord == -1) {
                oldFlow = 0;
            }
            if (oldFlowReord != -1 && oldFlowReord < getTotalFlow(flowRecordEntity)) {
                showFlowGrowAnimation(baseViewHolder, oldFlow, getTotalFlow(flowRecordEntity), getNewFlow(flowRecordEntity), true);
            } else {
                showFlowGrowAnimation(baseViewHolder, oldFlow, getTotalFlow(flowRecordEntity), getNewFlow(flowRecordEntity), false);
            }
            oldFlowReord = getTotalFlow(flowRecordEntity);
        }
        mFlowRecordEntity = flowRecordEntity;
        // A tap on submit_btn opens the shop; a tap on any other view in the item opens the flow
        // record list.
        ClickListnerRecursively.assignClickListenerRecursively(baseViewHolder.itemView, v -> {
            int id = v.getId();
            if (id == R.id.submit_btn) {
                ArmsUtils.startActivity(FlowShopActivity.class);
            } else {
                ArmsUtils.startActivity(FlowRecordActivity.class);
            }
        });
        EventBusManager.getInstance().post("checkAssent");
    }

    /**
     * 流量增长动画
     */
    public void showFlowGrowAnimation(BaseViewHolder row, long oldFlow, long totalFlow, long newFlow, boolean hasNew) {
        Log.d(TAG, "showFlowGrowAnimation: ");
        // Forces the item visible, then colors the total. A sum of oldFlow and totalFlow of 0, as
        // in the empty case, picks color_fc6546; anything above 0 picks color_334355.
        row.itemView.setVisibility(View.VISIBLE);
        TextView totalFlowTV = (TextView) row.getView(R.id.titleContent);
        TextView newTotalFlowTV = (TextView) row.getView(R.id.addAssets);
        newTotalFlowTV.setTypeface(this.typeface);
        if (oldFlow + totalFlow > 0) {
            totalFlowTV.setTextColor(mContext.getResources().getColor(R.color.color_334355, null));
        } else {
            totalFlowTV.setTextColor(mContext.getResources().getColor(R.color.color_fc6546, null));
        }

        // Without new flow the formatted total is written directly and nothing animates; with new
        // flow, the total text is left to the increase animation.
        if (!hasNew) {
            totalFlowTV.setText(NumberFormatUtil.getNetSizeDescription(totalFlow));
            return;
        }

        EventBusManager.getInstance().post("scrollTop");

        // The "+" badge appears only when some surplus came from assets absent from the previous
        // entity.
        if (newFlow > 0) {
            newTotalFlowTV.setText("+" + NumberFormatUtil.getNetSizeDescription(newFlow));
            new HomeAnimationUtil().currencyUpAnimation(newTotalFlowTV);
        }
        if (oldFlow < totalFlow) {
            new HomeAnimationUtil().currencyIncreaseAnimation(totalFlowTV, oldFlow, totalFlow);
        }
    }


    /**
     * Only positive surplus amounts are summed: 50, -10 and 30 give 80.
     */
    private long getTotalFlow(FlowRecordEntity flowRecordEntity) {
        long surplusAmountSize = 0;
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : flowRecordEntity.getList()) {
            if (flowRecordBean.getSurplusAmount() > 0) {
                surplusAmountSize = surplusAmountSize + flowRecordBean.getSurplusAmount();
            }
        }
        return surplusAmountSize;
    }

    private long getNewFlow(FlowRecordEntity flowRecordEntity) {
        // With no usable previous entity, everything counts as new, so the added amount equals the
        // total.
        if (mFlowRecordEntity == null || mFlowRecordEntity.getList() == null || mFlowRecordEntity.getList().isEmpty()) {
            return getTotalFlow(flowRecordEntity);
        }
        long newFlow = 0;
        for (FlowRecordEntity.FlowRecordBean flowRecordBean : flowRecordEntity.getList()) {
            if (isNewFlow(flowRecordBean) && flowRecordBean.getSurplusAmount() > 0) {
                newFlow += flowRecordBean.getSurplusAmount();
            }
        }
        return newFlow;
    }

    /**
     * An asset is new when no asset in the previous entity has an id equal by ==. This reads
     * mFlowRecordEntity.getList() without a null check, so getNewFlow's guard must run first.
     */
    private boolean isNewFlow(FlowRecordEntity.FlowRecordBean flowRecordBean) {
        for (FlowRecordEntity.FlowRecordBean flowRecordBean1 : mFlowRecordEntity.getList()) {
            if (flowRecordBean.getAssetId() == flowRecordBean1.getAssetId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * getText returns a CharSequence, so any styling in the string resource is kept.
     */
    private CharSequence getTextRes(int resId) {
        return mContext.getResources().getText(resId);
    }
}
