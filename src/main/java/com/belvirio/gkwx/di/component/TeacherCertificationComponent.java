package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.TeacherCertificationModule;
import com.belvirio.gkwx.mvp.ui.activity.User.TeacherCertificationActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills TeacherCertificationActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeacherCertificationModule.class)
public interface TeacherCertificationComponent {
    void inject(TeacherCertificationActivity activity);
}
