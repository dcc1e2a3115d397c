package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMCommentDetailModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMCommentDetailActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMCommentDetailActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMCommentDetailModule.class)
public interface FMCommentDetailComponent {
    void inject(FMCommentDetailActivity fMCommentDetailActivity);
}
