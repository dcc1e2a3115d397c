/*
 * Wraps RecordModule.provideRecordView in a Factory so Dagger can obtain the stored
 * RecordContract.View; create and the constructor both just keep the module.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordModule_ProvideRecordViewFactory implements Factory<RecordContract.View> {
  private final RecordModule module;

  public RecordModule_ProvideRecordViewFactory(RecordModule module) {
    this.module = module;
  }

  @Override
  public RecordContract.View get() {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordContract.View> create(RecordModule module) {
    return new RecordModule_ProvideRecordViewFactory(module);
  }
}
