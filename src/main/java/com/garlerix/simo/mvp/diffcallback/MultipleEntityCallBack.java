/*
 * Diff callback for lists of MultipleEntity that compares items like the other callbacks here and
 * also logs every comparison result at debug level.
 */
package com.garlerix.simo.mvp.diffcallback;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback;
import com.garlerix.simo.mvp.model.entity.MultipleEntity;

import java.util.List;

public class MultipleEntityCallBack extends BaseQuickDiffCallback<MultipleEntity> {

    /**
     * Log tag shared by both comparison methods, so their output can be filtered together.
     */
    private static final String TAG = "MultipleEntityCallBack";
    public MultipleEntityCallBack(@Nullable List<MultipleEntity> data) {
        super(data);
    }

    @Override
    protected boolean areItemsTheSame(@NonNull MultipleEntity oldItem, @NonNull MultipleEntity newItem) {
        // The logged value is computed apart from the returned one, so the class comparison runs
        // twice for each call.
        Log.d(TAG, "areItemsTheSame: " + oldItem.getClass().equals(newItem.getClass()));
        return oldItem.getClass().equals(newItem.getClass());
    }

    @Override
    protected boolean areContentsTheSame(@NonNull MultipleEntity oldItem, @NonNull MultipleEntity newItem) {
        // equals is called once for the log and again for the result; both must agree for the log
        // to reflect the diff.
        Log.d(TAG, "areContentsTheSame: " + oldItem.equals(newItem));
        return oldItem.equals(newItem);
    }
}
