package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.UpdateNickModule;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateNickActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills UpdateNickActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdateNickModule.class)
public interface UpdateNickComponent {
    void inject(UpdateNickActivity activity);
}
