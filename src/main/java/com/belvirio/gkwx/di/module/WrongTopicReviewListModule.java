/*
 * Dagger module for the wrong-topic review list screen: it returns the View passed to its
 * constructor and binds the Dagger-built WrongTopicReviewListModel to the Model contract, both in
 * activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicReviewListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicReviewListModule {
    /**
     * Set once by the constructor and returned unchanged by the View provider method.
     */
    private WrongTopicReviewListContract.View view;

    /**
     * 构建WrongTopicReviewListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicReviewListModule(WrongTopicReviewListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicReviewListContract.View provideWrongTopicReviewListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WrongTopicReviewListContract.Model provideWrongTopicReviewListModel(WrongTopicReviewListModel model) {
        return model;
    }
}
