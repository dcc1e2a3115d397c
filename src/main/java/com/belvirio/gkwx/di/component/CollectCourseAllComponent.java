/*
 * Activity-scoped Dagger component that combines CollectCourseAllModule with AppComponent's
 * objects to inject a CollectCourseAllFragment through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CollectCourseAllModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectCourseAllFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectCourseAllModule.class)
public interface CollectCourseAllComponent {
    void inject(CollectCourseAllFragment collectCourseAllFragment);
}
