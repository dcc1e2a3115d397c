/*
 * Dagger component that fills ZSDCourseFragment's members from AppComponent and ZSDCourseModule,
 * under activity scope.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ZSDCourseModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZSDCourseFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZSDCourseModule.class)
public interface ZSDCourseComponent {
    /**
     * Must run before the fragment reads its injected fields.
     */
    void inject(ZSDCourseFragment fragment);
}
