package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.UpdateInformationModule;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills UpdateInformationActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdateInformationModule.class)
public interface UpdateInformationComponent {
    void inject(UpdateInformationActivity activity);
}
