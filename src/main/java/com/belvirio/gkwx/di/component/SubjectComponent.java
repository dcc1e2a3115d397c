package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.SubjectModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills SubjectFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubjectModule.class)
public interface SubjectComponent {
    void inject(SubjectFragment fragment);
}
