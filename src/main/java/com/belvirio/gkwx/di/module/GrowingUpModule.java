/*
 * Dagger module for the growing up screen, holding the constructor's view and binding it and an
 * injected GrowingUpModel to GrowingUpContract.View and GrowingUpContract.Model in activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingUpModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GrowingUpModule {
    private GrowingUpContract.View view;

    /**
     * 构建GrowingUpModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public GrowingUpModule(GrowingUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowingUpContract.View provideGrowingUpView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GrowingUpContract.Model provideGrowingUpModel(GrowingUpModel model) {
        return model;
    }
}
