/*
 * Returns the screening view held by a SubjectScreeningModule as SubjectScreeningContract.View,
 * calling provideSubjectScreenView once per get().
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectScreeningModule_ProvideSubjectScreenViewFactory implements Factory<SubjectScreeningContract.View> {
  private final SubjectScreeningModule module;

  public SubjectScreeningModule_ProvideSubjectScreenViewFactory(SubjectScreeningModule module) {
    this.module = module;
  }

  @Override
  public SubjectScreeningContract.View get() {
    // A null from provideSubjectScreenView throws NullPointerException, so a module built without
    // a view fails as soon as the view is requested.
    return Preconditions.checkNotNull(
        module.provideSubjectScreenView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectScreeningContract.View> create(SubjectScreeningModule module) {
    return new SubjectScreeningModule_ProvideSubjectScreenViewFactory(module);
  }
}
