/*
 * Produces WrongTopicCollectDetailsContract.Model for Dagger: get() fetches a
 * WrongTopicCollectDetailsModel from modelProvider and hands it to the module's
 * provideWrongTopicCollectDetailsModel, which returns that same object as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicCollectDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsModelFactory
    implements Factory<WrongTopicCollectDetailsContract.Model> {
  private final WrongTopicCollectDetailsModule module;

  /**
   * This factory stores nothing between calls, so any reuse of one model across get() calls comes
   * from this provider or from a wrapper placed around the factory.
   */
  private final Provider<WrongTopicCollectDetailsModel> modelProvider;

  public WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsModelFactory(
      WrongTopicCollectDetailsModule module,
      Provider<WrongTopicCollectDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicCollectDetailsContract.Model get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWrongTopicCollectDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same thing as the constructor.
   */
  public static Factory<WrongTopicCollectDetailsContract.Model> create(
      WrongTopicCollectDetailsModule module,
      Provider<WrongTopicCollectDetailsModel> modelProvider) {
    return new WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsModelFactory(
        module, modelProvider);
  }
}
