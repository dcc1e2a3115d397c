/*
 * Supplies SubjectContract.Model by taking a SubjectModel from modelProvider and passing it
 * through SubjectModule.provideSubjectModel.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectModule_ProvideSubjectModelFactory implements Factory<SubjectContract.Model> {
  private final SubjectModule module;

  private final Provider<SubjectModel> modelProvider;

  public SubjectModule_ProvideSubjectModelFactory(SubjectModule module, Provider<SubjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubjectContract.Model get() {
    // No caching happens at this level, so each call reaches modelProvider; a null result throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideSubjectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectContract.Model> create(SubjectModule module, Provider<SubjectModel> modelProvider) {
    return new SubjectModule_ProvideSubjectModelFactory(module, modelProvider);
  }
}
