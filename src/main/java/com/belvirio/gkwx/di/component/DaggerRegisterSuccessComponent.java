/*
 * Wires the dependencies that a RegisterSuccessActivity needs, ending in a
 * RegisterSuccessPresenter injected into it. Application-wide services are taken from an
 * AppComponent on each request, while the model, the module's contract model and view, and the
 * presenter are cached per component instance. Callers obtain a Builder, supply a
 * RegisterSuccessModule and an AppComponent, and call build(). Then inject() fills the activity
 * through a members injector backed by the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RegisterSuccessModule;
import com.belvirio.gkwx.di.module.RegisterSuccessModule_ProvideRegisterSuccessModelFactory;
import com.belvirio.gkwx.di.module.RegisterSuccessModule_ProvideRegisterSuccessViewFactory;
import com.belvirio.gkwx.mvp.contract.Login.RegisterSuccessContract;
import com.belvirio.gkwx.mvp.model.Login.RegisterSuccessModel;
import com.belvirio.gkwx.mvp.model.Login.RegisterSuccessModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Login.RegisterSuccessPresenter;
import com.belvirio.gkwx.mvp.presenter.Login.RegisterSuccessPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisterSuccessActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisterSuccessActivity_MembersInjector;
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
 * Has no public constructor; Builder.build() is the only way in, which guarantees initialize() has
 * run before inject().
 */
public final class DaggerRegisterSuccessComponent implements RegisterSuccessComponent {
  /**
   * Assigned in initialize() and left unchanged; this and the other AppComponent-backed providers
   * simply forward to the AppComponent each time.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete RegisterSuccessModel that the module later exposes as the contract model.
   */
  private Provider<RegisterSuccessModel> registerSuccessModelProvider;

  private Provider<RegisterSuccessContract.Model> provideRegisterSuccessModelProvider;

  private Provider<RegisterSuccessContract.View> provideRegisterSuccessViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterSuccessPresenter> registerSuccessPresenterProvider;

  /**
   * Depends on the presenter provider, so it can only be created after all the other fields.
   */
  private MembersInjector<RegisterSuccessActivity> registerSuccessActivityMembersInjector;

  private DaggerRegisterSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent reference is captured when this factory is made; a null result from
    // serviceManager() raises NullPointerException carrying the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // Uses the AppComponent method spelled Application(); the same provider goes to both the model
    // and the presenter factories.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: create() receives the current field values, so the service, cache, gson and
    // application providers above must be set first or null would be passed. DoubleCheck then
    // keeps the first model created for every later get().
    this.registerSuccessModelProvider =
        DoubleCheck.provider(
            RegisterSuccessModel_Factory.create(
                MembersInjectors.<RegisterSuccessModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's model method is called once per component and its result cached, giving the
    // presenter a RegisterSuccessContract.Model.
    this.provideRegisterSuccessModelProvider =
        DoubleCheck.provider(
            RegisterSuccessModule_ProvideRegisterSuccessModelFactory.create(
                builder.registerSuccessModule, registerSuccessModelProvider));

    // Needs nothing but the module; caching means repeated lookups return the same view.
    this.provideRegisterSuccessViewProvider =
        DoubleCheck.provider(
            RegisterSuccessModule_ProvideRegisterSuccessViewFactory.create(
                builder.registerSuccessModule));

    // Not cached here: every get() calls rxErrorHandler() on the AppComponent again.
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

    // One presenter per component: a second activity injected through the same component would
    // receive the identical presenter instance.
    this.registerSuccessPresenterProvider =
        DoubleCheck.provider(
            RegisterSuccessPresenter_Factory.create(
                MembersInjectors.<RegisterSuccessPresenter>noOp(),
                provideRegisterSuccessModelProvider,
                provideRegisterSuccessViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.registerSuccessActivityMembersInjector =
        RegisterSuccessActivity_MembersInjector.create(registerSuccessPresenterProvider);
  }

  @Override
  public void inject(RegisterSuccessActivity registerSuccessActivity) {
    // The first call triggers creation of the model, view and presenter through their cached
    // providers; later calls reuse those objects.
    registerSuccessActivityMembersInjector.injectMembers(registerSuccessActivity);
  }

  /**
   * Holds the two inputs until build(); the private constructor forces use of the static builder()
   * method.
   */
  public static final class Builder {
    private RegisterSuccessModule registerSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterSuccessComponent build() {
      // Checks run module first, then AppComponent, so an empty Builder reports the missing
      // RegisterSuccessModule.
      if (registerSuccessModule == null) {
        throw new IllegalStateException(
            RegisterSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again on the same Builder yields a separate component whose cached
      // providers start empty.
      return new DaggerRegisterSuccessComponent(this);
    }

    public Builder registerSuccessModule(RegisterSuccessModule registerSuccessModule) {
      // Null is rejected immediately with NullPointerException instead of waiting for build().
      this.registerSuccessModule = Preconditions.checkNotNull(registerSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
