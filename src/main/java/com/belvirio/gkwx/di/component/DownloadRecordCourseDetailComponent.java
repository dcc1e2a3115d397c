/*
 * Activity-scoped Dagger component for DownloadRecordCourseDetailActivity, combining
 * DownloadRecordCourseDetailModule with the shared AppComponent; inject fills the activity's
 * injected members.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadRecordCourseDetailModule.class, dependencies = AppComponent.class)
public interface DownloadRecordCourseDetailComponent {
    void inject(DownloadRecordCourseDetailActivity activity);

}
