/*
 * Declares the Dagger bindings for the splash screen. The contract's model is bound to
 * SplashModel. The view's activity is used to build the permission helper, the pager adapter and
 * the AccidentalHandingUtil. Every provided object is activity-scoped, so one instance is shared
 * per component.
 */
package com.garlerix.simo.di.module;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.SplashContract;
import com.garlerix.simo.mvp.model.SplashModel;
import com.garlerix.simo.mvp.ui.adapter.SplashPagerAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;


@Module
public abstract class SplashModule {

    @Binds
    abstract SplashContract.Model bindSplashModel(SplashModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(SplashContract.View view) {
        // The view's activity must be a FragmentActivity, or this cast throws ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static SplashPagerAdapter provideSplashPagerAdapter(SplashContract.View view, ArrayList<Integer> pageList) {
        return new SplashPagerAdapter(view.getActivity(), pageList);
    }

    @ActivityScope
    @Provides
    static ArrayList<Integer> provideList() {
        // Starts empty, and being activity-scoped it is the same list the pager adapter receives.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static AccidentalHandingUtil provideEmptyStateUtil(SplashContract.View view) {
        return new AccidentalHandingUtil(view);
    }
}
