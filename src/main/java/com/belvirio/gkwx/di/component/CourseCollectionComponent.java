/*
 * Activity-scoped Dagger component that combines CourseCollectionModule with AppComponent's
 * objects to inject a CourseCollectionActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CourseCollectionModule;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseCollectionActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CourseCollectionModule.class)
public interface CourseCollectionComponent {
    void inject(CourseCollectionActivity courseCollectionActivity);
}
