/*
 * Dagger module for the growing camp screen; the view passed to the constructor and an injected
 * GrowingCampModel are offered as GrowingCampContract.View and GrowingCampContract.Model in
 * activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingCampModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GrowingCampModule {
    private GrowingCampContract.View view;

    /**
     * 构建GrowingCampModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public GrowingCampModule(GrowingCampContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowingCampContract.View provideGrowingCampView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GrowingCampContract.Model provideGrowingCampModel(GrowingCampModel model) {
        return model;
    }
}
