/*
 * Renders a history of main data packages as cards showing the title, remaining and used data, a
 * usage bar, the expiry date, availability styling, coverage and a status tip. Yearly packages get
 * a title built from the amount and icon parameters instead of the SKU name. The bar value is the
 * used share of the total scaled by 1000. Unavailable rows are greyed out with a reason, and
 * coverage follows the same first-MCC rule as the directional detail adapter.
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
import com.garlerix.simo.mvp.model.entity.FlowHistoryEntity;
import com.garlerix.simo.mvp.ui.weight.cardview.MyCardView;

import java.math.BigDecimal;
import java.util.List;

public class FlowHistoryAdapter extends BaseQuickAdapter<FlowHistoryEntity.FlowHistoryBean, BaseViewHolder> {
    public FlowHistoryAdapter(@Nullable List<FlowHistoryEntity.FlowHistoryBean> data) {
        super(R.layout.item_flow_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowHistoryEntity.FlowHistoryBean item) {
        // 处理名称 flow型年度主套餐 比较特殊
        if (item == null || item.getIconType() == null || !item.getIconType().equals("yearly")) {
            helper.setText(R.id.titleContent, item.getSkuName());
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(NumberFormatUtil.getNetSizeDescription(item.getAmount()));
            sb.append("(");
            sb.append(item.getIconParams());
            sb.append(")");

            helper.setText(R.id.titleContent, sb.toString());
        }

        helper.setText(R.id.remainValue, String.format(mContext.getString(R.string.mainquota_details_enddate_remaining),
                NumberFormatUtil.getNetSizeDescription(item.getSurplusAmount())));

        helper.setText(R.id.usedValue, String.format(mContext.getString(R.string.mainquota_details_enddate_used),
                NumberFormatUtil.getNetSizeDescription(item.getUsedAmount())));

        // This italic typeface is replaced by the condensed one set further down, so the condensed
        // face is what shows.
        helper.setTypeface(R.id.titleContent, TypeFaceUtil.blackItalic(mContext));

        // Used is divided by total to 100 decimal places and then multiplied by 1000, so 250 used
        // of 1000 gives 250. intValue truncates any fraction.
        int max = 1000;
        ProgressBar bar = helper.getView(R.id.progressBar);
        int progress;

        try {
            BigDecimal dataInt = new BigDecimal(item.getUsedAmount());
            BigDecimal dataSum = new BigDecimal(item.getAmount());

            BigDecimal dataDec = dataInt.divide(dataSum, 100, BigDecimal.ROUND_HALF_EVEN).
                    multiply(new BigDecimal(max));

            progress = dataDec.intValue();
            bar.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The expiry timestamp is formatted to date and minute, with a null second argument,
        // before it fills the end-date template.
        String endTime = DateUtil.timeStamp2ShortDateMinute(item.getExpireTime(), null);
        helper.setText(R.id.endTime, String.format(mContext.getString(R.string.home_balance_enddate), endTime));

        helper.setTypeface(R.id.titleContent, TypeFaceUtil.sans_Std_Condensed(mContext));
        // The free badge is hidden on every history row.
        helper.setVisible(R.id.isFree, false);

        // 处理不可用的情况
        String unAvailableReason = item.getUnAvailableReason();
        // The grey card and tips are applied only when there is a reason; an available row
        // restores the white card and hides the tips of a recycled view.
        MyCardView cardView = helper.getView(R.id.card_view);
        if (!TextUtils.isEmpty(unAvailableReason)) {
            cardView.setCardBackgroundColor(mContext.getColor(R.color.color_dfdfdf));
            helper.setGone(R.id.ll_tips, true);
            // unAvailableReason
            helper.setText(R.id.tv_unavailable_reason, unAvailableReason);
        } else {
            cardView.setCardBackgroundColor(mContext.getColor(R.color.color_ffffff));
            helper.setGone(R.id.ll_tips, false);
        }

        // 处理coverage
        String coverage = item.getMcc();

        helper.setText(R.id.tv_coverage_title, String
                .format(mContext.getString(R.string.mainquota_details_coverage), ""));

        // Only the first comma-separated MCC is resolved to a country name, and the coverage row
        // is then made non-clickable.
        if (!TextUtils.isEmpty(coverage)) {
            String mcc_code;
            if (coverage.contains(",")) {
                mcc_code = coverage.split(",")[0];
            } else {
                mcc_code = coverage;
            }
            String full_country_name = MccCodeUtil.getCountryFromMcc(mContext, mcc_code);

            helper.setText(R.id.tv_coverage, full_country_name);
            helper.setTextColor(R.id.tv_coverage, mContext.getColor(R.color.color_334355));
            helper.getView(R.id.ll_coverage).setOnClickListener(null);
        } else {
            // Without an MCC, a red prompt is shown and its container becomes a child-click
            // target.
            helper.setText(R.id.tv_coverage, mContext.getString(R.string.mainquota_checktransaction_coverage_details));
            helper.setTextColor(R.id.tv_coverage, mContext.getColor(R.color.color_ff4343));
            helper.addOnClickListener(R.id.ll_coverage);
        }

        // 处理tips
        int status = item.getStatus();

        // Only statuses 2 to 5 set a tip. Statuses 3, 4 and 5 map to the used-up, expired and
        // invalid texts, while 2 shows an empty visible tip, and any other status leaves the tip
        // view untouched.
        if (status > 1 && status <= 5) {
            String tip_str = "";
            switch (status) {
                case 3:
                    tip_str = mContext.getString(R.string.mainquota_history_usedup);
                    break;
                case 4:
                    tip_str = mContext.getString(R.string.mainquota_history_expired);
                    break;
                case 5:
                    tip_str = mContext.getString(R.string.mainquota_history_invalid);
                    break;
                default:
                    break;
            }
            helper.setText(R.id.tv_tips, tip_str);
            helper.setVisible(R.id.tv_tips, true);
        }
    }
}
