/*
 * Dagger factory for the order details View binding; get() delegates to provideOrderDetailsView on
 * the module it holds and returns that view.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailsContract.View> create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }
}
