/*
 * Supplies UpdateInformationContract.Model for Dagger: each get() obtains an
 * UpdateInformationModel from modelProvider and passes it through provideUpdateInformationModel,
 * which returns the same object typed as the contract.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.User.UpdateInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateInformationModule_ProvideUpdateInformationModelFactory
    implements Factory<UpdateInformationContract.Model> {
  private final UpdateInformationModule module;

  private final Provider<UpdateInformationModel> modelProvider;

  public UpdateInformationModule_ProvideUpdateInformationModelFactory(
      UpdateInformationModule module, Provider<UpdateInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateInformationContract.Model get() {
    // modelProvider is queried on every call; the module returns its argument unchanged, so a null
    // here can only come from the provider and throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUpdateInformationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateInformationContract.Model> create(
      UpdateInformationModule module, Provider<UpdateInformationModel> modelProvider) {
    return new UpdateInformationModule_ProvideUpdateInformationModelFactory(module, modelProvider);
  }
}
