/*
 * Supplies the RecordDownloadedContract.View that RecordDownloadedModule holds, through Dagger's
 * Factory interface; create builds the factory around one module, and each get call asks that
 * module again.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordDownloadedModule_ProvideRecordDownloadedViewFactory
    implements Factory<RecordDownloadedContract.View> {
  private final RecordDownloadedModule module;

  public RecordDownloadedModule_ProvideRecordDownloadedViewFactory(
      RecordDownloadedModule module) {
    this.module = module;
  }

  @Override
  public RecordDownloadedContract.View get() {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null never reaches the injection target.
    return Preconditions.checkNotNull(
        module.provideRecordDownloadedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordDownloadedContract.View> create(RecordDownloadedModule module) {
    return new RecordDownloadedModule_ProvideRecordDownloadedViewFactory(module);
  }
}
