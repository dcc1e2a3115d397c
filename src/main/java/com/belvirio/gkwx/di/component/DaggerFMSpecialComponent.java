/*
 * Builds one dependency graph per component instance and hands its presenter to FMSpecialActivity.
 * Builder takes an FMSpecialModule and an AppComponent, and build() checks both before the
 * constructor runs initialize(). The model is made from four AppComponent adapters, the module
 * wraps it as the contract model and supplies the view, and the presenter combines those two with
 * four more adapters. The model, contract model, view and presenter are each cached per instance,
 * so repeated inject() calls on one component reuse them. The required order is builder(), both
 * setters, build(), then inject().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMSpecialModule;
import com.belvirio.gkwx.di.module.FMSpecialModule_ProvideFMSpecialModelFactory;
import com.belvirio.gkwx.di.module.FMSpecialModule_ProvideFMSpecialViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMSpecialContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMSpecialModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMSpecialModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMSpecialPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMSpecialPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMSpecialActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMSpecialActivity_MembersInjector;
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
 * Wires FMSpecialActivity. Presenter, model and view come from FMSpecialModule and their factories,
 * while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerFMSpecialComponent implements FMSpecialComponent {
  /**
   * This provider and the next two, for CacheManager and Gson, go only to the model factory and
   * never to the presenter.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The only AppComponent-backed provider passed to both the model factory and the presenter
   * factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The presenter never receives this provider directly, only through
   * provideFMSpecialModelProvider, which exposes the model as FMSpecialContract.Model.
   */
  private Provider<FMSpecialModel> fMSpecialModelProvider;

  private Provider<FMSpecialContract.Model> provideFMSpecialModelProvider;

  /**
   * Built from the module alone, with no other provider as input.
   */
  private Provider<FMSpecialContract.View> provideFMSpecialViewProvider;

  /**
   * This provider and the next two go only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FMSpecialPresenter> fMSpecialPresenterProvider;

  /**
   * Set once at the end of initialize() and reused by every inject() call on this component.
   */
  private MembersInjector<FMSpecialActivity> fMSpecialActivityMembersInjector;

  /**
   * Private, so only Builder.build() can call it, after both required fields have been checked;
   * initialize() relies on neither being null.
   */
  private DaggerFMSpecialComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new Builder, and builders share no state.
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
          // Copies the builder's reference when the factory is created, so a later
          // appComponent(...) call on the same builder doesn't change what this component reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
            // AppComponent returns null, so the model and presenter factories never receive null.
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
            // The accessor name Application() is the one AppComponent declares and is used as
            // written.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one FMSpecialModel exists per component instance.
    this.fMSpecialModelProvider =
        DoubleCheck.provider(
            FMSpecialModel_Factory.create(
                MembersInjectors.<FMSpecialModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached FMSpecialModel provider.
    this.provideFMSpecialModelProvider =
        DoubleCheck.provider(FMSpecialModule_ProvideFMSpecialModelFactory.create(builder.fMSpecialModule, fMSpecialModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideFMSpecialViewProvider =
        DoubleCheck.provider(FMSpecialModule_ProvideFMSpecialViewFactory.create(builder.fMSpecialModule));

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
    this.fMSpecialPresenterProvider =
        DoubleCheck.provider(
            FMSpecialPresenter_Factory.create(
                MembersInjectors.<FMSpecialPresenter>noOp(),
                provideFMSpecialModelProvider,
                provideFMSpecialViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.fMSpecialActivityMembersInjector = FMSpecialActivity_MembersInjector.create(fMSpecialPresenterProvider);
  }

  /**
   * All calls use one presenter provider backed by DoubleCheck, so a second activity injected
   * through this component gets the presenter built for the first.
   */
  @Override
  public void inject(FMSpecialActivity activity) {
    fMSpecialActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private FMSpecialModule fMSpecialModule;

    private AppComponent appComponent;

    private Builder() {}

    public FMSpecialComponent build() {
      // This check runs before the AppComponent check, so a builder with neither set reports only
      // the module.
      if (fMSpecialModule == null) {
        throw new IllegalStateException(FMSpecialModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed so initialize() can read both fields, which are known to be
      // non-null at this point.
      return new DaggerFMSpecialComponent(this);
    }

    public Builder fMSpecialModule(FMSpecialModule fMSpecialModule) {
      // A null argument throws NullPointerException at once rather than at build(). Calling this
      // again replaces the module for builds made afterwards.
      this.fMSpecialModule = Preconditions.checkNotNull(fMSpecialModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the module setter. A component that was already built keeps
      // the AppComponent its factories copied.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
