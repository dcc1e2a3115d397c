/*
 * Dagger module for the collected wrong topics screen. The View handed to the constructor is
 * provided as is, and MyCollectWrongTopicModel is bound as the contract's Model so the Presenter
 * receives both.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyCollectWrongTopicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
//构建MyCollectWrongTopicModule类时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
public class MyCollectWrongTopicModule {
    /**
     * Set once in the constructor and returned by every call to the View provide method.
     */
    private MyCollectWrongTopicContract.View view;

    /**
     * 构建MyCollectWrongTopicModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public MyCollectWrongTopicModule(MyCollectWrongTopicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyCollectWrongTopicContract.View provideMyCollectWrongTopicView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MyCollectWrongTopicContract.Model provideMyCollectWrongTopicModel(MyCollectWrongTopicModel model) {
        return model;
    }
}
