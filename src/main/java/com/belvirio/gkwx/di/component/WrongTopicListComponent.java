/*
 * Dagger component scoped to ActivityScope that combines AppComponent's shared bindings with
 * WrongTopicListModule to inject WrongTopicListActivity.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicListModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = WrongTopicListModule.class, dependencies = AppComponent.class)
public interface WrongTopicListComponent {
    /**
     * Call this with the activity before reading its injected fields.
     */
    void inject(WrongTopicListActivity activity);
}
