/*
 * Builds the object graph behind ForgotPasswordActivity and injects its presenter. A Builder must
 * receive a ForgotPasswordModule and an AppComponent before build() creates the component.
 * initialize() then links the providers in order: AppComponent lookups become model constructor
 * inputs, the module adapts the model and supplies the view, and the presenter takes both plus the
 * error handler, image loader, app manager and Application. Model, view and presenter are created
 * lazily on the first inject() and then reused by this component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ForgotPasswordModule;
import com.belvirio.gkwx.di.module.ForgotPasswordModule_ProvideForgotPasswordModelFactory;
import com.belvirio.gkwx.di.module.ForgotPasswordModule_ProvideForgotPasswordViewFactory;
import com.belvirio.gkwx.mvp.contract.Login.ForgotPasswordContract;
import com.belvirio.gkwx.mvp.model.Login.ForgotPasswordModel;
import com.belvirio.gkwx.mvp.model.Login.ForgotPasswordModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Login.ForgotPasswordPresenter;
import com.belvirio.gkwx.mvp.presenter.Login.ForgotPasswordPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Login.ForgotPasswordActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.ForgotPasswordActivity_MembersInjector;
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

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ForgotPasswordModel> forgotPasswordModelProvider;

  private Provider<ForgotPasswordContract.Model> provideForgotPasswordModelProvider;

  private Provider<ForgotPasswordContract.View> provideForgotPasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private MembersInjector<ForgotPasswordActivity> forgotPasswordActivityMembersInjector;

  /**
   * Private, so the only path in is build(), which has already validated the builder.
   */
  private DaggerForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create call below reads fields that must already be assigned. Provider fields are read
   * at this point and not later, so the assignments follow dependency order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the AppComponent reference now. Because the builder may later be given another
    // AppComponent, this factory keeps using the one present when build() ran.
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
    // Used by both the model and the presenter. Since this factory does not cache, each of them
    // triggers its own appComponent.Application() call.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The first get() constructs the model; later calls on this component return the same
    // instance. A second component built from another builder constructs its own.
    this.forgotPasswordModelProvider =
        DoubleCheck.provider(
            ForgotPasswordModel_Factory.create(
                MembersInjectors.<ForgotPasswordModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Passes the cached model into the module's provide method, and caches that result as well.
    // The presenter always receives this contract Model and not forgotPasswordModelProvider
    // directly.
    this.provideForgotPasswordModelProvider =
        DoubleCheck.provider(
            ForgotPasswordModule_ProvideForgotPasswordModelFactory.create(
                builder.forgotPasswordModule, forgotPasswordModelProvider));
    // The view depends only on the module, so it can be produced without any AppComponent service.
    this.provideForgotPasswordViewProvider =
        DoubleCheck.provider(
            ForgotPasswordModule_ProvideForgotPasswordViewFactory.create(
                builder.forgotPasswordModule));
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
    // One presenter per component: re-injecting the same activity, or a recreated one, through
    // this component hands over the same presenter object, together with the model and view it was
    // built with.
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(
                MembersInjectors.<ForgotPasswordPresenter>noOp(),
                provideForgotPasswordModelProvider,
                provideForgotPasswordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // No object is built when this line runs; the injector only stores the provider to call later.
    this.forgotPasswordActivityMembersInjector =
        ForgotPasswordActivity_MembersInjector.create(forgotPasswordPresenterProvider);
  }

  /**
   * The first call constructs presenter, model and view, and asks AppComponent for its services.
   * Later calls reuse the cached objects and only set the activity's members again.
   */
  @Override
  public void inject(ForgotPasswordActivity activity) {
    forgotPasswordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields start null. build() refuses to run until both setters have stored non-null values.
   */
  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgotPasswordComponent build() {
      // The module check comes before the AppComponent check, so with neither set the exception
      // names ForgotPasswordModule.
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(
            ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null module, so the field can
     * only hold a non-null value.
     */
    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    /**
     * Same null rule as the module setter. It returns this so calls can be chained before build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
