/*
 * Injects the presenter into a TeacherCertificationActivity by passing its Provider to the base
 * activity injector; the constructor and create only store that provider.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.TeacherCertificationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeacherCertificationActivity_MembersInjector implements MembersInjector<TeacherCertificationActivity> {
  private final Provider<TeacherCertificationPresenter> mPresenterProvider;

  public TeacherCertificationActivity_MembersInjector(
      Provider<TeacherCertificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherCertificationActivity> create(
      Provider<TeacherCertificationPresenter> mPresenterProvider) {
    return new TeacherCertificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherCertificationActivity instance) {
    // A null activity fails at once with this message, before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
