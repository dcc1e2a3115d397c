/*
 * Dagger component that fills FMNewPlayActivity's injected fields. A Builder from builder()
 * collects the module and AppComponent, build() verifies both, and the private constructor calls
 * initialize() once. initialize() links the providers so that AppComponent lookups feed a cached
 * model; the module adapts it to the contract model and supplies a cached view; and these plus
 * more AppComponent objects feed a cached presenter. inject() passes the activity to an injector
 * bound to the presenter provider, so the presenter, model and view are created only at the first
 * injection.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMNewPlayModule;
import com.belvirio.gkwx.di.module.FMNewPlayModule_ProvideFMNewPlayModelFactory;
import com.belvirio.gkwx.di.module.FMNewPlayModule_ProvideFMNewPlayViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMNewPlayModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMNewPlayModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMNewPlayPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMNewPlayPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMNewPlayActivity_MembersInjector;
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

/**
 * Wires FMNewPlayActivity. Presenter, model and view come from FMNewPlayModule and their factories,
 * while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerFMNewPlayComponent implements FMNewPlayComponent {
  /**
   * ServiceManager, CacheManager, Gson and Application lookups are the model factory's inputs;
   * Application is also handed to the presenter factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete FMNewPlayModel; only the module's model provider consumes it.
   */
  private Provider<FMNewPlayModel> fMNewPlayModelProvider;

  /**
   * The contract model the presenter is given, as returned by the module.
   */
  private Provider<FMNewPlayContract.Model> provideFMNewPlayModelProvider;

  /**
   * Supplied by the module with no other dependency.
   */
  private Provider<FMNewPlayContract.View> provideFMNewPlayViewProvider;

  /**
   * This and the next two lookups feed only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter provider the activity injector reads.
   */
  private Provider<FMNewPlayPresenter> fMNewPlayPresenterProvider;

  /**
   * Stays null until initialize() reaches its last step.
   */
  private MembersInjector<FMNewPlayActivity> fMNewPlayActivityMembersInjector;

  /**
   * Called only by Builder.build(), once both inputs have been validated.
   */
  private DaggerFMNewPlayComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module and no AppComponent set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each one is handed to later factories, so using a
   * field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory asks the component again on every get() and caches nothing.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // builder.appComponent is read once, when this factory is created, so later changes to
          // the builder are not seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent throws NullPointerException with this message at get() time
            // rather than at build time.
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

    // DoubleCheck keeps the first value, so one FMNewPlayModel exists per component instance.
    this.fMNewPlayModelProvider =
        DoubleCheck.provider(
            FMNewPlayModel_Factory.create(
                MembersInjectors.<FMNewPlayModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached FMNewPlayModel provider.
    this.provideFMNewPlayModelProvider =
        DoubleCheck.provider(FMNewPlayModule_ProvideFMNewPlayModelFactory.create(builder.fMNewPlayModule, fMNewPlayModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideFMNewPlayViewProvider =
        DoubleCheck.provider(FMNewPlayModule_ProvideFMNewPlayViewFactory.create(builder.fMNewPlayModule));

    // The AppComponent objects from here on are used only by the presenter.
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

    // One presenter per component instance, built on first request.
    this.fMNewPlayPresenterProvider =
        DoubleCheck.provider(
            FMNewPlayPresenter_Factory.create(
                MembersInjectors.<FMNewPlayPresenter>noOp(),
                provideFMNewPlayModelProvider,
                provideFMNewPlayViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.fMNewPlayActivityMembersInjector = FMNewPlayActivity_MembersInjector.create(fMNewPlayPresenterProvider);
  }

  /**
   * Activities injected through the same component share one presenter, model and view, because
   * those providers are cached per component.
   */
  @Override
  public void inject(FMNewPlayActivity activity) {
    // FMNewPlayActivity_MembersInjector pulls from the cached presenter provider, so the first
    // injection builds the presenter along with its model and view.
    fMNewPlayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Handed to both module factories in initialize().
     */
    private FMNewPlayModule fMNewPlayModule;

    /**
     * Copied into each AppComponent-backed factory in initialize().
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder can be obtained only through builder().
     */
    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the message names the
     * module.
     */
    public FMNewPlayComponent build() {
      if (fMNewPlayModule == null) {
        throw new IllegalStateException(FMNewPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() gives an independent component with its own cached presenter, model and view.
      return new DaggerFMNewPlayComponent(this);
    }

    public Builder fMNewPlayModule(FMNewPlayModule fMNewPlayModule) {
      // A null throws NullPointerException here, so build() finds null only for a setter never
      // called. Calling again replaces the earlier value.
      this.fMNewPlayModule = Preconditions.checkNotNull(fMNewPlayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies; the value present at build() is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
