/*
 * Factory behind ReplaceMobileModule's model binding: every get asks modelProvider for a
 * ReplaceMobileModel, feeds it to provideReplaceMobileModel, and returns the non-null result as
 * ReplaceMobileContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplaceMobileModule_ProvideReplaceMobileModelFactory
    implements Factory<ReplaceMobileContract.Model> {
  private final ReplaceMobileModule module;

  /**
   * Not called in the constructor, so a model is only requested when get runs.
   */
  private final Provider<ReplaceMobileModel> modelProvider;

  public ReplaceMobileModule_ProvideReplaceMobileModelFactory(
      ReplaceMobileModule module, Provider<ReplaceMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplaceMobileContract.Model get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideReplaceMobileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReplaceMobileContract.Model> create(
      ReplaceMobileModule module, Provider<ReplaceMobileModel> modelProvider) {
    return new ReplaceMobileModule_ProvideReplaceMobileModelFactory(module, modelProvider);
  }
}
