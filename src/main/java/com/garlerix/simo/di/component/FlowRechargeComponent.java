/*
 * One activity-scoped Dagger graph over FlowRechargeModule and AppComponent that can inject both
 * FlowRechargeActivity and FlowRechargeFragment.
 */
package com.garlerix.simo.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garlerix.simo.di.module.FlowRechargeModule;
import com.garlerix.simo.mvp.contract.FlowRechargeContract;
import com.garlerix.simo.mvp.ui.activity.FlowRechargeActivity;
import com.garlerix.simo.mvp.ui.fragment.FlowRechargeFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FlowRechargeModule.class, dependencies = AppComponent.class)
public interface FlowRechargeComponent {
	void inject(FlowRechargeActivity activity);

	/**
	 * An overload of inject chosen by argument type; if the same built instance injects both
	 * targets, the activity-scoped bindings it provides are shared between them.
	 */
	void inject(FlowRechargeFragment activity);


	@Component.Builder
	interface Builder {

		@BindsInstance
		FlowRechargeComponent.Builder view(FlowRechargeContract.View view);

		FlowRechargeComponent.Builder appComponent(AppComponent appComponent);

		FlowRechargeComponent build();
	}
}
