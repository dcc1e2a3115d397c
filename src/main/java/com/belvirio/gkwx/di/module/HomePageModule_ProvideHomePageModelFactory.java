/*
 * Produces HomePageContract.Model for the injector: get() first pulls a HomePageModel from the
 * held provider, then passes it through HomePageModule.provideHomePageModel, which returns it
 * unchanged under the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomePageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_ProvideHomePageModelFactory implements Factory<HomePageContract.Model> {
  private final HomePageModule module;

  /**
   * Queried once per get() call; this factory keeps no reference to what it returns, so any
   * sharing of one model depends on this provider.
   */
  private final Provider<HomePageModel> modelProvider;

  public HomePageModule_ProvideHomePageModelFactory(
      HomePageModule module, Provider<HomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.Model> create(
      HomePageModule module, Provider<HomePageModel> modelProvider) {
    return new HomePageModule_ProvideHomePageModelFactory(module, modelProvider);
  }
}
