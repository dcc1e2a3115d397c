package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.PackageCardModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills PackageCardActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PackageCardModule.class)
public interface PackageCardComponent {
    void inject(PackageCardActivity activity);
}
