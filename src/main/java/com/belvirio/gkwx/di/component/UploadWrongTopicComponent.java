package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.UploadWrongTopicModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills UploadWrongTopicActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UploadWrongTopicModule.class)
public interface UploadWrongTopicComponent {
    void inject(UploadWrongTopicActivity activity);
}
