/*
 * Produces the View binding. get() asks the module for the view it was constructed with and throws
 * instead of handing null on to the presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendCopyModule_ProvideHomePageViewFactory implements Factory<RecommendCopyContract.View> {
  private final RecommendCopyModule module;

  public RecommendCopyModule_ProvideHomePageViewFactory(RecommendCopyModule module) {  
    this.module = module;
  }

  @Override
  public RecommendCopyContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring. It wraps the given module without calling it yet.
   */
  public static Factory<RecommendCopyContract.View> create(RecommendCopyModule module) {  
    return new RecommendCopyModule_ProvideHomePageViewFactory(module);
  }
}
