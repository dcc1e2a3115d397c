/*
 * Injects SubjectFragment's presenter for Dagger. create wraps a Provider of SubjectPresenter, and
 * injectMembers refuses a null fragment before handing the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field used by
 * setupFragmentComponent's inject call.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubjectFragment_MembersInjector implements MembersInjector<SubjectFragment> {
  private final Provider<SubjectPresenter> mPresenterProvider;

  public SubjectFragment_MembersInjector(Provider<SubjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubjectFragment> create(
      Provider<SubjectPresenter> mPresenterProvider) {
    return new SubjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubjectFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
