/*
 * Produces the DownloadDataCourseDetailContract.Model on demand: each get() fetches a
 * DownloadDataCourseDetailModel from the stored provider and passes it to the module's provide
 * method, which hands it back as the contract type.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadDataCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailModelFactory implements Factory<DownloadDataCourseDetailContract.Model> {
  private final DownloadDataCourseDetailModule module;

  private final Provider<DownloadDataCourseDetailModel> modelProvider;

  public DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailModelFactory(
      DownloadDataCourseDetailModule module,
      Provider<DownloadDataCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadDataCourseDetailContract.Model get() {
    // The provider is called first, then the module; a null from the module ends in
    // NullPointerException with this message, so callers never receive null and nothing is cached
    // between calls.
    return Preconditions.checkNotNull(
        module.provideDownloadDataCourseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor and only wraps them, keeping no reference of its
   * own.
   */
  public static Factory<DownloadDataCourseDetailContract.Model> create(
      DownloadDataCourseDetailModule module,
      Provider<DownloadDataCourseDetailModel> modelProvider) {
    return new DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailModelFactory(
        module, modelProvider);
  }
}
