/*
 * Binds ContactUsContract.Model to ContactUsModel, which must be obtainable from the graph;
 * nothing else is provided here.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.ContactUsContract;
import com.garlerix.simo.mvp.model.ContactUsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ContactUsModule {

    @Binds
    abstract ContactUsContract.Model bindContactUsModel(ContactUsModel model);
}
