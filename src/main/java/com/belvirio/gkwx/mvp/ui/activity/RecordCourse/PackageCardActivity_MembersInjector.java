/*
 * Injects PackageCardActivity's presenter from the stored Provider. create is a static factory for
 * the same constructor.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.PackageCardPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PackageCardActivity_MembersInjector implements MembersInjector<PackageCardActivity> {
  private final Provider<PackageCardPresenter> mPresenterProvider;

  public PackageCardActivity_MembersInjector(Provider<PackageCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PackageCardActivity> create(
      Provider<PackageCardPresenter> mPresenterProvider) {
    return new PackageCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PackageCardActivity instance) {
    // A null activity fails at once with a NullPointerException. Otherwise the base activity's
    // injector sets mPresenter from the provider.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
