/*
 * Dagger module for the live public list screen. It keeps the View passed to its constructor and
 * binds LivePublicListModel as the contract's Model, so the Presenter can be injected with both.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.model.Live.LivePublicListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建LivePublicListModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class LivePublicListModule {
    private LivePublicListContract.View view;

    /**
     * 构建LivePublicListModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public LivePublicListModule(LivePublicListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LivePublicListContract.View provideLivePublicListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LivePublicListContract.Model provideLivePublicListModel(LivePublicListModel model) {
        // Returns the injected concrete model unchanged, so requests for the Model interface
        // receive a LivePublicListModel.
        return model;
    }
}
