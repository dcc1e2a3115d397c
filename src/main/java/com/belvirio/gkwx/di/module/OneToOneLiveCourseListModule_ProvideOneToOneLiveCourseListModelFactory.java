/*
 * Dagger factory for the live course list's Model binding: each get() obtains a
 * OneToOneLiveCourseListModel from modelProvider, passes it to provideOneToOneLiveCourseListModel
 * on the stored module, and returns the result as OneToOneLiveCourseListContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OneToOneLiveCourseListContract;
import com.belvirio.gkwx.mvp.model.OneToOneLiveCourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListModelFactory implements Factory<OneToOneLiveCourseListContract.Model> {
  private final OneToOneLiveCourseListModule module;

  /**
   * Source of the concrete model; queried afresh on every get(), because this class caches
   * nothing.
   */
  private final Provider<OneToOneLiveCourseListModel> modelProvider;

  public OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListModelFactory(
      OneToOneLiveCourseListModule module, Provider<OneToOneLiveCourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneToOneLiveCourseListContract.Model get() {
    // A null result from the module method is rejected here with a NullPointerException carrying
    // this message rather than being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideOneToOneLiveCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that takes the same two arguments.
   */
  public static Factory<OneToOneLiveCourseListContract.Model> create(
      OneToOneLiveCourseListModule module, Provider<OneToOneLiveCourseListModel> modelProvider) {
    return new OneToOneLiveCourseListModule_ProvideOneToOneLiveCourseListModelFactory(module, modelProvider);
  }
}
