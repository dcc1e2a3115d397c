/*
 * Dagger module for the wrong-topic list screen: it provides the View passed to its constructor,
 * and it binds the Dagger-built WrongTopicListModel to the Model contract, both in activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicListModule {
    /**
     * Assigned once in the constructor and returned as is by the View provider method.
     */
    private WrongTopicListContract.View view;

    /**
     * 构建WrongTopicListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicListModule(WrongTopicListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicListContract.View provideWrongTopicListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WrongTopicListContract.Model provideWrongTopicListModel(WrongTopicListModel model) {
        return model;
    }
}
