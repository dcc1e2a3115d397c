/*
 * Dagger module for the growing family screen: it stores the view given to its constructor and
 * exposes that view and an injected GrowingFamilyModel as GrowingFamilyContract types, in activity
 * scope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFamilyModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class GrowingFamilyModule {
    /**
     * Set only by the constructor; if that value is null, provideGrowingFamilyView returns null as
     * is.
     */
    private GrowingFamilyContract.View view;

    /**
     * 构建GrowingFamilyModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public GrowingFamilyModule(GrowingFamilyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GrowingFamilyContract.View provideGrowingFamilyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GrowingFamilyContract.Model provideGrowingFamilyModel(GrowingFamilyModel model) {
        return model;
    }
}
