/*
 * Supplies UploadWrongTopicContract.View for Dagger by returning the view held by
 * UploadWrongTopicModule.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadWrongTopicModule_ProvideUploadWrongTopicViewFactory
    implements Factory<UploadWrongTopicContract.View> {
  private final UploadWrongTopicModule module;

  public UploadWrongTopicModule_ProvideUploadWrongTopicViewFactory(
      UploadWrongTopicModule module) {
    this.module = module;
  }

  @Override
  public UploadWrongTopicContract.View get() {
    // The module returns its constructor argument untouched, so a null view surfaces here as
    // NullPointerException with the message below instead of reaching the injected class.
    return Preconditions.checkNotNull(
        module.provideUploadWrongTopicView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadWrongTopicContract.View> create(UploadWrongTopicModule module) {
    return new UploadWrongTopicModule_ProvideUploadWrongTopicViewFactory(module);
  }
}
