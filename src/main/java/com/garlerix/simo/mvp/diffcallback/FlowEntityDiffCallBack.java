/*
 * Gives the quick adapter's differ its match and content rules for flow beans when a new flow list
 * replaces the old one.
 */
package com.garlerix.simo.mvp.diffcallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.garlerix.simo.mvp.model.entity.FlowEntity;

import java.util.List;

public class FlowEntityDiffCallBack extends BaseQuickDiffCallback<FlowEntity.FlowBean> {

    public FlowEntityDiffCallBack(@Nullable List<FlowEntity.FlowBean> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull FlowEntity.FlowBean oldItem, @NonNull FlowEntity.FlowBean newItem) {
        // Identity is decided by runtime class alone, so two flow beans of one class always count
        // as the same item.
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull FlowEntity.FlowBean oldItem, @NonNull FlowEntity.FlowBean newItem) {
        // Content checks rely on the bean's equals; Object's default would reduce this to instance
        // identity.
        return oldItem.equals(newItem);
    }
}
