/*
 * Dagger module that binds the collect-details screen's View and Model contracts in activity
 * scope: the caller supplies the View at construction, and the Model binding takes the
 * WrongTopicCollectDetailsModel that Dagger injects and exposes it under its contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicCollectDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicCollectDetailsModule {
    private WrongTopicCollectDetailsContract.View view;

    /**
     * 构建WrongTopicCollectDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicCollectDetailsModule(WrongTopicCollectDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicCollectDetailsContract.View provideWrongTopicCollectDetailsView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, only narrowed to
     * WrongTopicCollectDetailsContract.Model.
     */
    @ActivityScope
    @Provides
    WrongTopicCollectDetailsContract.Model provideWrongTopicCollectDetailsModel(WrongTopicCollectDetailsModel model) {
        return model;
    }
}
