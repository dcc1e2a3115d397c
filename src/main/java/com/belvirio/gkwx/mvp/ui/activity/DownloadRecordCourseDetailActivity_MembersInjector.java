/*
 * Supplies a DownloadRecordCourseDetailActivity with a DownloadRecordCourseDetailPresenter, whose
 * type lives in the WrongTopic presenter package; the injector wraps one provider, and
 * injectMembers checks the activity before handing that provider to the base activity injector.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.DownloadRecordCourseDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadRecordCourseDetailActivity_MembersInjector implements MembersInjector<DownloadRecordCourseDetailActivity> {
  /**
   * One provider serves every injectMembers call on this injector.
   */
  private final Provider<DownloadRecordCourseDetailPresenter> mPresenterProvider;

  public DownloadRecordCourseDetailActivity_MembersInjector(Provider<DownloadRecordCourseDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadRecordCourseDetailActivity> create(Provider<DownloadRecordCourseDetailPresenter> mPresenterProvider) {
    // A static shortcut for the constructor; it adds no checks.
    return new DownloadRecordCourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadRecordCourseDetailActivity instance) {
    // A null activity ends the call with a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
