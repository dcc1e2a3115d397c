/*
 * Builds the downloaded-items presenter for FMDownloadedFragment. Builder takes an
 * FMDownloadedModule and an AppComponent, and build() refuses to go on unless both are set. Its
 * initialize links the providers so that AppComponent services feed FMDownloadedModel. The module
 * turns that model into the contract Model and supplies the View, and those plus more AppComponent
 * services make FMDownloadedPresenter. inject then sets that presenter on the fragment. Objects
 * wrapped in DoubleCheck live as long as this component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMDownloadedModule;
import com.belvirio.gkwx.di.module.FMDownloadedModule_ProvideFMDownloadedModelFactory;
import com.belvirio.gkwx.di.module.FMDownloadedModule_ProvideFMDownloadedViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadedModel;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadedModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadedPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadedPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadedFragment_MembersInjector;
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
 * Each built instance keeps its own presenter, model and view, so fragments injected through the
 * same instance share them.
 */
public final class DaggerFMDownloadedComponent implements FMDownloadedComponent {
  /**
   * The concrete model, memoized and used only through the contract Model provider below.
   */
  private Provider<FMDownloadedModel> fMDownloadedModelProvider;

  private Provider<FMDownloadedContract.Model> provideFMDownloadedModelProvider;

  private Provider<FMDownloadedContract.View> provideFMDownloadedViewProvider;

  /**
   * Plain factory: nothing is cached, so every get() calls the AppComponent method.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Created lazily: nothing behind it runs until the first get(), which inject triggers.
   */
  private Provider<FMDownloadedPresenter> fMDownloadedPresenterProvider;

  private MembersInjector<FMDownloadedFragment> fMDownloadedFragmentMembersInjector;

  private DaggerFMDownloadedComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to start, since the Builder constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component. Steps follow dependency order because create keeps the provider
   * references it is given, and a field not yet assigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the Builder when the factory is made, so the AppComponent used is the one
          // set before build().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If serviceManager() returns null, get() throws a NullPointerException with this
            // message instead of handing null to the model.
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
    // For example, the first get() calls the factory with the four service providers, and a second
    // get() returns the stored object without building again.
    this.fMDownloadedModelProvider =
        DoubleCheck.provider(
            FMDownloadedModel_Factory.create(
                MembersInjectors.<FMDownloadedModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module gets the memoized concrete model provider, and its own result is memoized too, so
    // the module method runs on first use and its result is then reused.
    this.provideFMDownloadedModelProvider =
        DoubleCheck.provider(
            FMDownloadedModule_ProvideFMDownloadedModelFactory.create(
                builder.fMDownloadedModule, fMDownloadedModelProvider));
    // Memoized like the model, so the presenter and any later use see one view object.
    this.provideFMDownloadedViewProvider =
        DoubleCheck.provider(
            FMDownloadedModule_ProvideFMDownloadedViewFactory.create(builder.fMDownloadedModule));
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
    // Presenter inputs come in this order: contract Model, View, error handler, Application, image
    // loader, app manager.
    this.fMDownloadedPresenterProvider =
        DoubleCheck.provider(
            FMDownloadedPresenter_Factory.create(
                MembersInjectors.<FMDownloadedPresenter>noOp(),
                provideFMDownloadedModelProvider,
                provideFMDownloadedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only the presenter provider is handed over, so the fragment receives nothing else from this
    // component.
    this.fMDownloadedFragmentMembersInjector =
        FMDownloadedFragment_MembersInjector.create(fMDownloadedPresenterProvider);
  }

  @Override
  public void inject(FMDownloadedFragment fMDownloadedFragment) {
    // Calling this for two fragments on the same component gives both the same presenter instance.
    fMDownloadedFragmentMembersInjector.injectMembers(fMDownloadedFragment);
  }

  public static final class Builder {
    private FMDownloadedModule fMDownloadedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module before the
     * AppComponent.
     */
    public FMDownloadedComponent build() {
      if (fMDownloadedModule == null) {
        throw new IllegalStateException(FMDownloadedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFMDownloadedComponent(this);
    }

    /**
     * A null throws a NullPointerException here rather than later in build.
     */
    public Builder fMDownloadedModule(FMDownloadedModule fMDownloadedModule) {
      this.fMDownloadedModule = Preconditions.checkNotNull(fMDownloadedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
