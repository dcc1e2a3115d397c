/*
 * Dagger injector for the comments detail activity: it keeps a presenter provider and, on each
 * injection, sets the activity's presenter through the base activity's injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.CourseDetails;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.CommentsDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsDetailsActivity_MembersInjector implements MembersInjector<CommentsDetailsActivity> {
  private final Provider<CommentsDetailsPresenter> mPresenterProvider;

  public CommentsDetailsActivity_MembersInjector(
      Provider<CommentsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentsDetailsActivity> create(
      Provider<CommentsDetailsPresenter> mPresenterProvider) {
    return new CommentsDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentsDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException carrying this message; otherwise
    // the stored provider is handed to the base injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
