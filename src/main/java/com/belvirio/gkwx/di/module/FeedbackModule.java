/*
 * Dagger module that gives the graph a View passed in by the caller and binds the Model interface
 * to FeedbackModel, so a presenter can receive both.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.model.FeedbackModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {
    private FeedbackContract.View view;

    /**
     * 构建FeedbackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FeedbackModule(FeedbackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FeedbackContract.View provideFeedbackView() {
        return this.view;
    }


    /**
     * Dagger must be able to build FeedbackModel from the rest of the graph; ActivityScope keeps
     * one per component.
     */
    @ActivityScope
    @Provides
    FeedbackContract.Model provideFeedbackModel(FeedbackModel model) {
        return model;
    }
}
