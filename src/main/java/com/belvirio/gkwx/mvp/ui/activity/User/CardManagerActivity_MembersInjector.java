/*
 * Dagger members injector that sets a CardManagerActivity's presenter from a Provider; create is
 * the static factory for it. injectMembers rejects a null activity with a NullPointerException
 * carrying the given message and then hands the provider itself to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import com.belvirio.gkwx.mvp.presenter.User.CardManagerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CardManagerActivity_MembersInjector implements MembersInjector<CardManagerActivity> {
  private final Provider<CardManagerPresenter> mPresenterProvider;

  public CardManagerActivity_MembersInjector(
      Provider<CardManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardManagerActivity> create(
      Provider<CardManagerPresenter> mPresenterProvider) {
    return new CardManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardManagerActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
