/*
 * Binds FlowPaymentContract.Model to FlowPaymentModel, so anything that asks for the contract's
 * model receives a FlowPaymentModel instance.
 */
package com.garlerix.simo.di.module;

import com.garlerix.simo.mvp.contract.FlowPaymentContract;
import com.garlerix.simo.mvp.model.FlowPaymentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FlowPaymentModule {

    //这里必须调用抽象方法,@Binds只能作用在抽象方法上，此抽象方法的返回值,就是你要绑定到哪个接口
    @Binds
        //@Binds注解的方法的参数,就是你需要提供的实现类
    abstract FlowPaymentContract.Model bindFlowPaymentModel(FlowPaymentModel model);
}
