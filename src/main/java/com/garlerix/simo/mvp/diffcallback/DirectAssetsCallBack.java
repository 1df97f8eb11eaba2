/*
 * Supplies the quick adapter's differ with the rules for matching old and new merged asset beans
 * when the adapter's list is swapped for a new one.
 */
package com.garlerix.simo.mvp.diffcallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.garlerix.simo.mvp.model.entity.DirectAssetsMergeEntity;

import java.util.List;

public class DirectAssetsCallBack extends BaseQuickDiffCallback<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> {


    public DirectAssetsCallBack(@Nullable List<DirectAssetsMergeEntity.DirectAssetsMergeEntityBean> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull DirectAssetsMergeEntity.DirectAssetsMergeEntityBean oldItem, @NonNull DirectAssetsMergeEntity.DirectAssetsMergeEntityBean newItem) {
        // Matching runtime classes are enough for two beans to count as one item; every field
        // difference is left to areContentsTheSame.
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull DirectAssetsMergeEntity.DirectAssetsMergeEntityBean oldItem, @NonNull DirectAssetsMergeEntity.DirectAssetsMergeEntityBean newItem) {
        // Result depends on the bean's equals; if that is Object's default, only the same instance
        // compares equal.
        return oldItem.equals(newItem);
    }
}
