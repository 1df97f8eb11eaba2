/*
 * Binds WebViewContract.Model to WebViewModel, so injecting the model interface yields a
 * WebViewModel.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.WebViewContract;
import com.garlerix.simo.mvp.model.WebViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebViewModule {

    @Binds
    abstract WebViewContract.Model bindWebViewModel(WebViewModel model);

}
