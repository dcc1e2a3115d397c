/*
 * Dagger members injector for SubjectScreeningActivity: injectMembers passes the activity and the
 * presenter provider to the base activity's injector, which fills mPresenter. create is the static
 * factory that builds the injector around that provider.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.SubjectScreeningPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SubjectScreeningActivity_MembersInjector implements MembersInjector<SubjectScreeningActivity> {
  private final Provider<SubjectScreeningPresenter> mPresenterProvider;

  public SubjectScreeningActivity_MembersInjector(Provider<SubjectScreeningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectScreeningActivity> create(
      Provider<SubjectScreeningPresenter> mPresenterProvider) {
    return new SubjectScreeningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectScreeningActivity instance) {
    // A null activity fails here with a clear message before the provider is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
