package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.SubjectListModule;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectListFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills SubjectListFragment's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubjectListModule.class)
public interface SubjectListComponent {
    void inject(SubjectListFragment fragment);
}
