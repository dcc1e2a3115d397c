/*
 * Supplies HomePageContract.View by reading back the view stored in a HomePageModule, calling the
 * module on every get() without caching.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModule_ProvideHomePageViewFactory implements Factory<HomePageContract.View> {
  private final HomePageModule module;

  public HomePageModule_ProvideHomePageViewFactory(HomePageModule module) {
    this.module = module;
  }

  @Override
  public HomePageContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here rather than
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.View> create(HomePageModule module) {
    return new HomePageModule_ProvideHomePageViewFactory(module);
  }
}
