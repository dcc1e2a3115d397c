/*
 * Serves DownloadRecordCourseDetailContract.Model by fetching a DownloadRecordCourseDetailModel
 * from its provider and running it through the module's provide method each time get() is called.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadRecordCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailModelFactory implements Factory<DownloadRecordCourseDetailContract.Model> {
  private final DownloadRecordCourseDetailModule module;

  /**
   * This is the source of the concrete model; whether repeated get() calls see one instance
   * depends on this provider.
   */
  private final Provider<DownloadRecordCourseDetailModel> modelProvider;

  public DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailModelFactory(DownloadRecordCourseDetailModule module,
      Provider<DownloadRecordCourseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadRecordCourseDetailContract.Model get() {
    // The check turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDownloadRecordCourseDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static Factory<DownloadRecordCourseDetailContract.Model> create(DownloadRecordCourseDetailModule module,
      Provider<DownloadRecordCourseDetailModel> modelProvider) {
    return new DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailModelFactory(module, modelProvider);
  }
}
