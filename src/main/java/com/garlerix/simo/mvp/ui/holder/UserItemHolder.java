/*
 * Binds a user entity to one list row by showing its nickname.
 */
package com.garlerix.simo.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.solbevia.sdk.entity.UserEntity;
import com.garlerix.simo.R;

/**
 * One row of the user list (layout recycle_list): the user's nickname.
 */
public class UserItemHolder extends BaseHolder<UserEntity> {
    private final TextView mName;

    public UserItemHolder(View itemView) {
        super(itemView);
        // Looked up once when the holder is built, so each later setData call reuses the same
        // view.
        mName = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(@NonNull UserEntity data, int position) {
        mName.setText(data.getNickname());
    }
}
