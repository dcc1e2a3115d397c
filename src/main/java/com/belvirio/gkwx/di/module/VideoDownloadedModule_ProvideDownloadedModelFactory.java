/*
 * Supplies VideoDownloadedContract.Model for Dagger: get() fetches a VideoDownloadedModel from
 * modelProvider and passes it through provideDownloadedModel, which returns the same object.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadedModule_ProvideDownloadedModelFactory
    implements Factory<VideoDownloadedContract.Model> {
  private final VideoDownloadedModule module;

  private final Provider<VideoDownloadedModel> modelProvider;

  public VideoDownloadedModule_ProvideDownloadedModelFactory(
      VideoDownloadedModule module, Provider<VideoDownloadedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadedContract.Model get() {
    // modelProvider is queried on each call rather than once in the constructor; a null model
    // throws NullPointerException here with this message.
    return Preconditions.checkNotNull(
        module.provideDownloadedModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it stores both arguments without checking them.
   */
  public static Factory<VideoDownloadedContract.Model> create(
      VideoDownloadedModule module, Provider<VideoDownloadedModel> modelProvider) {
    return new VideoDownloadedModule_ProvideDownloadedModelFactory(module, modelProvider);
  }
}
