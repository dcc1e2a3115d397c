/*
 * Dagger members injector for WrongTopicDetailsActivity: it keeps a presenter provider and, in
 * injectMembers, rejects a null activity, then delegates to the base activity injector to fill
 * mPresenter.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class WrongTopicDetailsActivity_MembersInjector implements MembersInjector<WrongTopicDetailsActivity> {
    private final Provider<WrongTopicDetailsPresenter> mPresenterProvider;

    public WrongTopicDetailsActivity_MembersInjector(Provider<WrongTopicDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WrongTopicDetailsActivity> create(Provider<WrongTopicDetailsPresenter> mPresenterProvider) {
        return new WrongTopicDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WrongTopicDetailsActivity instance) {
        // A null activity fails here with this message before the provider is used.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
