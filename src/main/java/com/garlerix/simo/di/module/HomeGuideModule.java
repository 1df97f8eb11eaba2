/*
 * For the home guide fragment, wraps the view in an AccidentalHandingUtil and binds
 * HomeGuideContract.Model to HomeGuideModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.HomeGuideContract;
import com.garlerix.simo.mvp.model.HomeGuideModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class HomeGuideModule {

  /**
   * This binding is fragment scoped, so one util is built per fragment component and reused by
   * every injection there.
   */
  @FragmentScope
  @Provides
  static AccidentalHandingUtil provideEmptyStateUtil(HomeGuideContract.View view) {
    return new AccidentalHandingUtil(view);
  }

  //这里必须调用抽象方法,@Binds只能作用在抽象方法上，此抽象方法的返回值,就是你要绑定到哪个接口
  @Binds//@Binds注解的方法的参数,就是你需要提供的实现类
  abstract HomeGuideContract.Model bindHomeGuideModel(HomeGuideModel model);
}
