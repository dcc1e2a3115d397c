/*
 * Factory behind RemainingCourseModule's model binding: each get pulls a RemainingCourseModel from
 * modelProvider, passes it to provideRemainingCourseModel, and returns the non-null result as
 * RemainingCourseContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemainingCourseModule_ProvideRemainingCourseModelFactory
    implements Factory<RemainingCourseContract.Model> {
  private final RemainingCourseModule module;

  /**
   * Held rather than resolved at construction, so no model is requested until get is first called.
   */
  private final Provider<RemainingCourseModel> modelProvider;

  public RemainingCourseModule_ProvideRemainingCourseModelFactory(
      RemainingCourseModule module, Provider<RemainingCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RemainingCourseContract.Model get() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideRemainingCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemainingCourseContract.Model> create(
      RemainingCourseModule module, Provider<RemainingCourseModel> modelProvider) {
    return new RemainingCourseModule_ProvideRemainingCourseModelFactory(module, modelProvider);
  }
}
