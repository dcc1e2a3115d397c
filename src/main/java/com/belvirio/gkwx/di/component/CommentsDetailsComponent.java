/*
 * Activity-scoped Dagger component that combines CommentsDetailsModule with AppComponent's objects
 * to inject a CommentsDetailsActivity through inject.
 */
package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.CommentsDetailsModule;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CommentsDetailsActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CommentsDetailsModule.class)
public interface CommentsDetailsComponent {
    void inject(CommentsDetailsActivity commentsDetailsActivity);
}
