/*
 * Injects the presenter into a WaitingFragment. The instance keeps the presenter provider passed
 * to its constructor or to create. injectMembers rejects a null fragment with a
 * NullPointerException, then hands the fragment and provider to the base-fragment injector, which
 * assigns mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import com.belvirio.gkwx.mvp.presenter.Download.WaitingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WaitingFragment_MembersInjector implements MembersInjector<WaitingFragment> {
    private final Provider<WaitingPresenter> mPresenterProvider;

    public WaitingFragment_MembersInjector(Provider<WaitingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WaitingFragment> create(Provider<WaitingPresenter> mPresenterProvider) {
        return new WaitingFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WaitingFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
