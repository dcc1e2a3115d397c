/*
 * Dagger module for the wrong-topic subject list contract. The View binding returns the instance
 * given to the constructor, and the Model binding takes an injected WrongTopicSubjectListModel and
 * returns it unchanged as the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSubjectListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicSubjectListModule {
    /**
     * Set once in the constructor and only read afterwards, so every View request served by this
     * module gets this same object.
     */
    private WrongTopicSubjectListContract.View view;

    public WrongTopicSubjectListModule(WrongTopicSubjectListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicSubjectListContract.View provideWrongTopicSubjectListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WrongTopicSubjectListContract.Model provideWrongTopicSubjectListModel(WrongTopicSubjectListModel model) {
        return model;
    }
}
