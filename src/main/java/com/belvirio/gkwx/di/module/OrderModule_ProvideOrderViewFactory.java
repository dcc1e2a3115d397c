/*
 * Dagger factory for OrderContract.View: get() delegates to provideOrderView on the stored module
 * and returns its view.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        module.provideOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }
}
