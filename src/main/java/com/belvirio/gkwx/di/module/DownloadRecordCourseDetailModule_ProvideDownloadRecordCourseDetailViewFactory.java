/*
 * Hands out the DownloadRecordCourseDetailContract.View stored in the given module, calling the
 * module's provide method on each get() without storing the result.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailViewFactory implements Factory<DownloadRecordCourseDetailContract.View> {
  private final DownloadRecordCourseDetailModule module;

  public DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailViewFactory(DownloadRecordCourseDetailModule module) {
    this.module = module;
  }

  @Override
  public DownloadRecordCourseDetailContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException with the
    // message below rather than returning null to the caller.
    return Preconditions.checkNotNull(module.provideDownloadRecordCourseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadRecordCourseDetailContract.View> create(DownloadRecordCourseDetailModule module) {
    return new DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailViewFactory(module);
  }
}
