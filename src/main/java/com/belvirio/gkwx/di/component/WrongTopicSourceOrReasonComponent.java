/*
 * Dagger component that fills the members of WrongTopicSourceOrReasonActivity from AppComponent's
 * shared bindings and from WrongTopicSourceOrReasonModule.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicSourceOrReasonModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSourceOrReasonActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicSourceOrReasonModule.class)
public interface WrongTopicSourceOrReasonComponent {
    /**
     * Injects the activity's fields, so it must run before the activity uses them.
     */
    void inject(WrongTopicSourceOrReasonActivity activity);
}
