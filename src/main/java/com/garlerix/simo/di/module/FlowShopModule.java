/*
 * Wires the flow shop screen: an empty FlowBean list backs the FlowShopAdapter, the view is
 * wrapped in an AccidentalHandingUtil, and the contract model binds to FlowShopModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowShopContract;
import com.garlerix.simo.mvp.model.FlowShopModel;
import com.garlerix.simo.mvp.model.entity.FlowEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowShopAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FlowShopModule {

  /**
   * This binding is activity scoped, so within one component the adapter and every other consumer
   * share this list instance, which starts empty.
   */
  @ActivityScope
  @Provides
  static List<FlowEntity.FlowBean> provideFlowEntityList() {
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static FlowShopAdapter provideFlowShopAdapter(List<FlowEntity.FlowBean> entities) {
    return new FlowShopAdapter(entities);
  }

  /**
   * One util per activity scope, built around the injected shop view.
   */
  @ActivityScope
  @Provides
  static AccidentalHandingUtil provideEmptyStateUtil(FlowShopContract.View view) {
    return new AccidentalHandingUtil(view);
  }

  //这里必须调用抽象方法,@Binds只能作用在抽象方法上，此抽象方法的返回值,就是你要绑定到哪个接口
  @Binds
  //@Binds注解的方法的参数,就是你需要提供的实现类
  abstract FlowShopContract.Model bindFlowShopModel(FlowShopModel model);
}
