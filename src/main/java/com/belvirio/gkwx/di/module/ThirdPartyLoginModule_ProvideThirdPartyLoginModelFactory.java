/*
 * Supplies the login contract's Model for Dagger: each get() pulls a ThirdPartyLoginModel from
 * modelProvider, hands it to the module's provideThirdPartyLoginModel, and rejects a null result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.model.Login.ThirdPartyLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyLoginModule_ProvideThirdPartyLoginModelFactory
    implements Factory<ThirdPartyLoginContract.Model> {
  private final ThirdPartyLoginModule module;

  private final Provider<ThirdPartyLoginModel> modelProvider;

  public ThirdPartyLoginModule_ProvideThirdPartyLoginModelFactory(
      ThirdPartyLoginModule module, Provider<ThirdPartyLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdPartyLoginContract.Model get() {
    // The provider is asked on every call, so whether callers share one model depends on how
    // modelProvider was built; a null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideThirdPartyLoginModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyLoginContract.Model> create(
      ThirdPartyLoginModule module, Provider<ThirdPartyLoginModel> modelProvider) {
    return new ThirdPartyLoginModule_ProvideThirdPartyLoginModelFactory(module, modelProvider);
  }
}
