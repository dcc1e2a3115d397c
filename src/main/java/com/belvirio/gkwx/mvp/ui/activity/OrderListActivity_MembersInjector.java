/*
 * Gives OrderListActivity its OrderListPresenter through Dagger. create builds an injector holding
 * the presenter Provider. injectMembers passes the activity and provider to
 * BaseActivity_MembersInjector, which assigns the presenter to the base activity's field.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import com.belvirio.gkwx.mvp.presenter.OrderListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
    private final Provider<OrderListPresenter> mPresenterProvider;

    public OrderListActivity_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderListActivity> create(
            Provider<OrderListPresenter> mPresenterProvider) {
        return new OrderListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListActivity instance) {
        // A null activity fails here with this message, before any field is assigned.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
