/*
 * Supplies MyCourseActivity with its MyCoursePresenter through Dagger. create wraps a presenter
 * Provider in an injector, and injectMembers passes the activity and that provider to the
 * BaseActivity_MembersInjector helper, which stores the presenter in the base activity's field.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyCoursePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyCourseActivity_MembersInjector implements MembersInjector<MyCourseActivity> {
    private final Provider<MyCoursePresenter> mPresenterProvider;

    public MyCourseActivity_MembersInjector(Provider<MyCoursePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyCourseActivity> create(
            Provider<MyCoursePresenter> mPresenterProvider) {
        return new MyCourseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyCourseActivity instance) {
        // A null activity fails here with this message, before the base helper runs.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
