/*
 * Dagger module for the recommend screen, binding the view given at construction and the concrete
 * RecommendModel to the RecommendContract interfaces.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendModule {
    private RecommendContract.View view;

    /**
     * 构建RecommendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendContract.View provideHomePageView() {
        return this.view;
    }


    /**
     * RecommendModel is supplied by Dagger and exposed only as RecommendContract.Model, so
     * presenters never see the concrete class.
     */
    @ActivityScope
    @Provides
    RecommendContract.Model provideHomePageModel(RecommendModel model) {
        return model;
    }
}
