/*
 * Dagger component for the ZXing screen, injecting a presenter into ZXingActivity. A ZXingModule
 * and an AppComponent must both be given to the builder. initialize exposes AppComponent services
 * through uncached pass-through providers and stacks a cached model, view and presenter on them,
 * assigning fields in dependency order. Each component instance therefore holds one model and one
 * presenter, reused by every activity injected through it.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ZXingModule;
import com.belvirio.gkwx.di.module.ZXingModule_ProvideZXingModelFactory;
import com.belvirio.gkwx.di.module.ZXingModule_ProvideZXingViewFactory;
import com.belvirio.gkwx.mvp.contract.ZXingContract;
import com.belvirio.gkwx.mvp.model.ZXingModel;
import com.belvirio.gkwx.mvp.model.ZXingModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.ZXingPresenter;
import com.belvirio.gkwx.mvp.presenter.ZXingPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity;
import com.belvirio.gkwx.mvp.ui.activity.ZXingActivity_MembersInjector;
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

public final class DaggerZXingComponent implements ZXingComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ZXingModel> zXingModelProvider;

  /**
   * Contract-typed model supplied by the module from the cached concrete model.
   */
  private Provider<ZXingContract.Model> provideZXingModelProvider;

  private Provider<ZXingContract.View> provideZXingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single cached presenter, shared by each activity injected through this component.
   */
  private Provider<ZXingPresenter> zXingPresenterProvider;

  private MembersInjector<ZXingActivity> zXingActivityMembersInjector;

  private DaggerZXingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned dependency-first because factories capture the provider values passed in,
   * and an unassigned field would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds the AppComponent read from the builder during initialize; builder changes after
          // build are not seen.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the AppComponent on every get; a null result throws NullPointerException with
            // this message.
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

    // Built once on the first get from service manager, cache manager, Gson and Application, then
    // reused; the no-op injector performs no field injection.
    this.zXingModelProvider =
        DoubleCheck.provider(
            ZXingModel_Factory.create(
                MembersInjectors.<ZXingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Fed the cached concrete model and cached again, so the contract Model is one instance per
    // component.
    this.provideZXingModelProvider =
        DoubleCheck.provider(
            ZXingModule_ProvideZXingModelFactory.create(builder.zXingModule, zXingModelProvider));

    // Uses only the module, so the view comes from the builder's module instance.
    this.provideZXingViewProvider =
        DoubleCheck.provider(ZXingModule_ProvideZXingViewFactory.create(builder.zXingModule));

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

    // Created on first injection from model, view, error handler, Application, image loader and
    // app manager, then reused.
    this.zXingPresenterProvider =
        DoubleCheck.provider(
            ZXingPresenter_Factory.create(
                MembersInjectors.<ZXingPresenter>noOp(),
                provideZXingModelProvider,
                provideZXingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.zXingActivityMembersInjector = ZXingActivity_MembersInjector.create(zXingPresenterProvider);
  }

  /**
   * Sets the activity's injected members from the cached presenter; injecting again supplies the
   * same presenter.
   */
  @Override
  public void inject(ZXingActivity activity) {
    zXingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ZXingModule zXingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check runs before the AppComponent check; either missing throws
     * IllegalStateException naming that type.
     */
    public ZXingComponent build() {
      if (zXingModule == null) {
        throw new IllegalStateException(ZXingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZXingComponent(this);
    }

    public Builder zXingModule(ZXingModule zXingModule) {
      // Null throws NullPointerException at once; returns this for chaining.
      this.zXingModule = Preconditions.checkNotNull(zXingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
