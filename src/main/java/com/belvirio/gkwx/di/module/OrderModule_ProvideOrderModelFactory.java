/*
 * Dagger factory for OrderContract.Model: each get() obtains an OrderModel from modelProvider,
 * passes it to provideOrderModel on the stored module, and returns the result typed as the
 * contract interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderContract;
import com.belvirio.gkwx.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // Nothing is kept between calls, so the provider is asked every time; a null from the module
    // is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same two arguments.
   */
  public static Factory<OrderContract.Model> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }
}
