/*
 * Dagger module for the order details screen, binding the view given at construction and the
 * concrete OrderDetailsModel to the OrderDetailsContract interfaces for its presenter.
 */
package com.belvirio.gkwx.di.module;

import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.belvirio.gkwx.mvp.model.OrderDetailsModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailsModule {
    private OrderDetailsContract.View view;

    /**
     * 构建OrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDetailsModule(OrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.View provideOrderDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModel model) {
        return model;
    }
}
