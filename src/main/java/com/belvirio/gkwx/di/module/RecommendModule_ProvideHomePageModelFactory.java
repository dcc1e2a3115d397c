/*
 * Produces the RecommendContract.Model binding. Each get() obtains a RecommendModel from the
 * provider, passes it to RecommendModule.provideHomePageModel and returns that result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendModule_ProvideHomePageModelFactory implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  private final Provider<RecommendModel> modelProvider;

  public RecommendModule_ProvideHomePageModelFactory(RecommendModule module, Provider<RecommendModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendContract.Model get() {  
    // modelProvider.get() runs first, so a failure while building the model surfaces before the
    // null check. A null from the module method throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.Model> create(RecommendModule module, Provider<RecommendModel> modelProvider) {  
    return new RecommendModule_ProvideHomePageModelFactory(module, modelProvider);
  }
}
