/*
 * Turns RecordModule's model binding into a Factory: each get call first pulls a RecordModel from
 * modelProvider, passes it through provideRecordModel, then null-checks the result before
 * returning it as RecordContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.belvirio.gkwx.mvp.model.RecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordModule_ProvideRecordModelFactory implements Factory<RecordContract.Model> {
  private final RecordModule module;

  private final Provider<RecordModel> modelProvider;

  public RecordModule_ProvideRecordModelFactory(
      RecordModule module, Provider<RecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordContract.Model get() {
    // The provider is asked on every get, so whether the same RecordModel comes back depends on
    // how that provider is bound.
    return Preconditions.checkNotNull(
        module.provideRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordContract.Model> create(
      RecordModule module, Provider<RecordModel> modelProvider) {
    return new RecordModule_ProvideRecordModelFactory(module, modelProvider);
  }
}
