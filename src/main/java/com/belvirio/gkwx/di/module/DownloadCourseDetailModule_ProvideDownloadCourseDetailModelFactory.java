/*
 * Supplies the DownloadCourseDetailContract.Model on demand: each get() takes a
 * DownloadCourseDetailModel from the stored provider and passes it to the module's provide method,
 * which returns it as the contract type. A null result stops with a NullPointerException, so it
 * never reaches callers.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadCourseDetailModule_ProvideDownloadCourseDetailModelFactory implements Factory<DownloadCourseDetailContract.Model> {
  private final DownloadCourseDetailModule module;

  private final Provider<DownloadCourseDetailModel> modelProvider;

  public DownloadCourseDetailModule_ProvideDownloadCourseDetailModelFactory(DownloadCourseDetailModule module,
      Provider<DownloadCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadCourseDetailContract.Model get() {
    // The provider is asked again on every call, and this class caches nothing, so whether callers
    // share one instance depends only on the provider handed in.
    return Preconditions.checkNotNull(module.provideDownloadCourseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadCourseDetailContract.Model> create(DownloadCourseDetailModule module,
      Provider<DownloadCourseDetailModel> modelProvider) {
    return new DownloadCourseDetailModule_ProvideDownloadCourseDetailModelFactory(module, modelProvider);
  }
}
