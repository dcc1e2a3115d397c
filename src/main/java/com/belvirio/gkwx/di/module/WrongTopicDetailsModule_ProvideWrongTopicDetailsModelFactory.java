/*
 * Builds WrongTopicDetailsContract.Model for Dagger: each get() pulls a WrongTopicDetailsModel
 * from modelProvider, runs it through the module's provideWrongTopicDetailsModel and checks the
 * result for null.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicDetailsModule_ProvideWrongTopicDetailsModelFactory
    implements Factory<WrongTopicDetailsContract.Model> {
  private final WrongTopicDetailsModule module;

  /**
   * No instance is cached here, so every get() asks this provider again; any reuse across calls
   * depends on how the provider was bound.
   */
  private final Provider<WrongTopicDetailsModel> modelProvider;

  public WrongTopicDetailsModule_ProvideWrongTopicDetailsModelFactory(
      WrongTopicDetailsModule module, Provider<WrongTopicDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWrongTopicDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that matches the constructor.
   */
  public static Factory<WrongTopicDetailsContract.Model> create(
      WrongTopicDetailsModule module, Provider<WrongTopicDetailsModel> modelProvider) {
    return new WrongTopicDetailsModule_ProvideWrongTopicDetailsModelFactory(module, modelProvider);
  }
}
