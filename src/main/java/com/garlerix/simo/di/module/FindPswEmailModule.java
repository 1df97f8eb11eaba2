/*
 * Maps FindPswEmailContract.Model to FindPswEmailModel for injection; nothing else is bound here.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.FindPswEmailContract;
import com.garlerix.simo.mvp.model.FindPswEmailModel;

import dagger.Binds;

@dagger.Module
public abstract class FindPswEmailModule {

    @Binds
    abstract FindPswEmailContract.Model bindFindPswEmailModel(FindPswEmailModel model);
}
