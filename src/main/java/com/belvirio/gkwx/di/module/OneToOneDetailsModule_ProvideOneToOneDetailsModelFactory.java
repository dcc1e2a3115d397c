/*
 * Dagger factory for the OneToOneDetailsContract.Model binding: each get() takes a
 * OneToOneDetailsModel from modelProvider, passes it to the module's provideOneToOneDetailsModel,
 * and returns the result as the contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneDetailsContract;
import com.belvirio.gkwx.mvp.model.OneToOneDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneToOneDetailsModule_ProvideOneToOneDetailsModelFactory implements Factory<OneToOneDetailsContract.Model> {
  private final OneToOneDetailsModule module;

  private final Provider<OneToOneDetailsModel> modelProvider;

  public OneToOneDetailsModule_ProvideOneToOneDetailsModelFactory(
      OneToOneDetailsModule module, Provider<OneToOneDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneDetailsContract.Model get() {
    // The factory keeps no instance of its own, so every call asks modelProvider again; a null
    // from the module ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOneToOneDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it only wires the two arguments together.
   */
  public static Factory<OneToOneDetailsContract.Model> create(
      OneToOneDetailsModule module, Provider<OneToOneDetailsModel> modelProvider) {
    return new OneToOneDetailsModule_ProvideOneToOneDetailsModelFactory(module, modelProvider);
  }
}
