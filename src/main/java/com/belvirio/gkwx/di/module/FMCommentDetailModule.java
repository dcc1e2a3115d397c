/*
 * Keeps the FMCommentDetailContract.View passed in at construction and offers it, along with an
 * FMCommentDetailModel seen only as the contract's Model, as activity-scoped bindings for whoever
 * builds the presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMCommentDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FMCommentDetailModule {
    /**
     * Set once by the constructor and never changed; nothing here rejects null.
     */
    private FMCommentDetailContract.View view;

    /**
     * 构建FMCommentDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FMCommentDetailModule(FMCommentDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FMCommentDetailContract.View provideFMCommentDetailView() {
        return this.view;
    }

    /**
     * Exposes the concrete FMCommentDetailModel, which the injector supplies, under the Model
     * interface, so callers depend on the contract and not the class.
     */
    @ActivityScope
    @Provides
    FMCommentDetailContract.Model provideFMCommentDetailModel(FMCommentDetailModel model) {
        return model;
    }
}
