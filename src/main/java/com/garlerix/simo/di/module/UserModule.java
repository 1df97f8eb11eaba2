package com.garlerix.simo.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.solbevia.sdk.entity.UserEntity;
import com.garlerix.simo.mvp.contract.UserContract;
import com.garlerix.simo.mvp.ui.adapter.UserAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Bindings for the user list screen; everything is activity-scoped, so the adapter and the
 * presenter share one list.
 */
@Module
public abstract class UserModule {

    /**
     * Scoped to the activity, so one RxPermissions instance serves every request made on this
     * screen.
     */
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The cast assumes the view's activity is a FragmentActivity; any other activity type
        // fails here with a ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        return new LinearLayoutManager(view.getActivity());
    }

    /**
     * Starts empty; the presenter fills it page by page.
     */
    @ActivityScope
    @Provides
    static List<UserEntity> provideUserList() {
        return new ArrayList<>();
    }

    /**
     * Takes the scoped list provided above, not a new one, so rows appear as soon as pages are
     * added to it.
     */
    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<UserEntity> list) {
        return new UserAdapter(list);
    }
}
