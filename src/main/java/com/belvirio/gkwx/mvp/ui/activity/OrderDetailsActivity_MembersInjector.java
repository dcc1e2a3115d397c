/*
 * Provides OrderDetailsActivity with its OrderDetailsPresenter through Dagger. create builds an
 * injector around the presenter Provider. injectMembers gives the activity and provider to
 * BaseActivity_MembersInjector, which fills the presenter field declared in the base activity, not
 * in OrderDetailsActivity.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.OrderDetailsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderDetailsActivity_MembersInjector implements MembersInjector<OrderDetailsActivity> {
    private final Provider<OrderDetailsPresenter> mPresenterProvider;

    public OrderDetailsActivity_MembersInjector(Provider<OrderDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderDetailsActivity> create(
            Provider<OrderDetailsPresenter> mPresenterProvider) {
        return new OrderDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailsActivity instance) {
        // A null activity fails here with this message, before the base helper is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
