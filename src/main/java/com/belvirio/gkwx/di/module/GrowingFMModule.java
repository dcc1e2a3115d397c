/*
 * Dagger module for the growing FM screen that stores the view from its constructor and binds it,
 * along with an injected GrowingFMModel, to the GrowingFMContract interfaces in activity scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFMModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GrowingFMModule {
    private GrowingFMContract.View view;

    /**
     * 构建GrowingFMModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public GrowingFMModule(GrowingFMContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowingFMContract.View provideGrowingFMView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GrowingFMContract.Model provideGrowingFMModel(GrowingFMModel model) {
        return model;
    }
}
