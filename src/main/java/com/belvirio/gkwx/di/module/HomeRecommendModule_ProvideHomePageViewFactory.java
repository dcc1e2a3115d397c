/*
 * Supplies HomeRecommendContract.View by reading the view stored in a HomeRecommendModule through
 * its provideHomePageView method, calling the module again on every get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeRecommendModule_ProvideHomePageViewFactory
    implements Factory<HomeRecommendContract.View> {
  private final HomeRecommendModule module;

  public HomeRecommendModule_ProvideHomePageViewFactory(HomeRecommendModule module) {
    this.module = module;
  }

  @Override
  public HomeRecommendContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendContract.View> create(HomeRecommendModule module) {
    return new HomeRecommendModule_ProvideHomePageViewFactory(module);
  }
}
