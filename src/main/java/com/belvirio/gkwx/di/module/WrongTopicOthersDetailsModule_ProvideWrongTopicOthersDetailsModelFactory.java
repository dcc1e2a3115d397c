/*
 * Produces WrongTopicOthersDetailsContract.Model for Dagger: each get() draws a
 * WrongTopicOthersDetailsModel from modelProvider, passes it through the module's
 * provideWrongTopicOthersDetailsModel and rejects a null result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicOthersDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsModelFactory
    implements Factory<WrongTopicOthersDetailsContract.Model> {
  private final WrongTopicOthersDetailsModule module;

  /**
   * This factory keeps no instance between calls, so whether successive get() calls share one
   * model depends on this provider or on a wrapper placed around the factory.
   */
  private final Provider<WrongTopicOthersDetailsModel> modelProvider;

  public WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsModelFactory(
      WrongTopicOthersDetailsModule module,
      Provider<WrongTopicOthersDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WrongTopicOthersDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWrongTopicOthersDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<WrongTopicOthersDetailsContract.Model> create(
      WrongTopicOthersDetailsModule module,
      Provider<WrongTopicOthersDetailsModel> modelProvider) {
    return new WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsModelFactory(
        module, modelProvider);
  }
}
