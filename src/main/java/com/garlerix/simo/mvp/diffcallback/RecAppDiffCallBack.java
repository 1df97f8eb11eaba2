/*
 * Compares old and new recommended-app entities for the quick adapter's differ when the adapter's
 * list is replaced.
 */
package com.garlerix.simo.mvp.diffcallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.garlerix.simo.mvp.model.entity.HomeRecAppEntity2;

import java.util.List;

public class RecAppDiffCallBack extends BaseQuickDiffCallback<HomeRecAppEntity2> {


    public RecAppDiffCallBack(@Nullable List<HomeRecAppEntity2> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull HomeRecAppEntity2 oldItem, @NonNull HomeRecAppEntity2 newItem) {
        // Same runtime class means same item, so entity fields never affect whether an item is
        // matched.
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull HomeRecAppEntity2 oldItem, @NonNull HomeRecAppEntity2 newItem) {
        // Content equality is whatever the entity's equals decides; with Object's default it is
        // reference identity.
        return oldItem.equals(newItem);
    }
}
