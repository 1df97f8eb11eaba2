/*
 * Renders the items inside one merged directional purchase, switching each row between a "FLOW"
 * layout and a "DP" layout by fee type. "FLOW" rows show remaining and used data plus the expiry
 * date, while "DP" rows show remaining time and expiry. Coverage is then filled into the matching
 * layout. A known MCC becomes a country name and is made non-clickable, while a missing one shows
 * a red prompt registered as a child click so the host can react.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.utils.DateUtil;
import com.solbevia.sdk.utils.MccCodeUtil;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeDetailEntity;

import java.util.List;

public class DirecitonalMergeAppDetailAdapter extends BaseQuickAdapter<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean, BaseViewHolder> {
    public DirecitonalMergeAppDetailAdapter(@Nullable List<DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean> data) {
        super(R.layout.item_purchased_directional_item_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectAssetsMergeDetailEntity.DirectAssetsItemEntityBean item) {
        String feeType = item.getFeeType();
        boolean isFree = item.isFree();

        String title = item.getSkuName(); // 名称
        helper.setText(R.id.tv_app_name, title);
        // 是否免费
        helper.setVisible(R.id.img_free, isFree);

        TextView coverage_detail = helper.getView(R.id.tv_coverage_detail);
        // This view is hidden for every row, and neither fee-type branch shows it again.
        coverage_detail.setVisibility(View.GONE);

        // Each branch sets the visibility of both sections, so a recycled view never keeps the
        // other type's section. A fee type other than these two leaves both sections as they were.
        if ("FLOW".equals(feeType)) {
            helper.getView(R.id.re_flow).setVisibility(View.VISIBLE);
            helper.getView(R.id.re_dp).setVisibility(View.GONE);

            // NumberFormatUtil turns the amounts into readable sizes before they are placed into
            // the localized templates.
            long remaining = item.getRemainingAmount();
            long used = item.getUsedAmount();

            helper.setText(R.id.flow_tv_remaining, String.format(mContext.getString(R.string.app_record_details_enddate_remaining),
                    NumberFormatUtil.getNetSizeDescription(remaining)));

            helper.setText(R.id.flow_tv_used, String.format(mContext.getString(R.string.app_record_details_enddate_used),
                    NumberFormatUtil.getNetSizeDescription(used)));

            // The expiry text is passed as a format argument to getString, which fills the
            // template, and the outer String.format then runs on the already formatted text.
            helper.setText(R.id.flow_tv_valid_till, String.format(mContext.getString(R.string.app_record_details_validity,
                    DateUtil.timeStamp2ShortDateMinute(item.getExpireTime(), null))));
        }

        if ("DP".equals(feeType)) {
            helper.getView(R.id.re_flow).setVisibility(View.GONE);
            helper.getView(R.id.re_dp).setVisibility(View.VISIBLE);

            // The item renders its own remaining time with the context, which is then placed in
            // the same remaining template used for data.
            helper.setText(R.id.dp_tv_remaining, String.format(mContext.getString(R.string.app_record_details_enddate_remaining), item.getRemainingTime(mContext)));

            helper.setText(R.id.dp_tv_valid_till, String.format(mContext.getString(R.string.app_record_details_validity,
                    DateUtil.timeStamp2ShortDateMinute(item.getExpireTime(), null))));
        }

        // 处理coverage
        String coverage = item.getMcc();

        // Both coverage titles are set regardless of fee type, with an empty argument filling the
        // placeholder.
        helper.setText(R.id.flow_tv_coverage_title, String
                .format(mContext.getString(R.string.mainquota_details_coverage), ""));
        helper.setText(R.id.dp_tv_coverage_title, String
                .format(mContext.getString(R.string.mainquota_details_coverage), ""));

        // Only the first MCC is looked up, so "460,454" resolves just "460".
        if (!TextUtils.isEmpty(coverage)) {
            String mcc_code;
            if (coverage.contains(",")) {
                mcc_code = coverage.split(",")[0];
            } else {
                mcc_code = coverage;
            }
            String full_country_name = MccCodeUtil.getCountryFromMcc(mContext, mcc_code);

            if ("FLOW".equals(feeType)) {
                helper.setText(R.id.flow_tv_coverage, full_country_name);
                helper.setTextColor(R.id.flow_tv_coverage, mContext.getColor(R.color.color_334355));
                // Setting a null listener drops any click handler left on a recycled view from an
                // earlier row that had no coverage.
                helper.getView(R.id.ll_flow_coverage).setOnClickListener(null);
            } else if ("DP".equals(feeType)) {
                helper.setText(R.id.dp_tv_coverage, full_country_name);
                helper.setTextColor(R.id.dp_tv_coverage, mContext.getColor(R.color.color_334355));
                helper.getView(R.id.ll_dp_coverage).setOnClickListener(null);
            }
        } else {
            // Without an MCC, the prompt text is shown in red and its container becomes a
            // child-click target for the host screen.
            if ("FLOW".equals(feeType)) {
                helper.setText(R.id.flow_tv_coverage, mContext.getString(R.string.mainquota_checktransaction_coverage_details));
                helper.setTextColor(R.id.flow_tv_coverage, mContext.getColor(R.color.color_ff4343));
                helper.addOnClickListener(R.id.ll_flow_coverage);
            } else if ("DP".equals(feeType)) {
                helper.setText(R.id.dp_tv_coverage, mContext.getString(R.string.mainquota_checktransaction_coverage_details));
                helper.setTextColor(R.id.dp_tv_coverage, mContext.getColor(R.color.color_ff4343));
                helper.addOnClickListener(R.id.ll_dp_coverage);
            }
        }

        helper.addOnClickListener(R.id.tv_coverage_detail);
    }
}
