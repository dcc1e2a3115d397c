/*
 * Activity-scoped Dagger component for DownloadDataCourseDetailActivity, built from
 * DownloadDataCourseDetailModule plus the shared AppComponent; inject fills the activity's
 * injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DownloadDataCourseDetailModule;
import com.belvirio.gkwx.mvp.ui.activity.DownloadDataCourseDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadDataCourseDetailModule.class, dependencies = AppComponent.class)
public interface DownloadDataCourseDetailComponent {
    void inject(DownloadDataCourseDetailActivity activity);

}
