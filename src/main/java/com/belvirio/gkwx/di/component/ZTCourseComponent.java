/*
 * Dagger component that fills ZTCourseFragment's members from AppComponent and ZTCourseModule,
 * under activity scope.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.ZTCourseModule;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZTCourseFragment;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZTCourseModule.class)
public interface ZTCourseComponent {
    /**
     * Must run before the fragment reads its injected fields.
     */
    void inject(ZTCourseFragment fragment);
}
