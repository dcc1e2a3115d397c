/*
 * Dagger module that exposes the View passed to its constructor and binds
 * UploadWrongTopicContract.Model to the injected UploadWrongTopicModel, each at activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.UploadWrongTopicModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UploadWrongTopicModule {

    private UploadWrongTopicContract.View view;

    public UploadWrongTopicModule(UploadWrongTopicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadWrongTopicContract.View provideUploadWrongTopicView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UploadWrongTopicContract.Model provideUploadWrongTopicModel(UploadWrongTopicModel model) {
        // The concrete model is injected and returned as is; @ActivityScope keeps one instance per
        // scoped component.
        return model;
    }
}
