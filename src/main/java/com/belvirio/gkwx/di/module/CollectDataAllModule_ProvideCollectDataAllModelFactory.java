/*
 * Dagger factory for the collected data Model. Each get() takes a CollectDataAllModel from
 * modelProvider, passes it to CollectDataAllModule.provideCollectDataAllModel, and returns it as
 * CollectDataAllContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectDataAllModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectDataAllModule_ProvideCollectDataAllModelFactory
    implements Factory<CollectDataAllContract.Model> {
  private final CollectDataAllModule module;

  private final Provider<CollectDataAllModel> modelProvider;

  public CollectDataAllModule_ProvideCollectDataAllModelFactory(
      CollectDataAllModule module, Provider<CollectDataAllModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectDataAllContract.Model get() {
    // Nothing is cached here, so every call asks the provider again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCollectDataAllModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<CollectDataAllContract.Model> create(
      CollectDataAllModule module, Provider<CollectDataAllModel> modelProvider) {
    return new CollectDataAllModule_ProvideCollectDataAllModelFactory(module, modelProvider);
  }
}
