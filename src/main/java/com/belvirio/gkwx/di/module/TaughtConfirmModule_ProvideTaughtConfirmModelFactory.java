/*
 * Supplies TaughtConfirmContract.Model. get() obtains a TaughtConfirmModel from modelProvider and
 * returns what TaughtConfirmModule.provideTaughtConfirmModel gives back for it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.TaughtConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaughtConfirmModule_ProvideTaughtConfirmModelFactory implements Factory<TaughtConfirmContract.Model> {
  private final TaughtConfirmModule module;

  /**
   * Resolves the concrete model lazily on each get(); any reuse of instances comes from the
   * binding behind it, not from this class.
   */
  private final Provider<TaughtConfirmModel> modelProvider;

  public TaughtConfirmModule_ProvideTaughtConfirmModelFactory(TaughtConfirmModule module, Provider<TaughtConfirmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaughtConfirmContract.Model get() {
    // A null from provideTaughtConfirmModel throws NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideTaughtConfirmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaughtConfirmContract.Model> create(TaughtConfirmModule module, Provider<TaughtConfirmModel> modelProvider) {
    return new TaughtConfirmModule_ProvideTaughtConfirmModelFactory(module, modelProvider);
  }
}
