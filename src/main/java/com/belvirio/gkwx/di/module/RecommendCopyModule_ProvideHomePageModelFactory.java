/*
 * Produces the RecommendCopyContract.Model binding for Dagger. Each get() pulls a
 * RecommendCopyModel from the provider, passes it through the module's provideHomePageModel and
 * rejects a null result. The module and provider are stored as given and only used when get()
 * runs.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendCopyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendCopyModule_ProvideHomePageModelFactory implements Factory<RecommendCopyContract.Model> {
  private final RecommendCopyModule module;

  private final Provider<RecommendCopyModel> modelProvider;

  public RecommendCopyModule_ProvideHomePageModelFactory(RecommendCopyModule module, Provider<RecommendCopyModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecommendCopyContract.Model get() {  
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, because that @Provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendCopyContract.Model> create(RecommendCopyModule module, Provider<RecommendCopyModel> modelProvider) {  
    return new RecommendCopyModule_ProvideHomePageModelFactory(module, modelProvider);
  }
}
