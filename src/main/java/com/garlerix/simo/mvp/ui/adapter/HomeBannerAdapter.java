/*
 * Loads each banner's picture URL into an item_banner_view row with Glide. URLs ending in a GIF
 * suffix are decoded as animations and all others as static drawables, with banner_default shown
 * when loading fails.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.http.imageloader.glide.GlideOptions;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.model.entity.BannerEntity;

import java.util.List;

public class HomeBannerAdapter extends BaseQuickAdapter<BannerEntity.BannerBean, BaseViewHolder> {

    private static final String TAG = "HomeBannerAdapter";

    public HomeBannerAdapter(@Nullable List<BannerEntity.BannerBean> data) {
        super(R.layout.item_banner_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerEntity.BannerBean item) {
        // A null item or empty URL returns early and leaves the ImageView untouched.
        if (item == null || TextUtils.isEmpty(item.getPicture())) {
            return;
        }
        // Start and end timestamps are logged to time the bind, and the end log runs only on the
        // static-image path.
        Log.d(TAG, "convert: " + System.currentTimeMillis());
        // Only the two listed suffix forms count, so a URL ending ".Gif" takes the static path.
        if (item.getPicture().endsWith(".gif") || item.getPicture().endsWith(".GIF")) {
            Glide.with(mContext)
                    .asGif()
                    .error(R.drawable.banner_default)
                    .load(item.getPicture()).fitCenter()
                    .apply(new GlideOptions().encodeQuality(100))
                    .into((ImageView) helper.getView(R.id.bannerImg));
        } else {
            Glide.with(mContext).asDrawable().error(R.drawable.banner_default)
                    .load(item.getPicture())
                    .fitCenter()
                    .apply(new GlideOptions().encodeQuality(100))
                    .into((ImageView) helper.getView(R.id.bannerImg));
            Log.d(TAG, "convert: end " + System.currentTimeMillis());
        }
    }
}
