/*
 * Dagger module for the order list screen: it stores the View given at construction and exposes
 * OrderListModel as the contract's Model under ActivityScope.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderListContract;
import com.belvirio.gkwx.mvp.model.OrderListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OrderListModule {
  /**
   * Set once in the constructor and returned unchanged by provideOrderListView.
   */
  private OrderListContract.View view;

  /**
   * 构建OrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public OrderListModule(OrderListContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  OrderListContract.View provideOrderListView() {
    return view;
  }

  @ActivityScope
  @Provides
  OrderListContract.Model provideOrderListModel(OrderListModel model) {
    return model;
  }
}
