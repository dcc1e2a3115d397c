/*
 * Dagger module for the wrong-topic source-or-reason screen: the View given at construction is
 * provided unchanged, and the injected WrongTopicSourceOrReasonModel is exposed as the Model
 * contract, both under activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSourceOrReasonModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WrongTopicSourceOrReasonModule {
    private WrongTopicSourceOrReasonContract.View view;

    /**
     * 构建WrongTopicSourceOrReasonModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WrongTopicSourceOrReasonModule(WrongTopicSourceOrReasonContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WrongTopicSourceOrReasonContract.View provideWrongTopicSourceOrReasonView() {
        return this.view;
    }


    /**
     * Only retypes the injected model to WrongTopicSourceOrReasonContract.Model; Dagger builds the
     * model itself.
     */
    @ActivityScope
    @Provides
    WrongTopicSourceOrReasonContract.Model provideWrongTopicSourceOrReasonModel(WrongTopicSourceOrReasonModel model) {
        return model;
    }
}
