/*
 * Gives an EquipmentActivity its EquipmentPresenter by storing a presenter provider and, on
 * injectMembers, forwarding it to the base activity injector after a null check.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.EquipmentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class EquipmentActivity_MembersInjector implements MembersInjector<EquipmentActivity> {
  /**
   * Final, so an injector stays tied to the one provider it was built with.
   */
  private final Provider<EquipmentPresenter> mPresenterProvider;

  public EquipmentActivity_MembersInjector(Provider<EquipmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EquipmentActivity> create(Provider<EquipmentPresenter> mPresenterProvider) {
    return new EquipmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EquipmentActivity instance) {
    // A null activity throws a NullPointerException, and nothing is forwarded to the base
    // injector.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
