/*
 * Builds the object graph that gives an OrderFragment its OrderPresenter, mixing values read from
 * an AppComponent with the model and view bindings of an OrderModule. The Builder collects both
 * inputs and build checks them. The private constructor then runs initialize once, which wires a
 * chain of providers: thin factories over the AppComponent, a cached OrderModel, the module's
 * cached model and view, and finally a cached presenter fed by all of these. inject hands a
 * fragment to a members injector backed by the presenter provider, so the presenter is created on
 * the first injection and reused by later ones.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.OrderModule;
import com.belvirio.gkwx.di.module.OrderModule_ProvideOrderModelFactory;
import com.belvirio.gkwx.di.module.OrderModule_ProvideOrderViewFactory;
import com.belvirio.gkwx.mvp.contract.OrderContract;
import com.belvirio.gkwx.mvp.model.OrderModel;
import com.belvirio.gkwx.mvp.model.OrderModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.OrderPresenter;
import com.belvirio.gkwx.mvp.presenter.OrderPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.OrderFragment;
import com.belvirio.gkwx.mvp.ui.fragment.OrderFragment_MembersInjector;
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

public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Reads from the AppComponent on each get; unlike the DoubleCheck-wrapped fields below, it keeps
   * no instance of its own.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderContract.Model> provideOrderModelProvider;

  private Provider<OrderContract.View> provideOrderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  /**
   * Built around orderPresenterProvider; inject delegates all of its work to this.
   */
  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, so both builder fields are non-null by the time
   * initialize reads them.
   */
  private DaggerOrderComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call captures the provider
   * references it is given at that moment; reading a provider here before its assignment would
   * capture null and fail on first use.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when initialize runs, so later changes to the builder do not
          // reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent fails here with a NullPointerException on each get,
            // before it can reach the model or presenter.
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

    // DoubleCheck keeps the first OrderModel built and returns it on every later get within this
    // component; noOp means no field injection runs after construction.
    this.orderModelProvider =
        DoubleCheck.provider(
            OrderModel_Factory.create(
                MembersInjectors.<OrderModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method runs at most once, and it receives the cached OrderModel from the
    // provider above.
    this.provideOrderModelProvider =
        DoubleCheck.provider(
            OrderModule_ProvideOrderModelFactory.create(builder.orderModule, orderModelProvider));

    this.provideOrderViewProvider =
        DoubleCheck.provider(OrderModule_ProvideOrderViewFactory.create(builder.orderModule));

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

    // Cached like the model, so all fragments injected by one component share one presenter;
    // ApplicationProvider is the same factory the model uses.
    this.orderPresenterProvider =
        DoubleCheck.provider(
            OrderPresenter_Factory.create(
                MembersInjectors.<OrderPresenter>noOp(),
                provideOrderModelProvider,
                provideOrderViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(orderPresenterProvider);
  }

  /**
   * The first call here is what triggers construction of the presenter, model and view.
   */
  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderModule orderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks must pass before the constructor runs; calling a setter twice simply keeps the
     * last value.
     */
    public OrderComponent build() {
      if (orderModule == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * checkNotNull rejects null at once, so the checks in build only catch a setter that was never
     * called.
     */
    public Builder orderModule(OrderModule orderModule) {
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
