package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view the module was built with; a null view fails here rather than in the
 * presenter.
 */
public final class TeacherCertificationModule_ProvideTeacherCertificationViewFactory implements Factory<TeacherCertificationContract.View> {
  private final TeacherCertificationModule module;

  public TeacherCertificationModule_ProvideTeacherCertificationViewFactory(TeacherCertificationModule module) {
    this.module = module;
  }

  @Override
  public TeacherCertificationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTeacherCertificationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherCertificationContract.View> create(TeacherCertificationModule module) {
    return new TeacherCertificationModule_ProvideTeacherCertificationViewFactory(module);
  }
}
