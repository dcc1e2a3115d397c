/*
 * Dagger module that returns the LiveOneContract.View given at construction unchanged and binds
 * LiveOneContract.Model to the injected LiveOneModel, both activity-scoped.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.LiveOneContract;
import com.belvirio.gkwx.mvp.model.LiveOneModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveOneModule {

    private LiveOneContract.View view;

    /**
     * 构建LiveOneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     */
    public LiveOneModule(LiveOneContract.View view) {
        // No null check; a null view is rejected only when the view factory's get() runs.
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveOneContract.View provideLiveOneView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    LiveOneContract.Model provideLiveOneModel(LiveOneModel model) {
        return model;
    }
}
