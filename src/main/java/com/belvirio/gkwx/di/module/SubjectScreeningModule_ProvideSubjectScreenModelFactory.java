/*
 * Supplies SubjectScreeningContract.Model. get() takes a SubjectScreeningModel from modelProvider,
 * runs it through SubjectScreeningModule.provideSubjectScreenModel and returns the outcome.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.SubjectScreeningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectScreeningModule_ProvideSubjectScreenModelFactory implements Factory<SubjectScreeningContract.Model> {
  private final SubjectScreeningModule module;

  /**
   * Gives the concrete screening model; how often it builds a new instance depends on the binding
   * behind it.
   */
  private final Provider<SubjectScreeningModel> modelProvider;

  public SubjectScreeningModule_ProvideSubjectScreenModelFactory(SubjectScreeningModule module, Provider<SubjectScreeningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubjectScreeningContract.Model get() {
    // Each get() queries modelProvider anew with no caching here; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSubjectScreenModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectScreeningContract.Model> create(SubjectScreeningModule module, Provider<SubjectScreeningModel> modelProvider) {
    return new SubjectScreeningModule_ProvideSubjectScreenModelFactory(module, modelProvider);
  }
}
