/*
 * Dagger module for local playback. It supplies the View given to its constructor and exposes
 * LocalPlayModel as LocalPlayContract.Model for injection into the Presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.model.LocalPlayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建LocalPlayModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class LocalPlayModule {
    private LocalPlayContract.View view;

    /**
     * 构建LocalPlayModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public LocalPlayModule(LocalPlayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LocalPlayContract.View provideLocalPlayView() {
        // Returns the constructor's View on every call, so all consumers share one View.
        return this.view;
    }


    @ActivityScope
    @Provides
    LocalPlayContract.Model provideLocalPlayModel(LocalPlayModel model) {
        return model;
    }
}
