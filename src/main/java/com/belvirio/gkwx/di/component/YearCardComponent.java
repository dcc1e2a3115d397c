/*
 * Dagger component that fills YearCardActivity's members from AppComponent and YearCardModule,
 * under activity scope.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.YearCardModule;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = YearCardModule.class)
public interface YearCardComponent {
    /**
     * Must run before the activity reads its injected fields.
     */
    void inject(YearCardActivity activity);
}
