package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WaitingModule;
import com.belvirio.gkwx.mvp.ui.fragment.Download.WaitingFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WaitingFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WaitingModule.class)
public interface WaitingComponent {
    void inject(WaitingFragment instance);
}
