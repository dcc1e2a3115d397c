/*
 * Builds a per-instance graph that ends in a LoginPresenter placed into LoginActivity. Builder
 * collects a LoginModule and an AppComponent; build() refuses to continue unless both are set, and
 * the constructor then runs initialize(). Data flows from AppComponent adapters into LoginModel,
 * through the module as LoginContract.Model, and together with the module's view into the
 * presenter. The model, contract model, view and presenter are held by DoubleCheck, so they are
 * created once per component and shared by every inject() call on it. Call builder(), both setters
 * and build() before inject().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LoginModule;
import com.belvirio.gkwx.di.module.LoginModule_ProvideLoginModelFactory;
import com.belvirio.gkwx.di.module.LoginModule_ProvideLoginViewFactory;
import com.belvirio.gkwx.mvp.contract.Login.LoginContract;
import com.belvirio.gkwx.mvp.model.Login.LoginModel;
import com.belvirio.gkwx.mvp.model.Login.LoginModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Login.LoginPresenter;
import com.belvirio.gkwx.mvp.presenter.Login.LoginPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.LoginActivity_MembersInjector;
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
 * Wires LoginActivity. Presenter, model and view come from LoginModule and their factories, while
 * framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Together with the CacheManager and Gson providers below, this feeds only LoginModel_Factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used by both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model is reached by the presenter only through provideLoginModelProvider, which
   * wraps it as LoginContract.Model.
   */
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  /**
   * Supplied by the module with no provider inputs.
   */
  private Provider<LoginContract.View> provideLoginViewProvider;

  /**
   * This provider and the next two reach only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Assigned once and then reused by every inject() call.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Only build() calls this, after checking that loginModule and appComponent are both non-null.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder each time, so separate builders can't interfere with each other.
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
          // Reads the builder field once at creation, so changing the builder after build()
          // doesn't affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, this throws NullPointerException with the given
            // message instead of passing null on to LoginModel.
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
            // Application() is the accessor name AppComponent declares and is used as written.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one LoginModel exists per component instance.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached LoginModel provider.
    this.provideLoginModelProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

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
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  /**
   * Each call reads the same DoubleCheck-backed presenter provider, so two activities injected
   * through one component share one LoginPresenter.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public LoginComponent build() {
      // Checked first, so when both fields are missing the exception names LoginModule.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // At this point both fields are non-null, and initialize() reads them from this builder.
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // Rejects null immediately with NullPointerException. A later call overwrites the stored
      // module for future builds.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the module setter. Components already built keep the
      // AppComponent reference their factories copied.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
