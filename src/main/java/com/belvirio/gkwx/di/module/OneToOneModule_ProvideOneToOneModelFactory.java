/*
 * Dagger factory for OneToOneContract.Model: get() takes a OneToOneModel from modelProvider,
 * passes it through provideOneToOneModel on the stored module, and returns it as the contract
 * interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.OneToOneContract;
import com.belvirio.gkwx.mvp.model.HomePage.OneToOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneToOneModule_ProvideOneToOneModelFactory implements Factory<OneToOneContract.Model> {
  private final OneToOneModule module;

  private final Provider<OneToOneModel> modelProvider;

  public OneToOneModule_ProvideOneToOneModelFactory(
      OneToOneModule module, Provider<OneToOneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneContract.Model get() {
    // Nothing is stored between calls, so each get() queries the provider again; a null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOneToOneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static Factory<OneToOneContract.Model> create(
      OneToOneModule module, Provider<OneToOneModel> modelProvider) {
    return new OneToOneModule_ProvideOneToOneModelFactory(module, modelProvider);
  }
}
