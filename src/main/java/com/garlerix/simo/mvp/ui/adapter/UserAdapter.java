/*
 * Binds a list of UserEntity items through DefaultAdapter. Every row is inflated from recycle_list
 * whatever the view type, and each row is wrapped in a UserItemHolder.
 */
package com.garlerix.simo.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.solbevia.sdk.entity.UserEntity;
import com.garlerix.simo.R;
import com.garlerix.simo.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<UserEntity> {
    public UserAdapter(List<UserEntity> infos) {
        super(infos);
    }

    @NonNull
    @Override
    public BaseHolder<UserEntity> getHolder(@NonNull View v, int viewType) {
        return new UserItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }
}
