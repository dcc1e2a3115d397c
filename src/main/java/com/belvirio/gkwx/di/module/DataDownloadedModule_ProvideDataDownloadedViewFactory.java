/*
 * Wraps DataDownloadedModule's view method as a Dagger Factory, so each get() returns the View the
 * module was constructed with.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDownloadedModule_ProvideDataDownloadedViewFactory implements Factory<DataDownloadedContract.View> {
  private final DataDownloadedModule module;

  public DataDownloadedModule_ProvideDataDownloadedViewFactory(DataDownloadedModule module) {
    this.module = module;
  }

  @Override
  public DataDownloadedContract.View get() {
    // If the module was built with a null View, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideDataDownloadedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataDownloadedContract.View> create(DataDownloadedModule module) {
    return new DataDownloadedModule_ProvideDataDownloadedViewFactory(module);
  }
}
