/*
 * Supplies the subject list model as SubjectListContract.Model. get() obtains a SubjectListModel
 * from modelProvider and returns whatever SubjectListModule.provideSubjectListModel makes of it.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectListModule_ProvideSubjectListModelFactory implements Factory<SubjectListContract.Model> {
  private final SubjectListModule module;

  /**
   * Supplies the concrete model on demand; its own scope and construction are decided by the
   * binding behind it.
   */
  private final Provider<SubjectListModel> modelProvider;

  public SubjectListModule_ProvideSubjectListModelFactory(SubjectListModule module, Provider<SubjectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubjectListContract.Model get() {
    // Each get() triggers a fresh modelProvider.get() call; a null from the module method throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSubjectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectListContract.Model> create(SubjectListModule module, Provider<SubjectListModel> modelProvider) {
    return new SubjectListModule_ProvideSubjectListModelFactory(module, modelProvider);
  }
}
