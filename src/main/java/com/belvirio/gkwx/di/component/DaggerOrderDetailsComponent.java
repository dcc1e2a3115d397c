/*
 * Wires the dependencies an OrderDetailsActivity needs, ending in one OrderDetailsPresenter per
 * component. Values such as the service manager, cache manager, Gson, Application, error handler,
 * image loader and app manager are pulled from an AppComponent. The model and view come from an
 * OrderDetailsModule. Callers go through builder(), set both the module and the AppComponent, and
 * call build. The constructor then runs initialize, which links the providers into a chain from
 * AppComponent values to model to presenter. Calling inject with an activity fills it from that
 * chain, creating the cached objects on the first call.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.OrderDetailsModule;
import com.belvirio.gkwx.di.module.OrderDetailsModule_ProvideOrderDetailsModelFactory;
import com.belvirio.gkwx.di.module.OrderDetailsModule_ProvideOrderDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.OrderDetailsContract;
import com.belvirio.gkwx.mvp.model.OrderDetailsModel;
import com.belvirio.gkwx.mvp.model.OrderDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.OrderDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.OrderDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.OrderDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.OrderDetailsActivity_MembersInjector;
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

public final class DaggerOrderDetailsComponent implements OrderDetailsComponent {
  /**
   * Plain pass-through to the AppComponent. Every get makes a fresh call and holds no instance of
   * its own.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model type; the field below holds the module's contract-typed view of it.
   */
  private Provider<OrderDetailsModel> orderDetailsModelProvider;

  private Provider<OrderDetailsContract.Model> provideOrderDetailsModelProvider;

  private Provider<OrderDetailsContract.View> provideOrderDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OrderDetailsPresenter> orderDetailsPresenterProvider;

  /**
   * Injects an activity using orderDetailsPresenterProvider, so activities injected by one
   * component share one presenter.
   */
  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private DaggerOrderDetailsComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: create captures the provider fields as they stand when it runs.
   * If the model factory were built before gsonProvider was assigned, for example, it would hold
   * null.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder once, during initialize; build has already refused a missing
          // AppComponent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Turns a null result from the AppComponent into a NullPointerException with this
            // message on each call.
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

    // Wrapped in DoubleCheck, so the first get builds the model and every later get in this
    // component returns that same object. noOp skips member injection after construction.
    this.orderDetailsModelProvider =
        DoubleCheck.provider(
            OrderDetailsModel_Factory.create(
                MembersInjectors.<OrderDetailsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the builder's module and the cached model into the module's model method, which
    // DoubleCheck lets run at most once.
    this.provideOrderDetailsModelProvider =
        DoubleCheck.provider(
            OrderDetailsModule_ProvideOrderDetailsModelFactory.create(
                builder.orderDetailsModule, orderDetailsModelProvider));

    // The module supplies the view on the first get only; later gets return that same cached view.
    this.provideOrderDetailsViewProvider =
        DoubleCheck.provider(
            OrderDetailsModule_ProvideOrderDetailsViewFactory.create(builder.orderDetailsModule));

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

    // Combines the contract-typed model and view with five AppComponent-backed providers. The
    // result is cached, so a second inject reuses this presenter rather than building another.
    this.orderDetailsPresenterProvider =
        DoubleCheck.provider(
            OrderDetailsPresenter_Factory.create(
                MembersInjectors.<OrderDetailsPresenter>noOp(),
                provideOrderDetailsModelProvider,
                provideOrderDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(orderDetailsPresenterProvider);
  }

  /**
   * Nothing is built until here: the first call pulls the presenter, model and view through their
   * DoubleCheck wrappers.
   */
  @Override
  public void inject(OrderDetailsActivity activity) {
    orderDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderDetailsModule orderDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the module class first if it is unset, and only then
     * checks the AppComponent.
     */
    public OrderDetailsComponent build() {
      if (orderDetailsModule == null) {
        throw new IllegalStateException(
            OrderDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailsComponent(this);
    }

    /**
     * A null argument fails here through checkNotNull instead of surviving until build.
     */
    public Builder orderDetailsModule(OrderDetailsModule orderDetailsModule) {
      this.orderDetailsModule = Preconditions.checkNotNull(orderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
