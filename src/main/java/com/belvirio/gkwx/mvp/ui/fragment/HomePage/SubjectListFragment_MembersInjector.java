/*
 * Supplies a SubjectListFragment with its presenter. injectMembers rejects a null fragment with a
 * NullPointerException; otherwise it hands the fragment and the stored provider to the base
 * fragment's injector. create is a static factory that does the same as the constructor.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectListPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectListFragment_MembersInjector implements MembersInjector<SubjectListFragment> {
    private final Provider<SubjectListPresenter> mPresenterProvider;

    public SubjectListFragment_MembersInjector(Provider<SubjectListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SubjectListFragment> create(Provider<SubjectListPresenter> mPresenterProvider) {
        return new SubjectListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SubjectListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider itself is passed on, not a presenter instance, so nothing is obtained
            // from it here.
            BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
