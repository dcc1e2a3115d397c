/*
 * Activity-scoped Dagger component for DownloadCourseDetailActivity, combining
 * DownloadCourseDetailModule with the shared AppComponent; inject fills the activity's injected
 * members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DownloadCourseDetailModule;
import com.belvirio.gkwx.mvp.ui.activity.DownloadCourseDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadCourseDetailModule.class, dependencies = AppComponent.class)
public interface DownloadCourseDetailComponent {
    void inject(DownloadCourseDetailActivity activity);

}
