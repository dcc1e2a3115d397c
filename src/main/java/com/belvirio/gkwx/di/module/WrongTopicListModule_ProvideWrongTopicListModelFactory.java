/*
 * Supplies WrongTopicListContract.Model to Dagger: get() obtains a WrongTopicListModel from
 * modelProvider and passes it to the module's provideWrongTopicListModel, which returns it as the
 * contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicListModule_ProvideWrongTopicListModelFactory
    implements Factory<WrongTopicListContract.Model> {
  private final WrongTopicListModule module;

  private final Provider<WrongTopicListModel> modelProvider;

  public WrongTopicListModule_ProvideWrongTopicListModelFactory(
      WrongTopicListModule module, Provider<WrongTopicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicListContract.Model get() {
    // The model is fetched anew on every call, and a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWrongTopicListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<WrongTopicListContract.Model> create(
      WrongTopicListModule module, Provider<WrongTopicListModel> modelProvider) {
    return new WrongTopicListModule_ProvideWrongTopicListModelFactory(module, modelProvider);
  }
}
