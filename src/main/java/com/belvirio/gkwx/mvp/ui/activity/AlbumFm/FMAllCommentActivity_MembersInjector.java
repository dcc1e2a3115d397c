/*
 * Supplies the activity's presenter at injection time from a Provider. The create method and the
 * constructor both just keep the provider. When injectMembers runs, it rejects a null activity and
 * then passes the provider to BaseActivity_MembersInjector.injectMPresenter, which fills the
 * presenter field the activity reads as mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMAllCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FMAllCommentActivity_MembersInjector implements MembersInjector<FMAllCommentActivity> {
  private final Provider<FMAllCommentPresenter> mPresenterProvider;

  public FMAllCommentActivity_MembersInjector(Provider<FMAllCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMAllCommentActivity> create(
      Provider<FMAllCommentPresenter> mPresenterProvider) {
    return new FMAllCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMAllCommentActivity instance) {
    // A null activity fails here with a NullPointerException carrying this message, before any
    // field is touched.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
