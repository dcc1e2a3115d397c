/*
 * Returns the subject list view held by a SubjectListModule, typed as SubjectListContract.View,
 * via provideSubjectListView on every get() call.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectListModule_ProvideSubjectListViewFactory implements Factory<SubjectListContract.View> {
  private final SubjectListModule module;

  public SubjectListModule_ProvideSubjectListViewFactory(SubjectListModule module) {
    this.module = module;
  }

  @Override
  public SubjectListContract.View get() {
    // A module returning null here causes NullPointerException with this message, so a missing
    // view fails at injection time.
    return Preconditions.checkNotNull(
        module.provideSubjectListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectListContract.View> create(SubjectListModule module) {
    return new SubjectListModule_ProvideSubjectListViewFactory(module);
  }
}
