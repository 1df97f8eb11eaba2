/*
 * Fills an item_item_bought_app row for each purchased directional app: its icon through
 * DirectImgUtils, the remaining allowance as time, size or both, and a free label.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solbevia.sdk.utils.NumberFormatUtil;
import com.garlerix.simo.R;
import com.garlerix.simo.app.utils.DirectImgUtils;
import com.garlerix.simo.app.utils.TypeFaceUtil;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;

import java.util.List;

public class HomeDirectAssetsAppAdapter extends BaseQuickAdapter<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean, BaseViewHolder> {
    public HomeDirectAssetsAppAdapter(@Nullable List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> data) {
        super(R.layout.item_item_bought_app, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectAssetsMergeEntity.DirectAssetsMergeEntityBean item) {
        // A new DirectImgUtils is built on every bind from the icon URL and package list.
        // img_default is passed as the fallback image.
        DirectImgUtils directImgUtils = new DirectImgUtils(item.getAppIcon(), item.getPackages(), mContext, (ImageView) helper.getView(R.id.appIcon));
        directImgUtils.setImage(R.drawable.img_default);
        long remainAmount = item.getRemainingAmount();
        long remainTime = item.getRemainingTime();
        // With size left and time left the text is "time + size". With size only, it is the size.
        // With no size left, it is the time text alone, whatever the remaining time is.
        if (remainAmount > 0) {
            if (remainTime > 0) {
                helper.setText(R.id.leftTime, item.getRemainingTime(mContext) +
                        " + " + NumberFormatUtil.getNetSizeDescription(remainAmount));
            } else {
                helper.setText(R.id.leftTime, NumberFormatUtil.getNetSizeDescription(remainAmount));
            }
        } else {
            helper.setText(R.id.leftTime, item.getRemainingTime(mContext));
        }
        // The free label is shown only for free items and is hidden otherwise, so reused rows
        // reset.
        if (item.isFree()) {
            helper.setTypeface(R.id.flow_name, TypeFaceUtil.sans_Std_Condensed(mContext));
            helper.setGone(R.id.flow_name, true);
        } else {
            helper.setGone(R.id.flow_name, false);
        }

    }
}
