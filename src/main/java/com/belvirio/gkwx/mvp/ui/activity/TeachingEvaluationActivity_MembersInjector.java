/*
 * Supplies TeachingEvaluationActivity with its presenter. The Provider given to the constructor or
 * to create is kept as is. injectMembers throws a NullPointerException with the given message for
 * a null activity, and otherwise passes the activity and the provider, unresolved, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.TeachingEvaluationPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TeachingEvaluationActivity_MembersInjector implements MembersInjector<TeachingEvaluationActivity> {

    private final Provider<TeachingEvaluationPresenter> mPresenterProvider;

    public TeachingEvaluationActivity_MembersInjector(
            Provider<TeachingEvaluationPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TeachingEvaluationActivity> create(
            Provider<TeachingEvaluationPresenter> mPresenterProvider) {
        return new TeachingEvaluationActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TeachingEvaluationActivity instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }

}
