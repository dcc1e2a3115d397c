/*
 * Supplies UpdateNickContract.Model for Dagger: get() takes an UpdateNickModel from modelProvider
 * and routes it through the module, which returns it unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.model.User.UpdateNickModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateNickModule_ProvideUpdateNickModelFactory
    implements Factory<UpdateNickContract.Model> {
  private final UpdateNickModule module;

  private final Provider<UpdateNickModel> modelProvider;

  public UpdateNickModule_ProvideUpdateNickModelFactory(
      UpdateNickModule module, Provider<UpdateNickModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateNickContract.Model get() {
    // modelProvider is asked anew on every call; a null model passes straight through the module
    // and throws NullPointerException here with the given message.
    return Preconditions.checkNotNull(
        module.provideUpdateNickModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateNickContract.Model> create(
      UpdateNickModule module, Provider<UpdateNickModel> modelProvider) {
    return new UpdateNickModule_ProvideUpdateNickModelFactory(module, modelProvider);
  }
}
