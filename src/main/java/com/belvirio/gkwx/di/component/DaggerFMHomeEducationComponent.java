/*
 * Dagger component that fills FMHomeEducationActivity's injected fields. builder() returns a
 * Builder that takes the module and AppComponent. build() checks both, and the private constructor
 * runs initialize() once to link the providers. AppComponent lookups feed a cached model; the
 * module turns it into the contract model and also supplies a cached view; these and further
 * AppComponent objects feed a cached presenter. inject() hands the activity to an injector that
 * reads the presenter provider, so nothing beyond the provider objects is created before the first
 * injection.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMHomeEducationModule;
import com.belvirio.gkwx.di.module.FMHomeEducationModule_ProvideFMHomeEducationModelFactory;
import com.belvirio.gkwx.di.module.FMHomeEducationModule_ProvideFMHomeEducationViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMHomeEducationContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMHomeEducationModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMHomeEducationModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMHomeEducationPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMHomeEducationPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMHomeEducationActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMHomeEducationActivity_MembersInjector;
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
 * Wires FMHomeEducationActivity. Presenter, model and view come from FMHomeEducationModule and
 * their factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerFMHomeEducationComponent implements FMHomeEducationComponent {
  /**
   * Four AppComponent lookups that are the model factory's inputs; ApplicationProvider also goes
   * to the presenter factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model; only the module's model provider consumes it.
   */
  private Provider<FMHomeEducationModel> fMHomeEducationModelProvider;

  /**
   * The contract model the presenter actually receives, as chosen by the module.
   */
  private Provider<FMHomeEducationContract.Model> provideFMHomeEducationModelProvider;

  /**
   * The view comes from the module alone, with no other dependency.
   */
  private Provider<FMHomeEducationContract.View> provideFMHomeEducationViewProvider;

  /**
   * The RxErrorHandler, ImageLoader and AppManager lookups are used only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The cached presenter; the activity injector is its only consumer here.
   */
  private Provider<FMHomeEducationPresenter> fMHomeEducationPresenterProvider;

  /**
   * Null until the last step of initialize(), so inject() needs a fully built component.
   */
  private MembersInjector<FMHomeEducationActivity> fMHomeEducationActivityMembersInjector;

  /**
   * Reached only from Builder.build(), after the module and AppComponent have been checked.
   */
  private DaggerFMHomeEducationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call gives a new Builder with nothing set.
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
          // builder.appComponent is read once, when initialize() creates this factory, so later
          // changes to the builder are not seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent throws NullPointerException with this message when get()
            // runs, not when the component is built.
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

    // DoubleCheck keeps the first value, so one FMHomeEducationModel exists per component instance.
    this.fMHomeEducationModelProvider =
        DoubleCheck.provider(
            FMHomeEducationModel_Factory.create(
                MembersInjectors.<FMHomeEducationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached FMHomeEducationModel provider.
    this.provideFMHomeEducationModelProvider =
        DoubleCheck.provider(FMHomeEducationModule_ProvideFMHomeEducationModelFactory.create(builder.fMHomeEducationModule, fMHomeEducationModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideFMHomeEducationViewProvider =
        DoubleCheck.provider(FMHomeEducationModule_ProvideFMHomeEducationViewFactory.create(builder.fMHomeEducationModule));

    // The remaining AppComponent objects are needed only by the presenter.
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
    this.fMHomeEducationPresenterProvider =
        DoubleCheck.provider(
            FMHomeEducationPresenter_Factory.create(
                MembersInjectors.<FMHomeEducationPresenter>noOp(),
                provideFMHomeEducationModelProvider,
                provideFMHomeEducationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.fMHomeEducationActivityMembersInjector = FMHomeEducationActivity_MembersInjector.create(fMHomeEducationPresenterProvider);
  }

  /**
   * Activities injected through one component share its presenter, model and view, since those
   * providers are cached per component.
   */
  @Override
  public void inject(FMHomeEducationActivity activity) {
    // FMHomeEducationActivity_MembersInjector takes the presenter from the cached provider, so the
    // first injection builds the presenter together with the model and view it depends on.
    fMHomeEducationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Passed to both module factories during initialize().
     */
    private FMHomeEducationModule fMHomeEducationModule;

    /**
     * Copied into each AppComponent-backed factory during initialize().
     */
    private AppComponent appComponent;

    /**
     * Private, so a Builder comes only from builder().
     */
    private Builder() {}

    /**
     * The module is checked first, so when both are missing the message names the module.
     */
    public FMHomeEducationComponent build() {
      if (fMHomeEducationModule == null) {
        throw new IllegalStateException(FMHomeEducationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() makes a separate component with its own cached presenter, model and view.
      return new DaggerFMHomeEducationComponent(this);
    }

    public Builder fMHomeEducationModule(FMHomeEducationModule fMHomeEducationModule) {
      // A null is rejected here with NullPointerException, so build() sees null only for a setter
      // that was never called. A second call replaces the first value.
      this.fMHomeEducationModule = Preconditions.checkNotNull(fMHomeEducationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule applies; the value set when build() runs is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
