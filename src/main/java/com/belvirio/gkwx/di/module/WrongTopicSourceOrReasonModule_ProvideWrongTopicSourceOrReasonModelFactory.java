/*
 * Supplies WrongTopicSourceOrReasonContract.Model to Dagger: each get() fetches a
 * WrongTopicSourceOrReasonModel from modelProvider and passes it through the module's
 * provideWrongTopicSourceOrReasonModel before a null check.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSourceOrReasonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonModelFactory
    implements Factory<WrongTopicSourceOrReasonContract.Model> {
  private final WrongTopicSourceOrReasonModule module;

  /**
   * No instance is cached in this factory, so every get() asks this provider again; whether that
   * yields a new or a shared model depends on how the provider was bound.
   */
  private final Provider<WrongTopicSourceOrReasonModel> modelProvider;

  public WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonModelFactory(
      WrongTopicSourceOrReasonModule module,
      Provider<WrongTopicSourceOrReasonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicSourceOrReasonContract.Model get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideWrongTopicSourceOrReasonModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WrongTopicSourceOrReasonContract.Model> create(
      WrongTopicSourceOrReasonModule module,
      Provider<WrongTopicSourceOrReasonModel> modelProvider) {
    return new WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonModelFactory(
        module, modelProvider);
  }
}
