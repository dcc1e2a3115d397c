/*
 * Supplies a LocalPlayActivity with its presenter by chaining providers. The AppComponent feeds
 * the model and the presenter's shared services, and the LocalPlayModule supplies the contract
 * Model, built around that model, and the View. A Builder with both the module and AppComponent
 * set produces the component, whose constructor fills all provider fields once before
 * inject(activity) can run. The model, contract Model, View and presenter are cached per
 * component, so repeated injections reuse them.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LocalPlayModule;
import com.belvirio.gkwx.di.module.LocalPlayModule_ProvideLocalPlayModelFactory;
import com.belvirio.gkwx.di.module.LocalPlayModule_ProvideLocalPlayViewFactory;
import com.belvirio.gkwx.mvp.contract.LocalPlayContract;
import com.belvirio.gkwx.mvp.model.LocalPlayModel;
import com.belvirio.gkwx.mvp.model.LocalPlayModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.LocalPlayPresenter;
import com.belvirio.gkwx.mvp.presenter.LocalPlayPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.LocalPlayActivity_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerLocalPlayComponent implements LocalPlayComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<LocalPlayModel> localPlayModelProvider;

  private Provider<LocalPlayContract.Model> provideLocalPlayModelProvider;

  private Provider<LocalPlayContract.View> provideLocalPlayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LocalPlayPresenter> localPlayPresenterProvider;

  private MembersInjector<LocalPlayActivity> localPlayActivityMembersInjector;

  /**
   * Private; only Builder.build() constructs this, after confirming neither dependency is null.
   */
  private DaggerLocalPlayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create call receives a provider field's
   * current value and an unassigned field would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures builder.appComponent when created; get() queries it on every call without storing
    // the result, and a null result throws NullPointerException with the message shown.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck returns the first LocalPlayModel for all later get() calls; noOp means nothing
    // is injected into it after construction.
    this.localPlayModelProvider =
        DoubleCheck.provider(
            LocalPlayModel_Factory.create(
                MembersInjectors.<LocalPlayModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module from the Builder receives the cached model provider and exposes the model as the
    // contract Model.
    this.provideLocalPlayModelProvider =
        DoubleCheck.provider(
            LocalPlayModule_ProvideLocalPlayModelFactory.create(
                builder.localPlayModule, localPlayModelProvider));
    // Only the module is needed for the View, and caching gives the presenter one View per
    // component.
    this.provideLocalPlayViewProvider =
        DoubleCheck.provider(
            LocalPlayModule_ProvideLocalPlayViewFactory.create(builder.localPlayModule));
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
    // Wrapped in DoubleCheck, so every inject() on this component supplies the same presenter,
    // built from the cached Model and View and four AppComponent-backed providers.
    this.localPlayPresenterProvider =
        DoubleCheck.provider(
            LocalPlayPresenter_Factory.create(
                MembersInjectors.<LocalPlayPresenter>noOp(),
                provideLocalPlayModelProvider,
                provideLocalPlayViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.localPlayActivityMembersInjector =
        LocalPlayActivity_MembersInjector.create(localPlayPresenterProvider);
  }

  @Override
  public void inject(LocalPlayActivity activity) {
    // Injects the activity's members from the cached presenter provider.
    localPlayActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LocalPlayModule localPlayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the AppComponent check; each successful call returns a fresh
     * component with its own caches.
     */
    public LocalPlayComponent build() {
      if (localPlayModule == null) {
        throw new IllegalStateException(LocalPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocalPlayComponent(this);
    }

    public Builder localPlayModule(LocalPlayModule localPlayModule) {
      // checkNotNull rejects null right away with a NullPointerException; returning this lets
      // setters chain.
      this.localPlayModule = Preconditions.checkNotNull(localPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
