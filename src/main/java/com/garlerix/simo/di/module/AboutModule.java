package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.AboutContract;
import com.garlerix.simo.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 * 展示 Module 的用法
 * <p>
 * {@link Module} 类并不是 MVP 模块中的必要部分，引入 {@link Module} 主要是为了简化
 * {@link Component} 类的职责，且把所用到的{@link Module} 都统一放到一个文件方便管理，
 * {@link Module} 还有一个功能是配合{@link Binds} 使用，来将实现类和接口绑定起来
 *
 */

@Module
public abstract class AboutModule {

//  @Binds 方法必须是抽象的，并且只能用于 module 类，方法返回值必须是实现类的父类或者接口
//  @Binds 作用是 高效的将提供的实现类进行返回，并且将其绑定到给定的接口中
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);

}
