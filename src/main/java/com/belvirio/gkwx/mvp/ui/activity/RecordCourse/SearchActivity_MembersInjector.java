/*
 * Injects a SearchActivity from the RecordCourse screens with a SearchPresenter; the injector
 * keeps one provider, and each injectMembers call null-checks the activity and forwards that same
 * provider to the base activity injector.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.SearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresenter> mPresenterProvider) {
    // Same as calling the constructor, with no validation.
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity throws a NullPointerException.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
