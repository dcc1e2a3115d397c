/*
 * Supplies WebContract.Model for Dagger: each get() takes a WebModel from modelProvider, passes it
 * to the module's provideWebModel, and rejects a null result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebContract;
import com.belvirio.gkwx.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(
      WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    // The provider is queried on every call; if provideWebModel returns null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(
      WebModule module, Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }
}
