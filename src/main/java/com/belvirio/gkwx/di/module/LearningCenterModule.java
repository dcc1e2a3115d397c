/*
 * Binds the learning center's view and model for injection: the view is the object given to the
 * constructor, the model is the LearningCenterModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.User.LearningCenterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LearningCenterModule {
    private LearningCenterContract.View view;

    /**
     * 构建LearningCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public LearningCenterModule(LearningCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LearningCenterContract.View provideLearningCenterView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    LearningCenterContract.Model provideLearningCenterModel(LearningCenterModel model){
        return model;
    }
}
