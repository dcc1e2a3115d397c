package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OrderListModule;
import com.belvirio.gkwx.mvp.ui.activity.OrderListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OrderListActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderListModule.class)
public interface OrderListComponent {
    void inject(OrderListActivity activity);
}
