/*
 * Injects the presenter into an AddicDialogActivity. injectMembers rejects a null activity with a
 * NullPointerException, then hands the presenter provider to the base activity injector, which
 * sets mPresenter. create wraps a provider in a new injector.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.AddicDialogPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddicDialogActivity_MembersInjector implements MembersInjector<AddicDialogActivity> {
    private final Provider<AddicDialogPresenter> mPresenterProvider;

    public AddicDialogActivity_MembersInjector(Provider<AddicDialogPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddicDialogActivity> create(Provider<AddicDialogPresenter> mPresenterProvider) {
        return new AddicDialogActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddicDialogActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
