/*
 * Dagger component for the ZSD course screen: it wraps the shared AppComponent's services as
 * providers, builds a model and presenter from them, and injects the presenter into
 * ZSDCourseFragment. Callers use builder(), supply a ZSDCourseModule and an AppComponent, then
 * call inject. initialize assigns the provider fields in dependency order, because each factory
 * keeps the providers it is handed. Model, view and presenter are cached by DoubleCheck, one per
 * component instance, while the AppComponent wrappers call through on every get.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ZSDCourseModule;
import com.belvirio.gkwx.di.module.ZSDCourseModule_ProvideZSDCourseModelFactory;
import com.belvirio.gkwx.di.module.ZSDCourseModule_ProvideZSDCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.ZSDCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZSDCourseModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.ZSDCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZSDCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.ZSDCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZSDCourseFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.ZSDCourseFragment_MembersInjector;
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

public final class DaggerZSDCourseComponent implements ZSDCourseComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ZSDCourseModel> zSDCourseModelProvider;

  /**
   * Contract-typed model, produced by the module from the cached concrete model.
   */
  private Provider<ZSDCourseContract.Model> provideZSDCourseModelProvider;

  private Provider<ZSDCourseContract.View> provideZSDCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance; every fragment injected through this component gets the
   * same object.
   */
  private Provider<ZSDCoursePresenter> zSDCoursePresenterProvider;

  private MembersInjector<ZSDCourseFragment> zSDCourseFragmentMembersInjector;

  private DaggerZSDCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory call passes the field's current value, so a provider used before
   * it is assigned would be handed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Reads the builder's AppComponent once, while initialize runs; later changes to the
          // builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Not cached: each get calls the AppComponent again, and a null result throws
            // NullPointerException with the message below.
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

    // The first get builds the model from the four providers; later gets return that same
    // instance. The no-op members injector means nothing is field-injected after construction.
    this.zSDCourseModelProvider =
        DoubleCheck.provider(
            ZSDCourseModel_Factory.create(
                MembersInjectors.<ZSDCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Receives the cached concrete model and is itself cached, so the contract Model stays a
    // single instance.
    this.provideZSDCourseModelProvider =
        DoubleCheck.provider(
            ZSDCourseModule_ProvideZSDCourseModelFactory.create(
                builder.zSDCourseModule, zSDCourseModelProvider));

    // Takes only the module, so the view comes from the module instance given to the builder.
    this.provideZSDCourseViewProvider =
        DoubleCheck.provider(
            ZSDCourseModule_ProvideZSDCourseViewFactory.create(builder.zSDCourseModule));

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

    // Combines contract model and view with error handler, Application, image loader and app
    // manager; the first injection creates it, later ones reuse it.
    this.zSDCoursePresenterProvider =
        DoubleCheck.provider(
            ZSDCoursePresenter_Factory.create(
                MembersInjectors.<ZSDCoursePresenter>noOp(),
                provideZSDCourseModelProvider,
                provideZSDCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the presenter provider.
    this.zSDCourseFragmentMembersInjector =
        ZSDCourseFragment_MembersInjector.create(zSDCoursePresenterProvider);
  }

  /**
   * Writes the cached presenter into the fragment; injecting the same or another fragment again
   * supplies the same presenter.
   */
  @Override
  public void inject(ZSDCourseFragment fragment) {
    zSDCourseFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ZSDCourseModule zSDCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent; for example, calling build after only
     * appComponent(...) throws IllegalStateException naming ZSDCourseModule.
     */
    public ZSDCourseComponent build() {
      if (zSDCourseModule == null) {
        throw new IllegalStateException(ZSDCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerZSDCourseComponent(this);
    }

    public Builder zSDCourseModule(ZSDCourseModule zSDCourseModule) {
      // A null module throws NullPointerException here rather than at build; returns this for
      // chaining.
      this.zSDCourseModule = Preconditions.checkNotNull(zSDCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
