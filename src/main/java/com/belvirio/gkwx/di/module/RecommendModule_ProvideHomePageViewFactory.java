/*
 * Produces the RecommendContract.View binding. get() returns whatever
 * RecommendModule.provideHomePageView yields, and throws a NullPointerException if that is null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModule_ProvideHomePageViewFactory implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProvideHomePageViewFactory(RecommendModule module) {  
    this.module = module;
  }

  @Override
  public RecommendContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call. The module reference is kept and queried again on every
   * get().
   */
  public static Factory<RecommendContract.View> create(RecommendModule module) {  
    return new RecommendModule_ProvideHomePageViewFactory(module);
  }
}
