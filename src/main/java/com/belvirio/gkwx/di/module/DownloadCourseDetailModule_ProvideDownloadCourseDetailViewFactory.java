/*
 * Hands out the View held by a DownloadCourseDetailModule, calling the module's provide method on
 * each get() and keeping no copy of the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadCourseDetailModule_ProvideDownloadCourseDetailViewFactory implements Factory<DownloadCourseDetailContract.View> {
  private final DownloadCourseDetailModule module;

  public DownloadCourseDetailModule_ProvideDownloadCourseDetailViewFactory(DownloadCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public DownloadCourseDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below rather than returning null.
    return Preconditions.checkNotNull(module.provideDownloadCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadCourseDetailContract.View> create(DownloadCourseDetailModule module) {
    return new DownloadCourseDetailModule_ProvideDownloadCourseDetailViewFactory(module);
  }
}
