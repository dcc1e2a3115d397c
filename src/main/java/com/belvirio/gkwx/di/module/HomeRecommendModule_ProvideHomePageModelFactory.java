/*
 * Produces HomeRecommendContract.Model on demand: get() asks the held provider for a
 * HomeRecommendModel, then passes it through the module's provideHomePageModel, which returns it
 * unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeRecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecommendModule_ProvideHomePageModelFactory
    implements Factory<HomeRecommendContract.Model> {
  private final HomeRecommendModule module;

  /**
   * Queried once per get(); this factory keeps no reference to the model it returns, so any reuse
   * is up to the provider.
   */
  private final Provider<HomeRecommendModel> modelProvider;

  public HomeRecommendModule_ProvideHomePageModelFactory(
      HomeRecommendModule module, Provider<HomeRecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeRecommendContract.Model get() {
    // A null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendContract.Model> create(
      HomeRecommendModule module, Provider<HomeRecommendModel> modelProvider) {
    return new HomeRecommendModule_ProvideHomePageModelFactory(module, modelProvider);
  }
}
