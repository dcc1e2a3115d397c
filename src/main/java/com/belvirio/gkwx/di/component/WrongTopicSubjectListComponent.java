/*
 * Dagger component that fills the members of WrongTopicSubjectListActivity from AppComponent's
 * shared bindings and from WrongTopicSubjectListModule.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.WrongTopicSubjectListModule;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WrongTopicSubjectListModule.class)
public interface WrongTopicSubjectListComponent {
    /**
     * Injects the activity's fields, so it must run before the activity uses them.
     */
    void inject(WrongTopicSubjectListActivity activity);
}
