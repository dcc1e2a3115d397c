/*
 * Prepares FMDownloadingFragment for use by supplying an FMDownloadingPresenter. The chain runs
 * from AppComponent services (service manager, cache manager, Gson, Application) into
 * FMDownloadingModel. It then goes through FMDownloadingModule's contract Model and View and into
 * the presenter, along with the error handler, image loader and app manager. Builder must receive
 * both the module and the AppComponent before build(), and initialize then assigns each provider
 * after the ones it depends on. Model, view and presenter are each kept once per component
 * instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMDownloadingModule;
import com.belvirio.gkwx.di.module.FMDownloadingModule_ProvideFMDownloadingModelFactory;
import com.belvirio.gkwx.di.module.FMDownloadingModule_ProvideFMDownloadingViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadingModel;
import com.belvirio.gkwx.mvp.model.Download.FMDownloadingModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadingPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.FMDownloadingPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadingFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.FMDownloadingFragment_MembersInjector;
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
 * Implements inject from FMDownloadingComponent, and the rest of the class wires providers for it.
 */
public final class DaggerFMDownloadingComponent implements FMDownloadingComponent {
  private Provider<FMDownloadingModel> fMDownloadingModelProvider;

  /**
   * Memoized contract Model, built by the module from the concrete model provider.
   */
  private Provider<FMDownloadingContract.Model> provideFMDownloadingModelProvider;

  private Provider<FMDownloadingContract.View> provideFMDownloadingViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice, by the concrete model and by the presenter, and each of them gets the
   * AppComponent's Application.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FMDownloadingPresenter> fMDownloadingPresenterProvider;

  /**
   * Built from the presenter provider only and used by inject.
   */
  private MembersInjector<FMDownloadingFragment> fMDownloadingFragmentMembersInjector;

  private DaggerFMDownloadingComponent(Builder builder) {
    // All wiring happens here, but no model or presenter is created until something calls get().
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The final builder parameter lets each anonymous factory read builder.appComponent when it is
   * created.
   */
  private void initialize(final Builder builder) {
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
          // A copy of the builder field taken at wiring time, one per factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            // A null from cacheManager() surfaces as a NullPointerException with this message on
            // that get(), which happens when the model is first built.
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
    // DoubleCheck is what keeps the model single per component; the plain Factory providers it
    // takes are read during that first construction.
    this.fMDownloadingModelProvider =
        DoubleCheck.provider(
            FMDownloadingModel_Factory.create(
                MembersInjectors.<FMDownloadingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Must come after the concrete model provider, which it takes as input.
    this.provideFMDownloadingModelProvider =
        DoubleCheck.provider(
            FMDownloadingModule_ProvideFMDownloadingModelFactory.create(
                builder.fMDownloadingModule, fMDownloadingModelProvider));
    // The module alone supplies the view, which is made on first use and then reused.
    this.provideFMDownloadingViewProvider =
        DoubleCheck.provider(
            FMDownloadingModule_ProvideFMDownloadingViewFactory.create(builder.fMDownloadingModule));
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
    // Built on the first get() from the memoized Model and View plus fresh reads of the four
    // AppComponent services.
    this.fMDownloadingPresenterProvider =
        DoubleCheck.provider(
            FMDownloadingPresenter_Factory.create(
                MembersInjectors.<FMDownloadingPresenter>noOp(),
                provideFMDownloadingModelProvider,
                provideFMDownloadingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Assigned last because it needs the presenter provider set just above.
    this.fMDownloadingFragmentMembersInjector =
        FMDownloadingFragment_MembersInjector.create(fMDownloadingPresenterProvider);
  }

  @Override
  public void inject(FMDownloadingFragment fMDownloadingFragment) {
    // The first call creates the chain of model, view and presenter, and later calls reuse them.
    fMDownloadingFragmentMembersInjector.injectMembers(fMDownloadingFragment);
  }

  public static final class Builder {
    private FMDownloadingModule fMDownloadingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Callers get the FMDownloadingComponent interface type, and an IllegalStateException is
     * thrown if either input is unset.
     */
    public FMDownloadingComponent build() {
      if (fMDownloadingModule == null) {
        throw new IllegalStateException(FMDownloadingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFMDownloadingComponent(this);
    }

    /**
     * Stores the module after a null check; repeated calls keep the last one.
     */
    public Builder fMDownloadingModule(FMDownloadingModule fMDownloadingModule) {
      this.fMDownloadingModule = Preconditions.checkNotNull(fMDownloadingModule);
      return this;
    }

    /**
     * Required, since build() throws without it.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
