package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.EnjoyNewModule;
import com.belvirio.gkwx.mvp.ui.fragment.EnjoyNewFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills EnjoyNewFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EnjoyNewModule.class)
public interface EnjoyNewComponent {
    void inject(EnjoyNewFragment enjoyNewFragment);
}
