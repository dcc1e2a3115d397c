/*
 * Supplies TaughtConfirmActivity with its presenter. The Provider given to the constructor or to
 * create is kept as is. injectMembers first rejects a null activity with a NullPointerException
 * carrying the given message, then hands the activity and the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.TaughtConfirmPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TaughtConfirmActivity_MembersInjector implements MembersInjector<TaughtConfirmActivity> {

    private final Provider<TaughtConfirmPresenter> mPresenterProvider;

    public TaughtConfirmActivity_MembersInjector(
            Provider<TaughtConfirmPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TaughtConfirmActivity> create(
            Provider<TaughtConfirmPresenter> mPresenterProvider) {
        return new TaughtConfirmActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TaughtConfirmActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
