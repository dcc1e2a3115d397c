/*
 * Wires and injects the dependencies of UpdateInformationActivity. Builder takes an
 * UpdateInformationModule and an AppComponent, and build() refuses to create the component unless
 * both were supplied. initialize() runs once from the constructor. It sets up uncached factories
 * that ask the AppComponent for ServiceManager, CacheManager, Gson, Application, RxErrorHandler,
 * ImageLoader and AppManager on each request. It also sets up cached providers for the model,
 * contract model, view and presenter. inject() hands the activity to a members injector backed by
 * the cached presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.UpdateInformationModule;
import com.belvirio.gkwx.di.module.UpdateInformationModule_ProvideUpdateInformationModelFactory;
import com.belvirio.gkwx.di.module.UpdateInformationModule_ProvideUpdateInformationViewFactory;
import com.belvirio.gkwx.mvp.contract.User.UpdateInformationContract;
import com.belvirio.gkwx.mvp.model.User.UpdateInformationModel;
import com.belvirio.gkwx.mvp.model.User.UpdateInformationModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.UpdateInformationPresenter;
import com.belvirio.gkwx.mvp.presenter.User.UpdateInformationPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateInformationActivity_MembersInjector;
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

public final class DaggerUpdateInformationComponent implements UpdateInformationComponent {
  /**
   * All provider fields are set only in initialize(); before the constructor finishes they are
   * null.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider; provideUpdateInformationModelProvider builds on it to supply the
   * contract type.
   */
  private Provider<UpdateInformationModel> updateInformationModelProvider;

  private Provider<UpdateInformationContract.Model> provideUpdateInformationModelProvider;

  private Provider<UpdateInformationContract.View> provideUpdateInformationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UpdateInformationPresenter> updateInformationPresenterProvider;

  /**
   * Built from updateInformationPresenterProvider, so it can only be created after that provider
   * exists.
   */
  private MembersInjector<UpdateInformationActivity> updateInformationActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees that both builder fields are non-null
   * here.
   */
  private DaggerUpdateInformationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factory create() calls capture the provider objects passed in at that moment,
   * so every provider is assigned before the line that uses it. For example, the model factory
   * needs the four AppComponent factories above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once when the anonymous factory is created, so the factory keeps this
          // AppComponent even if the Builder is changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Nothing is stored: each get() asks the AppComponent again and throws
            // NullPointerException with this message when the answer is null.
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
    // DoubleCheck caches the first UpdateInformationModel built, so later get() calls on this
    // component return that same object. The no-op members injector adds no field injection.
    this.updateInformationModelProvider =
        DoubleCheck.provider(
            UpdateInformationModel_Factory.create(
                MembersInjectors.<UpdateInformationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module adapts the cached concrete model to UpdateInformationContract.Model. DoubleCheck
    // keeps that adaptation to a single call per component.
    this.provideUpdateInformationModelProvider =
        DoubleCheck.provider(
            UpdateInformationModule_ProvideUpdateInformationModelFactory.create(
                builder.updateInformationModule, updateInformationModelProvider));
    // The view depends only on the module instance given to the Builder, and it is also cached.
    this.provideUpdateInformationViewProvider =
        DoubleCheck.provider(
            UpdateInformationModule_ProvideUpdateInformationViewFactory.create(
                builder.updateInformationModule));
    // Like the earlier AppComponent factories, this one fetches again on every get() and rejects
    // null.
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
    // Combines the contract model and view with the error handler, Application, image loader and
    // app manager. Caching means every injection through this component receives one shared
    // presenter.
    this.updateInformationPresenterProvider =
        DoubleCheck.provider(
            UpdateInformationPresenter_Factory.create(
                MembersInjectors.<UpdateInformationPresenter>noOp(),
                provideUpdateInformationModelProvider,
                provideUpdateInformationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.updateInformationActivityMembersInjector =
        UpdateInformationActivity_MembersInjector.create(updateInformationPresenterProvider);
  }

  @Override
  public void inject(UpdateInformationActivity activity) {
    // Injection reuses the cached presenter, so separate presenters require separate components.
    updateInformationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs until build(). Missing values are detected only in build(),
   * while null values are rejected by the setters.
   */
  public static final class Builder {
    private UpdateInformationModule updateInformationModule;

    private AppComponent appComponent;

    private Builder() {}

    public UpdateInformationComponent build() {
      // The module is checked first, so if neither input was set the message names
      // UpdateInformationModule.
      if (updateInformationModule == null) {
        throw new IllegalStateException(
            UpdateInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateInformationComponent(this);
    }

    public Builder updateInformationModule(UpdateInformationModule updateInformationModule) {
      // Rejects null immediately with NullPointerException. Calling it again overwrites the
      // previous module, and it returns this so that calls can be chained.
      this.updateInformationModule = Preconditions.checkNotNull(updateInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same contract as the module setter: null fails at once, and a later call wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
