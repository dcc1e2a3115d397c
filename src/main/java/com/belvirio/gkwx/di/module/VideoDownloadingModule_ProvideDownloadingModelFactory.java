/*
 * Supplies VideoDownloadingContract.Model for Dagger: each get() takes a VideoDownloadingModel
 * from modelProvider and returns it through provideDownloadingModel, which passes it back
 * unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadingModule_ProvideDownloadingModelFactory
    implements Factory<VideoDownloadingContract.Model> {
  private final VideoDownloadingModule module;

  private final Provider<VideoDownloadingModel> modelProvider;

  public VideoDownloadingModule_ProvideDownloadingModelFactory(
      VideoDownloadingModule module, Provider<VideoDownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadingContract.Model get() {
    // The provider is asked on every call, so whether one model is shared depends on how
    // modelProvider was built; a null throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDownloadingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadingContract.Model> create(
      VideoDownloadingModule module, Provider<VideoDownloadingModel> modelProvider) {
    return new VideoDownloadingModule_ProvideDownloadingModelFactory(module, modelProvider);
  }
}
