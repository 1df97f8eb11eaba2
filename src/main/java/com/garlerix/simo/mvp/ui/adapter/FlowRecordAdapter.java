/*
 * Binds each flow record into an item_flow_record row: its title, remaining and used sizes, a
 * usage progress bar, expiry text, an optional corner label, a grey tint with a reason row when
 * unavailable, and a coverage line. Each convert call sets or resets every one of these views,
 * because BaseQuickAdapter reuses holders across items. The coverage row is registered as a child
 * click only when the item has no MCC, so the host's child-click listener receives taps only for
 * those rows. ifShowEndTime compares an item's expiry date with the one before it.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.utils.DateUtil;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.weight.CornerLabelView;
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;

import java.math.BigDecimal;
import java.util.List;

public class FlowRecordAdapter extends BaseQuickAdapter<FlowRecordEntity.FlowRecordBean, BaseViewHolder> {

    public FlowRecordAdapter(@Nullable List<FlowRecordEntity.FlowRecordBean> data) {
        super(R.layout.item_flow_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowRecordEntity.FlowRecordBean item) {
        // Yearly items use the formatted total size followed by the icon params string as their
        // title. Any other or missing icon type falls back to the SKU name.
        if (item != null && item.getIconType() != null && item.getIconType().equals("yearly")) {
            helper.setText(R.id.titleContent, NumberFormatUtil.getNetSizeDescription(item.getAmount())+item.getIconParams());
        } else {
            helper.setText(R.id.titleContent, item.getSkuName());
        }

        // Both labels put a readable size from NumberFormatUtil into a format resource.
        helper.setText(R.id.remainValue,
                String.format(mContext.getString(R.string.mainquota_details_enddate_remaining),
                        NumberFormatUtil.getNetSizeDescription(item.getSurplusAmount())));
        helper.setText(R.id.usedValue,
                String.format(mContext.getString(R.string.mainquota_details_enddate_used),
                        NumberFormatUtil.getNetSizeDescription(item.getUsedAmount())));

        helper.setTypeface(R.id.titleContent, TypeFaceUtil.blackItalic(mContext));
        ProgressBar progressBar = helper.getView(R.id.progressBar);
        try {
            // Used over total is divided at scale 100 and multiplied by 1000, so used 250 of total
            // 1000 gives 0.25 × 1000 = 250. A zero total makes divide throw ArithmeticException,
            // which is caught, and the bar's progress is then not set.
            BigDecimal progressValue = new BigDecimal(item.getUsedAmount()).divide(new BigDecimal(item.getAmount()), 100,BigDecimal.ROUND_HALF_EVEN).multiply(new BigDecimal(1000));
            progressBar.setProgress(progressValue.intValue());
        }catch (Exception e) {
            e.printStackTrace();
        }
        String endDate = DateUtil.timeStamp2ShortDateMinute(item.getExpireTime(),null);
        helper.setText(R.id.endTime, String.format(mContext.getString(R.string.home_balance_enddate), endDate));
        helper.setTypeface(R.id.titleContent, TypeFaceUtil.sans_Std_Condensed(mContext));
        CornerLabelView isFree = helper.getView(R.id.isFree);
        // The label is hidden first so a reused row drops it. It is shown for free items, and the
        // yearly check below replaces the text, so a free yearly item shows the yearly label.
        helper.setGone(R.id.isFree,false);
        if (item.isFree()) {
            isFree.setText(R.string.home_balance_application_free);
            helper.setGone(R.id.isFree,true);
        }

        if (item !=null && item.getIconType()!=null){
            if (item.getIconType().equals("yearly")) {
                isFree.setText(R.string.mainquota_details_enddate_yearly);
                helper.setGone(R.id.isFree,true);
            }
        }


        // Without a reason the card is white and the tips row hidden again, for a recycled view.
        MyCardView cardView = helper.getView(R.id.card_view);
        if (!TextUtils.isEmpty(item.getUnAvailableReason())) {
            cardView.setCardBackgroundColor(mContext.getColor(R.color.color_dfdfdf));
            helper.setGone(R.id.ll_tips, true);
            helper.setText(R.id.tv_unavailable_reason, item.getUnAvailableReason());
        } else {
            cardView.setCardBackgroundColor(mContext.getColor(R.color.color_ffffff));
            helper.setGone(R.id.ll_tips, false);
        }
        // 覆盖地
        String mcc = item.getMcc();
        // The coverage title is filled with an empty string in its format slot.
        helper.setText(R.id.tv_coverage_title, String.format(mContext.getString(R.string.mainquota_details_coverage), ""));
        if (!TextUtils.isEmpty(mcc)) {
            // Only the first code of a comma list is used, so "310,311" becomes "310".
            if (mcc.contains(",")) {
                mcc = mcc.split(",")[0];
            }
            helper.setText(R.id.tv_coverage, MccCodeUtil.getCountryFromMcc(mContext, mcc));
            helper.setTextColor(R.id.tv_coverage, mContext.getColor(R.color.color_334355));
            // Clearing the listener stops a reused row from still forwarding coverage taps.
            helper.getView(R.id.ll_coverage).setOnClickListener(null);
        } else {
            helper.setText(R.id.tv_coverage, mContext.getString(R.string.mainquota_checktransaction_coverage_details));
            helper.setTextColor(R.id.tv_coverage, mContext.getColor(R.color.color_ff4343));
            // The row becomes a child click, so the adapter's child-click listener handles taps
            // asking for coverage details.
            helper.addOnClickListener(R.id.ll_coverage);
        }
    }

    /**
     * 是否与上一项的有效期日期相同
     * @param position 位置
     * @return true 相同，false 不同或为第一项
     */
    private boolean ifShowEndTime(int position){
        // Position 0 has no previous item, so it counts as different.
        if (position<1){
            return false;
        }else {
            FlowRecordEntity.FlowRecordBean preItem = getItem(position-1);
            String newDate = DateUtil.timeStamp2Date(getItem(position).getExpireTime(),null);
            String preDate = DateUtil.timeStamp2Date(preItem.getExpireTime(),null);
            // The comparison is on the formatted strings, so two timestamps match whenever
            // timeStamp2Date renders them the same.
            if (newDate.equals(preDate)){
                return true;
            }else {
                return false;
            }
        }
    }

}
