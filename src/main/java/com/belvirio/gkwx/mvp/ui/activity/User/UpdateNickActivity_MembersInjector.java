/*
 * Injects the presenter into an UpdateNickActivity. It keeps a presenter provider passed to the
 * constructor or to create, and injectMembers rejects a null activity, then hands the activity and
 * that provider to the base activity's injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.UpdateNickPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateNickActivity_MembersInjector implements MembersInjector<UpdateNickActivity> {
  private final Provider<UpdateNickPresenter> mPresenterProvider;

  public UpdateNickActivity_MembersInjector(Provider<UpdateNickPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateNickActivity> create(
      Provider<UpdateNickPresenter> mPresenterProvider) {
    return new UpdateNickActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateNickActivity instance) {
    // A null activity fails here with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
