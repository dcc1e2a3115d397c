/*
 * Injects a GrowingFMFragment's presenter: injectMembers rejects a null fragment, then passes the
 * held presenter provider to the BaseFragment members injector, which sets mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFMPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class GrowingFMFragment_MembersInjector implements MembersInjector<GrowingFMFragment> {
    private final Provider<GrowingFMPresenter> mPresenterProvider;

    public GrowingFMFragment_MembersInjector(Provider<GrowingFMPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GrowingFMFragment> create(Provider<GrowingFMPresenter> mPresenterProvider) {
        return new GrowingFMFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GrowingFMFragment instance) {
        // Fails with a message naming the problem before the base injector touches the instance.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
