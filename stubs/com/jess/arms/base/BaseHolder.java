// Stand-in for MVPArms (com.jess.arms), which no registry here serves: the view holder DefaultAdapter fills.
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Binds the holder's @BindView fields to the row view.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    /**
     * No row click listener, unlike MVPArms.
     */
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item at this position.
     */
    public abstract void setData(@NonNull T data, int position);
}
