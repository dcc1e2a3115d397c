/*
 * Supplies the DownloadDataCourseDetailContract.View by asking the stored module for the View it
 * was constructed with on every get(); nothing is cached here.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailViewFactory
    implements Factory<DownloadDataCourseDetailContract.View> {
  private final DownloadDataCourseDetailModule module;

  public DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailViewFactory(
      DownloadDataCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public DownloadDataCourseDetailContract.View get() {
    // A module built with a null view makes this call throw NullPointerException with the message
    // below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideDownloadDataCourseDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadDataCourseDetailContract.View> create(
      DownloadDataCourseDetailModule module) {
    return new DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailViewFactory(module);
  }
}
