/*
 * Supplies TBCourseContract.Model by taking a TBCourseModel from modelProvider and handing it to
 * TBCourseModule.provideTBCourseModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.TBCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TBCourseModule_ProvideTBCourseModelFactory implements Factory<TBCourseContract.Model> {
  private final TBCourseModule module;

  private final Provider<TBCourseModel> modelProvider;

  public TBCourseModule_ProvideTBCourseModelFactory(TBCourseModule module, Provider<TBCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TBCourseContract.Model get() {
    // modelProvider is asked again on every call since this class keeps nothing; a null from the
    // module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTBCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TBCourseContract.Model> create(TBCourseModule module, Provider<TBCourseModel> modelProvider) {
    return new TBCourseModule_ProvideTBCourseModelFactory(module, modelProvider);
  }
}
