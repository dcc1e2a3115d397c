/*
 * Provides the FMAllComment View, passed in at construction, and the injected FMAllCommentModel as
 * FMAllCommentContract.Model, with each marked activity-scoped.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMAllCommentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMAllCommentModule {
    private FMAllCommentContract.View view;

    /**
     * 构建FMAllCommentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMAllCommentModule(FMAllCommentContract.View view) {
        // A null view is accepted here; only the View factory rejects it, when the View is first
        // requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMAllCommentContract.View provideFMAllCommentView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FMAllCommentContract.Model provideFMAllCommentModel(FMAllCommentModel model) {
        return model;
    }
}
