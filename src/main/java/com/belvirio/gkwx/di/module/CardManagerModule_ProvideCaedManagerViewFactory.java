/*
 * Dagger factory that returns the View held by a CardManagerModule, through
 * provideCaedManagerView.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardManagerModule_ProvideCaedManagerViewFactory
    implements Factory<CardManagerContract.View> {
  private final CardManagerModule module;

  public CardManagerModule_ProvideCaedManagerViewFactory(CardManagerModule module) {
    this.module = module;
  }

  @Override
  public CardManagerContract.View get() {
    // Throws NullPointerException when the module holds a null View, so that fault shows on first
    // request.
    return Preconditions.checkNotNull(
        module.provideCaedManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call.
   */
  public static Factory<CardManagerContract.View> create(CardManagerModule module) {
    return new CardManagerModule_ProvideCaedManagerViewFactory(module);
  }
}
