/*
 * Activity-scoped Dagger component that combines CourseKnowledgePointModule with AppComponent's
 * objects to inject a CourseKnowledgePointActivity through its single inject method.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseKnowledgePointModule;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseKnowledgePointModule.class)
public interface CourseKnowledgePointComponent {
    void inject(CourseKnowledgePointActivity courseKnowledgePointActivity);
}
