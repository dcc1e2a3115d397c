package com.belvirio.gkwx.di.component;

import com.belvirio.gkwx.di.module.FMAllCommentModule;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMAllCommentActivity;
import com.jess.arms.di.scope.ActivityScope;

import common.AppComponent;

import dagger.Component;

/**
 * Activity-scoped graph that takes shared objects from AppComponent and fills FMAllCommentActivity's
 * injected presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FMAllCommentModule.class)
public interface FMAllCommentComponent {
    void inject(FMAllCommentActivity fMAllCommentActivity);
}
