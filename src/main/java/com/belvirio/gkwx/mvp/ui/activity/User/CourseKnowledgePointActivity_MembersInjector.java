/*
 * Sets the presenter on a CourseKnowledgePointActivity. A Provider of
 * CourseKnowledgePointPresenter is stored at construction, either directly or through create.
 * injectMembers then hands it to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * activity's presenter field.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.CourseKnowledgePointPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseKnowledgePointActivity_MembersInjector implements MembersInjector<CourseKnowledgePointActivity> {
  private final Provider<CourseKnowledgePointPresenter> mPresenterProvider;

  public CourseKnowledgePointActivity_MembersInjector(
      Provider<CourseKnowledgePointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseKnowledgePointActivity> create(
      Provider<CourseKnowledgePointPresenter> mPresenterProvider) {
    return new CourseKnowledgePointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseKnowledgePointActivity instance) {
    // Throws a NullPointerException for a null activity before any injection happens.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
