/*
 * Adapts DataDownloadedModule's model method to Dagger's Factory interface: each get() asks
 * modelProvider for a DataDownloadedModel, passes it through the module and returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.DataDownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataDownloadedModule_ProvideDataDownloadedModelFactory implements Factory<DataDownloadedContract.Model> {
  private final DataDownloadedModule module;

  private final Provider<DataDownloadedModel> modelProvider;

  public DataDownloadedModule_ProvideDataDownloadedModelFactory(DataDownloadedModule module,
      Provider<DataDownloadedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataDownloadedContract.Model get() {
    // A null from the provider or module stops here with a NullPointerException carrying this
    // message; nothing is cached in this class, so every call repeats the whole chain.
    return Preconditions.checkNotNull(
        module.provideDataDownloadedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataDownloadedContract.Model> create(DataDownloadedModule module,
      Provider<DataDownloadedModel> modelProvider) {
    return new DataDownloadedModule_ProvideDataDownloadedModelFactory(module, modelProvider);
  }
}
