/*
 * Supplies the activity's presenter. It holds a Provider of FMCommentDetailPresenter.
 * injectMembers rejects a null instance and then passes that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter. The static
 * create factory and the constructor build the same injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMCommentDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FMCommentDetailActivity_MembersInjector implements MembersInjector<FMCommentDetailActivity> {
  private final Provider<FMCommentDetailPresenter> mPresenterProvider;

  public FMCommentDetailActivity_MembersInjector(
      Provider<FMCommentDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FMCommentDetailActivity> create(
      Provider<FMCommentDetailPresenter> mPresenterProvider) {
    return new FMCommentDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FMCommentDetailActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
