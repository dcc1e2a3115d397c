/*
 * Supplies UploadWrongTopicContract.Model for Dagger: each get() draws an UploadWrongTopicModel
 * from modelProvider and returns it through provideUploadWrongTopicModel, which passes it back
 * unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.UploadWrongTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadWrongTopicModule_ProvideUploadWrongTopicModelFactory
    implements Factory<UploadWrongTopicContract.Model> {
  private final UploadWrongTopicModule module;

  private final Provider<UploadWrongTopicModel> modelProvider;

  public UploadWrongTopicModule_ProvideUploadWrongTopicModelFactory(
      UploadWrongTopicModule module, Provider<UploadWrongTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadWrongTopicContract.Model get() {
    // Because the provider is consulted on every call, sharing one model depends on how
    // modelProvider was built; a null reaching here throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUploadWrongTopicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadWrongTopicContract.Model> create(
      UploadWrongTopicModule module, Provider<UploadWrongTopicModel> modelProvider) {
    return new UploadWrongTopicModule_ProvideUploadWrongTopicModelFactory(module, modelProvider);
  }
}
