/*
 * Dagger module that passes a caller-supplied View into the graph and binds the Model contract to
 * HomeModel, letting a presenter receive both.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view that was given to the constructor.
     */
    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return this.view;
    }


    /**
     * Exposes HomeModel only through its interface, cached once per scoped component.
     */
    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
