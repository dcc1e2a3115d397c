/*
 * Supplies the WebNewContract.Model binding to Dagger: each get() takes a WebNewModel from
 * modelProvider, passes it through the module's provideWebNewModel and returns the result as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WebNewContract;
import com.belvirio.gkwx.mvp.model.WebNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebNewModule_ProvideWebNewModelFactory implements Factory<WebNewContract.Model> {
  private final WebNewModule module;

  /**
   * Asked again on every get(); whether that yields a new or a shared WebNewModel depends on how
   * this provider was bound.
   */
  private final Provider<WebNewModel> modelProvider;

  public WebNewModule_ProvideWebNewModelFactory(
      WebNewModule module, Provider<WebNewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebNewContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebNewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebNewContract.Model> create(
      WebNewModule module, Provider<WebNewModel> modelProvider) {
    return new WebNewModule_ProvideWebNewModelFactory(module, modelProvider);
  }
}
