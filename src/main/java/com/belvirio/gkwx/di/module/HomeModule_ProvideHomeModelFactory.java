/*
 * Supplies HomeContract.Model for Dagger: get() pulls a HomeModel from modelProvider, passes it to
 * HomeModule.provideHomeModel and throws NullPointerException if the result is null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
    private final HomeModule module;
    /**
     * Its value is fetched before the module method runs, because provideHomeModel takes the
     * concrete model as input.
     */
    private final Provider<HomeModel> modelProvider;

    public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeContract.Model get() {
        return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that only stores its arguments; nothing is resolved until get() is called.
     */
    public static Factory<HomeContract.Model> create(HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
    }
}
