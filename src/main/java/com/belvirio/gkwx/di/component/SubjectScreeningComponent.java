package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.SubjectScreeningModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills SubjectScreeningActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubjectScreeningModule.class)
public interface SubjectScreeningComponent {
    void inject(SubjectScreeningActivity activity);
}
