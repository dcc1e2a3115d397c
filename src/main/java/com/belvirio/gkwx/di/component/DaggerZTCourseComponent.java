/*
 * Dagger component for the ZT course screen, injecting a presenter into ZTCourseFragment.
 * builder() must receive both a ZTCourseModule and an AppComponent before build succeeds.
 * initialize turns the AppComponent's accessors into pass-through providers, then layers a cached
 * model, view and presenter on top, in the order each depends on the previous ones. Because the
 * cached providers live in fields of this object, each built component owns its own model and
 * presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ZTCourseModule;
import com.belvirio.gkwx.di.module.ZTCourseModule_ProvideZTCourseModelFactory;
import com.belvirio.gkwx.di.module.ZTCourseModule_ProvideZTCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZTCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZTCourseModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZTCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZTCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZTCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZTCourseFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZTCourseFragment_MembersInjector;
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

public final class DaggerZTCourseComponent implements ZTCourseComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ZTCourseModel> zTCourseModelProvider;

  /**
   * Contract-typed model produced by the module from the cached concrete model.
   */
  private Provider<ZTCourseContract.Model> provideZTCourseModelProvider;

  private Provider<ZTCourseContract.View> provideZTCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter shared by every fragment injected through this component.
   */
  private Provider<ZTCoursePresenter> zTCoursePresenterProvider;

  private MembersInjector<ZTCourseFragment> zTCourseFragmentMembersInjector;

  private DaggerZTCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order must follow dependencies: factories capture the provider field values they
   * receive, so any field still unassigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent from the builder when initialize runs; the builder is not
          // consulted afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Forwards to the AppComponent on every call with no caching; a null return becomes a
            // NullPointerException carrying this message.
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

    // DoubleCheck builds the model on the first get from service manager, cache manager, Gson and
    // Application, then returns that instance; the no-op injector adds no field injection.
    this.zTCourseModelProvider =
        DoubleCheck.provider(
            ZTCourseModel_Factory.create(
                MembersInjectors.<ZTCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Module method receives the cached concrete model and its result is cached, keeping one
    // contract Model per component.
    this.provideZTCourseModelProvider =
        DoubleCheck.provider(
            ZTCourseModule_ProvideZTCourseModelFactory.create(
                builder.zTCourseModule, zTCourseModelProvider));

    // Depends only on the module, so the view is whatever the builder's module instance supplies.
    this.provideZTCourseViewProvider =
        DoubleCheck.provider(ZTCourseModule_ProvideZTCourseViewFactory.create(builder.zTCourseModule));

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

    // Created on the first injection from model, view, error handler, Application, image loader
    // and app manager, then reused.
    this.zTCoursePresenterProvider =
        DoubleCheck.provider(
            ZTCoursePresenter_Factory.create(
                MembersInjectors.<ZTCoursePresenter>noOp(),
                provideZTCourseModelProvider,
                provideZTCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last since it needs the presenter provider assigned just above.
    this.zTCourseFragmentMembersInjector =
        ZTCourseFragment_MembersInjector.create(zTCoursePresenterProvider);
  }

  /**
   * Fills the fragment's injected members from the cached presenter, so repeated injections share
   * one presenter.
   */
  @Override
  public void inject(ZTCourseFragment fragment) {
    zTCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ZTCourseModule zTCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; a builder with neither set fails naming
     * ZTCourseModule.
     */
    public ZTCourseComponent build() {
      if (zTCourseModule == null) {
        throw new IllegalStateException(ZTCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZTCourseComponent(this);
    }

    public Builder zTCourseModule(ZTCourseModule zTCourseModule) {
      // Rejects null immediately with NullPointerException; returns this so calls can be chained.
      this.zTCourseModule = Preconditions.checkNotNull(zTCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
