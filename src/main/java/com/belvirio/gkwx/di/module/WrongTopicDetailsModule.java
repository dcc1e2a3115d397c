/*
 * Dagger module for the wrong-topic details screen: it keeps the View passed to its constructor
 * and provides it in activity scope, and it hands the injected WrongTopicDetailsModel back as the
 * Model contract.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicDetailsModule {
    private WrongTopicDetailsContract.View view;

    /**
     * 构建WrongTopicDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicDetailsModule(WrongTopicDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicDetailsContract.View provideWrongTopicDetailsView() {
        return this.view;
    }


    /**
     * Nothing is built here; the concrete model comes from Dagger and is only retyped.
     */
    @ActivityScope
    @Provides
    WrongTopicDetailsContract.Model provideWrongTopicDetailsModel(WrongTopicDetailsModel model) {
        return model;
    }
}
