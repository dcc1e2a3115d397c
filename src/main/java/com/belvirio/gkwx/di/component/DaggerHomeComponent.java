/*
 * Builds the object graph for the home screen and injects it into a HomeActivity. The Builder
 * collects a HomeModule and an AppComponent. build() checks that both are set, and the constructor
 * then wires every provider once in initialize. App-wide services such as ServiceManager, Gson and
 * the Application are fetched from the AppComponent on every request. The home model, the module's
 * model and view, and the presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. inject then fills the activity's members from the cached presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.HomeModule;
import com.belvirio.gkwx.di.module.HomeModule_ProvideHomeModelFactory;
import com.belvirio.gkwx.di.module.HomeModule_ProvideHomeViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeModel;
import com.belvirio.gkwx.mvp.model.HomePage.HomeModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomePresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.HomeActivity_MembersInjector;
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

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<HomeModel> homeModelProvider;

  /**
   * Exposes the contract Model through HomeModule, which is fed the concrete HomeModel from
   * homeModelProvider.
   */
  private Provider<HomeContract.Model> provideHomeModelProvider;

  private Provider<HomeContract.View> provideHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), after both dependencies have been
   * checked.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order because each create or provider call captures the field
   * values as they stand. A provider used before its own assignment would be captured as null and
   * fail on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder once, so later builder calls do not change which AppComponent
          // this factory asks.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Nothing is cached here: every get() calls the AppComponent again. A null result
            // becomes a NullPointerException with this message rather than reaching HomeModel.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck keeps the first HomeModel built, so the module's model and the presenter share
    // one instance per component. The noOp injector means no fields of HomeModel are filled after
    // construction.
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModel_Factory.create(
                MembersInjectors.<HomeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideHomeModelProvider =
        DoubleCheck.provider(
            HomeModule_ProvideHomeModelFactory.create(builder.homeModule, homeModelProvider));

    // The view comes from the HomeModule instance given to the builder and is cached, so every
    // presenter request in this component gets the same view.
    this.provideHomeViewProvider =
        DoubleCheck.provider(HomeModule_ProvideHomeViewFactory.create(builder.homeModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also cached: if one component injects two activities, both receive the same HomePresenter,
    // model and view. A new component is needed for a fresh presenter.
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                MembersInjectors.<HomePresenter>noOp(),
                provideHomeModelProvider,
                provideHomeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(homePresenterProvider);
  }

  /**
   * The injector reads homePresenterProvider, so the first inject creates the whole presenter
   * chain and later calls reuse it.
   */
  @Override
  public void inject(HomeActivity activity) {
    homeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, for example "...HomeModule must be
     * set" when homeModule() was never called. The module is checked before the AppComponent.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * module, since only the last value reaches build().
     */
    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
