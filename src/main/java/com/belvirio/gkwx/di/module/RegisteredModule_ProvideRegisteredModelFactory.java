/*
 * Bridges RegisteredModule's model binding to Dagger's Factory: get obtains a RegisteredModel from
 * modelProvider, runs it through provideRegisteredModel, and rejects a null result; create only
 * wraps the constructor.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.model.Login.RegisteredModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisteredModule_ProvideRegisteredModelFactory
    implements Factory<RegisteredContract.Model> {
  private final RegisteredModule module;

  private final Provider<RegisteredModel> modelProvider;

  public RegisteredModule_ProvideRegisteredModelFactory(
      RegisteredModule module, Provider<RegisteredModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisteredContract.Model get() {
    // The provider is called before the module method, since its result is that method's argument;
    // a null return throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRegisteredModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisteredContract.Model> create(
      RegisteredModule module, Provider<RegisteredModel> modelProvider) {
    return new RegisteredModule_ProvideRegisteredModelFactory(module, modelProvider);
  }
}
