/*
 * Tells the quick adapter's list differ how to match and compare old and new banner beans when the
 * banner list is replaced.
 */
package com.garlerix.simo.mvp.diffcallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.garlerix.simo.mvp.model.entity.BannerEntity;

import java.util.List;

public class BannerEntityCallBack extends BaseQuickDiffCallback<BannerEntity.BannerBean> {


    public BannerEntityCallBack(@Nullable List<BannerEntity.BannerBean> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull BannerEntity.BannerBean oldItem, @NonNull BannerEntity.BannerBean newItem) {
        // Any two beans of the same runtime class count as the same item, so identity never looks
        // at their fields.
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull BannerEntity.BannerBean oldItem, @NonNull BannerEntity.BannerBean newItem) {
        // Equality comes from the bean's equals; with Object's default only the same instance
        // matches.
        return oldItem.equals(newItem);
    }
}
