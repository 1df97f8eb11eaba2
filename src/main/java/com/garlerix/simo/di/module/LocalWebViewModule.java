/*
 * Tells Dagger to use LocalWebViewModel wherever LocalWebViewContract.Model is injected. The
 * module binds nothing else.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.LocalWebViewContract;
import com.garlerix.simo.mvp.model.LocalWebViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LocalWebViewModule {

    @Binds
    abstract LocalWebViewContract.Model bindLocalWebViewModel(LocalWebViewModel model);
}
