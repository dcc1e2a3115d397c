/*
 * Dagger factory for the order details Model binding: each get() fetches an OrderDetailsModel from
 * modelProvider, passes it to provideOrderDetailsModel on the stored module, and returns the
 * result as OrderDetailsContract.Model.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.belvirio.gkwx.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideOrderDetailsModelFactory implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  /**
   * Supplies the concrete model argument; it is called once per get(), as this class keeps nothing
   * between calls.
   */
  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    // A null result from the module method stops here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same two arguments.
   */
  public static Factory<OrderDetailsContract.Model> create(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }
}
