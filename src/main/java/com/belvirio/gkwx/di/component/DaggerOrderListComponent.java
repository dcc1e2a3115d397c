/*
 * Assembles the providers that inject an OrderListActivity with its OrderListPresenter. Shared
 * services come from an AppComponent through small factories that call it on each get. The list
 * model, the module's model and view bindings, and the presenter are each wrapped in DoubleCheck,
 * so each is built once per component. The Builder must receive both an OrderListModule and an
 * AppComponent before build succeeds. After that, inject is the only entry point, and the first
 * call triggers construction down the chain.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.OrderListModule;
import com.belvirio.gkwx.di.module.OrderListModule_ProvideOrderListModelFactory;
import com.belvirio.gkwx.di.module.OrderListModule_ProvideOrderListViewFactory;
import com.belvirio.gkwx.mvp.contract.OrderListContract;
import com.belvirio.gkwx.mvp.model.OrderListModel;
import com.belvirio.gkwx.mvp.model.OrderListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.OrderListPresenter;
import com.belvirio.gkwx.mvp.presenter.OrderListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.OrderListActivity;
import com.belvirio.gkwx.mvp.ui.activity.OrderListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderListComponent implements OrderListComponent {
  /**
   * Each get asks the AppComponent anew; nothing is stored in this field beyond the factory
   * itself.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached list model; provideOrderListModelProvider passes it through the module as the contract
   * type.
   */
  private Provider<OrderListModel> orderListModelProvider;

  private Provider<OrderListContract.Model> provideOrderListModelProvider;

  private Provider<OrderListContract.View> provideOrderListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  /**
   * Delegates to orderListPresenterProvider for the activity's injected presenter.
   */
  private MembersInjector<OrderListActivity> orderListActivityMembersInjector;

  /**
   * Only build calls this, after it has confirmed that the module and the AppComponent are both
   * present.
   */
  private DaggerOrderListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created bottom-up because every create call stores the provider references
   * passed in right then. Moving, say, the presenter block above the AppComponent factories would
   * hand it null providers.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the builder's AppComponent at initialize time; the builder is not read again
          // afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Any null the AppComponent returns surfaces here as a NullPointerException, on each
            // call, rather than later inside the model.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get constructs the OrderListModel from four AppComponent-backed providers, and
    // DoubleCheck returns that instance from then on. noOp means no member injection follows
    // construction.
    this.orderListModelProvider =
        DoubleCheck.provider(
            OrderListModel_Factory.create(
                MembersInjectors.<OrderListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module method sees the one cached model, and its own result is cached too.
    this.provideOrderListModelProvider =
        DoubleCheck.provider(
            OrderListModule_ProvideOrderListModelFactory.create(
                builder.orderListModule, orderListModelProvider));

    // The view comes from the module alone, built on the first get and reused afterwards.
    this.provideOrderListViewProvider =
        DoubleCheck.provider(
            OrderListModule_ProvideOrderListViewFactory.create(builder.orderListModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // One presenter per component thanks to DoubleCheck; the Application it gets comes from the
    // same factory the model uses.
    this.orderListPresenterProvider =
        DoubleCheck.provider(
            OrderListPresenter_Factory.create(
                MembersInjectors.<OrderListPresenter>noOp(),
                provideOrderListModelProvider,
                provideOrderListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderListActivityMembersInjector =
        OrderListActivity_MembersInjector.create(orderListPresenterProvider);
  }

  /**
   * Creation is lazy: the presenter and everything beneath it are first built during the first
   * injection.
   */
  @Override
  public void inject(OrderListActivity activity) {
    orderListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Order of checks: a missing module is reported before a missing AppComponent; either one
     * aborts with IllegalStateException.
     */
    public OrderListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    /**
     * Null is refused immediately by checkNotNull, and calling this again replaces the earlier
     * module.
     */
    public Builder orderListModule(OrderListModule orderListModule) {
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
