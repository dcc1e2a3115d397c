/*
 * Produces InteresTintCourseContract.Model for the injector: each get() takes a value from the
 * held InteresTintCourseModel provider and passes it through the module's
 * provideInteresTintCourseModel, which returns it unchanged.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.InteresTintCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteresTintCourseModule_ProvideInteresTintCourseModelFactory
    implements Factory<InteresTintCourseContract.Model> {
  private final InteresTintCourseModule module;

  /**
   * Any caching of the model belongs to this provider; the factory itself stores nothing between
   * calls.
   */
  private final Provider<InteresTintCourseModel> modelProvider;

  public InteresTintCourseModule_ProvideInteresTintCourseModelFactory(
      InteresTintCourseModule module, Provider<InteresTintCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InteresTintCourseContract.Model get() {
    // A null result throws NullPointerException with the message below rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideInteresTintCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InteresTintCourseContract.Model> create(
      InteresTintCourseModule module, Provider<InteresTintCourseModel> modelProvider) {
    return new InteresTintCourseModule_ProvideInteresTintCourseModelFactory(module, modelProvider);
  }
}
