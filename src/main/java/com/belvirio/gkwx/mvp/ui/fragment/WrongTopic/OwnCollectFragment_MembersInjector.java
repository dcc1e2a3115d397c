/*
 * Supplies OwnCollectFragment with its presenter. injectMembers checks that the fragment is
 * non-null, then passes it and the presenter provider to the base fragment injector, which sets
 * mPresenter. The provider is fixed at construction and reused for every injection.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.OwnCollectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link OwnCollectFragment}.
 *
 */
@SuppressWarnings("WeakerAccess")
public final class OwnCollectFragment_MembersInjector implements MembersInjector<OwnCollectFragment> {
    private final Provider<OwnCollectPresenter> mPresenterProvider;

    public OwnCollectFragment_MembersInjector(Provider<OwnCollectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OwnCollectFragment> create(Provider<OwnCollectPresenter> mPresenterProvider) {
        return new OwnCollectFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OwnCollectFragment instance) {
        // A null fragment fails here with a NullPointerException carrying this message.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
