/*
 * Supplies DownloadCourseDetailActivity with its presenter. Builder gathers a
 * DownloadCourseDetailModule and an AppComponent, and build() throws unless both are present. The
 * private constructor then runs initialize(), which exposes AppComponent services as providers,
 * builds DownloadCourseDetailModel from four of them, passes that through the module to get the
 * contract Model, asks the module for the View, and assembles the presenter. inject() fills the
 * activity from the presenter provider. Scoped objects live as long as this component instance, so
 * a new component yields a new presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DownloadCourseDetailModule;
import com.belvirio.gkwx.di.module.DownloadCourseDetailModule_ProvideDownloadCourseDetailModelFactory;
import com.belvirio.gkwx.di.module.DownloadCourseDetailModule_ProvideDownloadCourseDetailViewFactory;
import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadCourseDetailModel;
import com.belvirio.gkwx.mvp.model.DownloadCourseDetailModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.DownloadCourseDetailPresenter;
import com.belvirio.gkwx.mvp.presenter.DownloadCourseDetailPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.DownloadCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.DownloadCourseDetailActivity_MembersInjector;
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

public final class DaggerDownloadCourseDetailComponent implements DownloadCourseDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The name starts with a capital letter to match the AppComponent method it calls.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model is memoized, so it is constructed at most once per component.
   */
  private Provider<DownloadCourseDetailModel> downloadCourseDetailModelProvider;

  /**
   * Wraps the memoized model through the module, giving the presenter the
   * DownloadCourseDetailContract.Model type.
   */
  private Provider<DownloadCourseDetailContract.Model> provideDownloadCourseDetailModelProvider;

  /**
   * The module's View, memoized so that the presenter and repeated requests share one instance.
   */
  private Provider<DownloadCourseDetailContract.View> provideDownloadCourseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The memoized presenter. Its dependencies are resolved only when the first get() happens.
   */
  private Provider<DownloadCourseDetailPresenter> downloadCourseDetailPresenterProvider;

  private MembersInjector<DownloadCourseDetailActivity> downloadCourseDetailActivityMembersInjector;

  /**
   * Only build() calls this, after both required inputs have been checked.
   */
  private DaggerDownloadCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The AppComponent-backed ones come first, then the
   * model chain, then the remaining services, then the presenter and the injector.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Delegates on each call and converts a null service into a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck memoizes the result, so four services are resolved from the AppComponent only on
    // the first get(). The noOp injector performs no field injection on the model.
    this.downloadCourseDetailModelProvider = DoubleCheck.provider(DownloadCourseDetailModel_Factory.create(MembersInjectors.<DownloadCourseDetailModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideDownloadCourseDetailModelProvider = DoubleCheck.provider(DownloadCourseDetailModule_ProvideDownloadCourseDetailModelFactory.create(builder.downloadCourseDetailModule, downloadCourseDetailModelProvider));
    // Only the module is needed here, with no other provider.
    this.provideDownloadCourseDetailViewProvider = DoubleCheck.provider(DownloadCourseDetailModule_ProvideDownloadCourseDetailViewFactory.create(builder.downloadCourseDetailModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Seven inputs: a noOp injector, the contract Model and View, the error handler, the
    // Application, the image loader and the app manager.
    this.downloadCourseDetailPresenterProvider = DoubleCheck.provider(DownloadCourseDetailPresenter_Factory.create(MembersInjectors.<DownloadCourseDetailPresenter>noOp(), provideDownloadCourseDetailModelProvider, provideDownloadCourseDetailViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // The injector holds the memoized provider, so it never builds a second presenter for this
    // component.
    this.downloadCourseDetailActivityMembersInjector = DownloadCourseDetailActivity_MembersInjector.create(downloadCourseDetailPresenterProvider);
  }

  @Override
  public void inject(DownloadCourseDetailActivity activity) {
    // Two activities injected from the same component instance receive the identical presenter.
    downloadCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DownloadCourseDetailModule downloadCourseDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Construction is refused if either input is missing, so initialize() can dereference both
     * without checks.
     */
    public DownloadCourseDetailComponent build() {
      if (downloadCourseDetailModule == null) {
        throw new IllegalStateException(DownloadCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadCourseDetailComponent(this);
    }

    public Builder downloadCourseDetailModule(DownloadCourseDetailModule downloadCourseDetailModule) {
      // A null argument throws NullPointerException here rather than reaching build().
      this.downloadCourseDetailModule = Preconditions.checkNotNull(downloadCourseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Stores the graph whose services the anonymous factories in initialize() capture. The last
      // value set before build() is the one used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
