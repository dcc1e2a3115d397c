package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.MyModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills MyFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
