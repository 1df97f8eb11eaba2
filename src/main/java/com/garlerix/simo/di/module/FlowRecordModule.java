/*
 * Wires the flow record screen: one empty list feeds the FlowRecordAdapter, the view is wrapped in
 * an AccidentalHandingUtil, and the contract model is bound to FlowRecordModel.
 */
package com.garlerix.simo.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.app.utils.AccidentalHandingUtil;
import com.garlerix.simo.mvp.contract.FlowRecordContract;
import com.garlerix.simo.mvp.model.FlowRecordModel;
import com.garlerix.simo.mvp.model.entity.FlowRecordEntity;
import com.garlerix.simo.mvp.ui.adapter.FlowRecordAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FlowRecordModule {

  /**
   * This binding is activity scoped, so the adapter below and any other injection site in the same
   * component get this one list, which starts empty.
   */
  @ActivityScope
  @Provides
  static List<FlowRecordEntity.FlowRecordBean> provideBalanceRechargeEntityList() {
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  static FlowRecordAdapter provideBalanceRechargeAdapter(List<FlowRecordEntity.FlowRecordBean> entities) {
    return new FlowRecordAdapter(entities);
  }

  /**
   * Wraps the injected view, with one instance per activity scope.
   */
  @ActivityScope
  @Provides
  static AccidentalHandingUtil provideEmptyStateUtil(FlowRecordContract.View view) {
    return new AccidentalHandingUtil(view);
  }

  //这里必须调用抽象方法,@Binds只能作用在抽象方法上，此抽象方法的返回值,就是你要绑定到哪个接口
  @Binds
  //@Binds注解的方法的参数,就是你需要提供的实现类
  abstract FlowRecordContract.Model bindFlowRecordModel(FlowRecordModel model);
}
