/*
 * Assembles the dependencies for a RegisteredActivity, ending in a RegisteredPresenter set into
 * it. Services shared across the app are fetched from an AppComponent on every request. The
 * concrete model, the RegisteredModule's contract model and view, and the presenter are each
 * created once per component and then reused. A Builder must be given both the module and the
 * AppComponent before build(), after which inject() passes the activity to a members injector fed
 * by the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RegisteredModule;
import com.belvirio.gkwx.di.module.RegisteredModule_ProvideRegisteredModelFactory;
import com.belvirio.gkwx.di.module.RegisteredModule_ProvideRegisteredViewFactory;
import com.belvirio.gkwx.mvp.contract.Login.RegisteredContract;
import com.belvirio.gkwx.mvp.model.Login.RegisteredModel;
import com.belvirio.gkwx.mvp.model.Login.RegisteredModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Login.RegisteredPresenter;
import com.belvirio.gkwx.mvp.presenter.Login.RegisteredPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisteredActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.RegisteredActivity_MembersInjector;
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
 * Only Builder.build() can create this, so all providers exist before any inject() call.
 */
public final class DaggerRegisteredComponent implements RegisteredComponent {
  /**
   * Assigned once in initialize(); like the other AppComponent-backed fields, it delegates to the
   * AppComponent on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete RegisteredModel, which the module re-exposes as RegisteredContract.Model.
   */
  private Provider<RegisteredModel> registeredModelProvider;

  private Provider<RegisteredContract.Model> provideRegisteredModelProvider;

  private Provider<RegisteredContract.View> provideRegisteredViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisteredPresenter> registeredPresenterProvider;

  /**
   * Set last because its presenter provider must already exist.
   */
  private MembersInjector<RegisteredActivity> registeredActivityMembersInjector;

  private DaggerRegisteredComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Keeps its own copy of builder.appComponent taken at wiring time; a null from
    // serviceManager() throws NullPointerException with the text given.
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

    // The AppComponent method is called Application(); this provider is shared by the model and
    // presenter factories.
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

    // The four providers passed here must be assigned beforehand, since create() captures their
    // current values and reordering would hand it null. DoubleCheck caches the first model built.
    this.registeredModelProvider =
        DoubleCheck.provider(
            RegisteredModel_Factory.create(
                MembersInjectors.<RegisteredModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Cached, so the module's model method runs at most once per component.
    this.provideRegisteredModelProvider =
        DoubleCheck.provider(
            RegisteredModule_ProvideRegisteredModelFactory.create(
                builder.registeredModule, registeredModelProvider));

    // Takes only the module; the cached view is reused for the component's lifetime.
    this.provideRegisteredViewProvider =
        DoubleCheck.provider(
            RegisteredModule_ProvideRegisteredViewFactory.create(builder.registeredModule));

    // Each get() re-asks the AppComponent, because no DoubleCheck wraps it.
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

    // Because this provider is cached, two activities injected through one component would share a
    // single presenter, model and view.
    this.registeredPresenterProvider =
        DoubleCheck.provider(
            RegisteredPresenter_Factory.create(
                MembersInjectors.<RegisteredPresenter>noOp(),
                provideRegisteredModelProvider,
                provideRegisteredViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.registeredActivityMembersInjector =
        RegisteredActivity_MembersInjector.create(registeredPresenterProvider);
  }

  @Override
  public void inject(RegisteredActivity registeredActivity) {
    // Construction of the presenter chain is deferred until this first call and reused on later
    // ones.
    registeredActivityMembersInjector.injectMembers(registeredActivity);
  }

  /**
   * Reached only through builder(); each build() produces a separate component with its own
   * caches.
   */
  public static final class Builder {
    private RegisteredModule registeredModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisteredComponent build() {
      // The module is checked before the AppComponent, so the first missing input reported is
      // RegisteredModule.
      if (registeredModule == null) {
        throw new IllegalStateException(
            RegisteredModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisteredComponent(this);
    }

    public Builder registeredModule(RegisteredModule registeredModule) {
      // Fails immediately with NullPointerException on a null module, so build() sees null only
      // when this setter was skipped.
      this.registeredModule = Preconditions.checkNotNull(registeredModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
