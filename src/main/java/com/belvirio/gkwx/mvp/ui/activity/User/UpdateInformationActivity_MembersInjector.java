/*
 * Supplies the UpdateInformationActivity's presenter: injectMembers reads an
 * UpdateInformationPresenter from the stored provider and assigns it through the base activity's
 * injector helper. create is a static factory for the same injector. A null instance throws
 * NullPointerException with the given message before the provider is touched.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.UpdateInformationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdateInformationActivity_MembersInjector implements MembersInjector<UpdateInformationActivity> {
  private final Provider<UpdateInformationPresenter> mPresenterProvider;

  public UpdateInformationActivity_MembersInjector(
      Provider<UpdateInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateInformationActivity> create(
      Provider<UpdateInformationPresenter> mPresenterProvider) {
    return new UpdateInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateInformationActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
