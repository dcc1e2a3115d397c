package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OrderDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.OrderDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OrderDetailsActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailsModule.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);
}
