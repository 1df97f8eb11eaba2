package com.garlerix.simo.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.garlerix.simo.mvp.contract.ExploreActivityContract;

import javax.inject.Inject;

/**
 * Presenter for the explore (welcome pages) screen; the screen plays the pages itself, so it only
 * holds the model and view.
 */
@ActivityScope
public class ExploreActivityPresenter extends BasePresenter<ExploreActivityContract.Model, ExploreActivityContract.View> {

    /**
     * Nothing is field-injected here, so there are no references to null out when the presenter is
     * destroyed.
     */
    @Inject
    public ExploreActivityPresenter(ExploreActivityContract.Model model, ExploreActivityContract.View rootView) {
        super(model, rootView);
    }
}
