/*
 * Dagger factory for OrderListContract.View: get() returns the view that provideOrderListView on
 * the stored module gives back, needing no other dependency.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideOrderListViewFactory implements Factory<OrderListContract.View> {
  private final OrderListModule module;

  public OrderListModule_ProvideOrderListViewFactory(OrderListModule module) {
    this.module = module;
  }

  @Override
  public OrderListContract.View get() {
    // The module returns its stored view, so a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListContract.View> create(OrderListModule module) {
    return new OrderListModule_ProvideOrderListViewFactory(module);
  }
}
