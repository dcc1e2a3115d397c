/*
 * Binds the home recommend screen's view and model for injection: the view is the object passed to
 * the constructor, and the model is the HomeRecommendModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeRecommendModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeRecommendModule {
    private HomeRecommendContract.View view;

    /**
     * 构建HomeRecommendModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public HomeRecommendModule(HomeRecommendContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeRecommendContract.View provideHomePageView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeRecommendContract.Model provideHomePageModel(HomeRecommendModel model){
        return model;
    }
}
