/*
 * Supplies CourseScreeningActivity's presenter from a Dagger Provider. The constructor, or create,
 * holds the provider. injectMembers checks that the activity is non-null, then hands the activity
 * and the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import com.belvirio.gkwx.mvp.presenter.RecordCourse.CourseScreeningPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class CourseScreeningActivity_MembersInjector implements MembersInjector<CourseScreeningActivity> {
    private final Provider<CourseScreeningPresenter> mPresenterProvider;

    public CourseScreeningActivity_MembersInjector(Provider<CourseScreeningPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<CourseScreeningActivity> create(Provider<CourseScreeningPresenter> provider) {
        return new CourseScreeningActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(CourseScreeningActivity courseScreeningActivity) {
        // A null activity throws NullPointerException with this message before anything is
        // injected.
        Objects.requireNonNull(courseScreeningActivity, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(courseScreeningActivity, this.mPresenterProvider);
    }
}
