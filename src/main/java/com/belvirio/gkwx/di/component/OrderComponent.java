package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.OrderModule;
import com.belvirio.gkwx.mvp.ui.fragment.OrderFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills OrderFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderFragment fragment);
}
