package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WebNewModule;
import com.belvirio.gkwx.mvp.ui.activity.WebNewActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills WebNewActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebNewModule.class)
public interface WebNewComponent {
    void inject(WebNewActivity activity);
}
