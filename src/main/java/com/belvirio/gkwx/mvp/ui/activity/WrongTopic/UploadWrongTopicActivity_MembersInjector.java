/*
 * Supplies an UploadWrongTopicActivity with its presenter. The constructor or the static create
 * method stores a Provider of UploadWrongTopicPresenter, and injectMembers checks the activity for
 * null and then passes it, with that provider, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.UploadWrongTopicPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UploadWrongTopicActivity_MembersInjector implements MembersInjector<UploadWrongTopicActivity> {
  private final Provider<UploadWrongTopicPresenter> mPresenterProvider;

  public UploadWrongTopicActivity_MembersInjector(
      Provider<UploadWrongTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UploadWrongTopicActivity> create(
      Provider<UploadWrongTopicPresenter> mPresenterProvider) {
    return new UploadWrongTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UploadWrongTopicActivity instance) {
    // A null activity throws NullPointerException with this message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
