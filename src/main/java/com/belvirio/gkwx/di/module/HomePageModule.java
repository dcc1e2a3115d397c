/*
 * Binds the home page view and model for injection: the view is the object given to the
 * constructor, the model is the HomePageModel the injector supplies.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomePageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomePageModule {
    private HomePageContract.View view;

    /**
     * 构建HomePageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public HomePageModule(HomePageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomePageContract.View provideHomePageView(){
        return this.view;
    }

    /**
     * Exposes the concrete HomePageModel under its contract interface without wrapping it.
     */
    @ActivityScope
    @Provides
    HomePageContract.Model provideHomePageModel(HomePageModel model){
        return model;
    }
}
