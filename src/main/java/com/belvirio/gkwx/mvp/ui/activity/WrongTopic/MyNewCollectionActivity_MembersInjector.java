/*
 * Supplies a MyNewCollectionActivity with its presenter. The constructor or the static create
 * method stores a Provider of MyNewCollectionPresenter, and injectMembers checks the activity for
 * null and then passes it, with that provider, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyNewCollectionPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyNewCollectionActivity_MembersInjector implements MembersInjector<MyNewCollectionActivity> {
  private final Provider<MyNewCollectionPresenter> mPresenterProvider;

  public MyNewCollectionActivity_MembersInjector(Provider<MyNewCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyNewCollectionActivity> create(
      Provider<MyNewCollectionPresenter> mPresenterProvider) {
    return new MyNewCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyNewCollectionActivity instance) {
    // A null activity throws NullPointerException with this message before the provider is used.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
