/*
 * For the verification code fragment, wraps the view in an AccidentalHandingUtil and binds the
 * contract model to ForgetPswVerifiCodeModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.ForgetPswVerifiCodeContract;
import com.garlerix.simo.mvp.model.ForgetPswVerifiCodeModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class ForgetPswVerifiCodeModule {

  /**
   * This binding is fragment scoped, so one util serves the fragment's component and is reused by
   * each injection there.
   */
  @FragmentScope
  @Provides
  static AccidentalHandingUtil provideEmptyStateUtil(ForgetPswVerifiCodeContract.View view) {
    return new AccidentalHandingUtil(view);
  }

  //这里必须调用抽象方法,@Binds只能作用在抽象方法上，此抽象方法的返回值,就是你要绑定到哪个接口
  @Binds
  //@Binds注解的方法的参数,就是你需要提供的实现类
  abstract ForgetPswVerifiCodeContract.Model bindForgetPswVerifiCodeModel(ForgetPswVerifiCodeModel model);
}
