/*
 * Dagger factory that returns the View held by an AddicDialogModule, through
 * provideAddicDialogView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.AddicDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddicDialogModule_ProvideAddicDialogViewFactory
    implements Factory<AddicDialogContract.View> {
  private final AddicDialogModule module;

  public AddicDialogModule_ProvideAddicDialogViewFactory(AddicDialogModule module) {
    this.module = module;
  }

  @Override
  public AddicDialogContract.View get() {
    // Throws NullPointerException when the module holds a null View, so that fault shows on first
    // request.
    return Preconditions.checkNotNull(
        module.provideAddicDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<AddicDialogContract.View> create(AddicDialogModule module) {
    return new AddicDialogModule_ProvideAddicDialogViewFactory(module);
  }
}
