/*
 * Dagger factory for OrderListContract.Model: get() pulls an OrderListModel from modelProvider,
 * runs it through provideOrderListModel on the stored module, and returns it as the contract
 * interface.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderListContract;
import com.belvirio.gkwx.mvp.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListModule_ProvideOrderListModelFactory implements Factory<OrderListContract.Model> {
  private final OrderListModule module;

  private final Provider<OrderListModel> modelProvider;

  public OrderListModule_ProvideOrderListModelFactory(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderListContract.Model get() {
    // Each call asks the provider again, since nothing is cached here; a null from the module ends
    // as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOrderListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the same arguments.
   */
  public static Factory<OrderListContract.Model> create(
      OrderListModule module, Provider<OrderListModel> modelProvider) {
    return new OrderListModule_ProvideOrderListModelFactory(module, modelProvider);
  }
}
