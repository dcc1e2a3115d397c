/*
 * Exposes the subject view stored in a SubjectModule as SubjectContract.View, reading it through
 * provideSubjectView each time get() runs.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectModule_ProvideSubjectViewFactory implements Factory<SubjectContract.View> {
  private final SubjectModule module;

  public SubjectModule_ProvideSubjectViewFactory(SubjectModule module) {
    this.module = module;
  }

  @Override
  public SubjectContract.View get() {
    // NullPointerException is thrown here if provideSubjectView returns null, e.g. when the module
    // was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideSubjectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubjectContract.View> create(SubjectModule module) {
    return new SubjectModule_ProvideSubjectViewFactory(module);
  }
}
