/*
 * Binds each merged directional-asset entry into a purchased-app row. The icon is loaded through
 * DirectImgUtils with a default drawable, the remaining-allowance line combines time and data, and
 * the title is the first comma-separated part of the name. Clicks on the submit button and the
 * check view are registered as child clicks, so the host screen handles them through the adapter's
 * child-click listener.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;

import java.util.List;

public class AppRecordAdapter extends BaseQuickAdapter<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean, BaseViewHolder> {
    public AppRecordAdapter(@Nullable List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> data) {
        super(R.layout.item_purchased_directional_merge_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectAssetsMergeEntity.DirectAssetsMergeEntityBean item) {
        new DirectImgUtils(item.getAppIcon(), item.getPackages(), mContext, (ImageView) helper.getView(R.id.icon))
                .setImage(R.drawable.img_default);

        long remainingAmount = item.getRemainingAmount();
        long remainingTime = item.getRemainingTime();

        // Data is shown only when it is above zero, and time is prefixed only when both values are
        // positive, giving "time + size". When the data amount is zero the row falls back to the
        // time text alone.
        if (remainingAmount > 0) {
            if (remainingTime > 0) {
                helper.setText(R.id.leftTime, item.getRemainingTime(mContext) + " + " + NumberFormatUtil.getNetSizeDescription(remainingAmount));
            } else {
                helper.setText(R.id.leftTime, NumberFormatUtil.getNetSizeDescription(remainingAmount));
            }
        } else {
            helper.setText(R.id.leftTime, item.getRemainingTime(mContext));
        }

        // 处理名称
        String title = item.getCname();
        String appName = item.getAppName();

        if (TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(appName)) {
                title = appName;
            } else {
                title = "";
            }
        }

        // Example: "Video,Music" shows "Video", while an empty title leaves titleContent unset.
        String[] title_split = new String[]{""};

        if (!TextUtils.isEmpty(title)) {
            if (title.contains(",")) {
                title_split = title.split(",");
            } else {
                title_split[0] = title;
            }

            helper.setText(R.id.titleContent, title_split[0]);
        }

        helper.addOnClickListener(R.id.submit_btn);
        helper.addOnClickListener(R.id.view_check);
    }
}
