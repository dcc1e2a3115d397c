/*
 * Connects ReplaceMobile2Activity to its presenter: inject places a ReplaceMobile2Presenter built
 * from a cached model, the module's View and AppComponent services into the activity. Builder
 * requires a ReplaceMobile2Module and an AppComponent, and build refuses to continue if either is
 * unset. initialize links the providers in dependency order, and objects appear only when the
 * first injection calls for the presenter. Service lookups go back to the AppComponent on every
 * request, while model, View and presenter are created once per component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ReplaceMobile2Module;
import com.belvirio.gkwx.di.module.ReplaceMobile2Module_ProvideReplaceMobile2ModelFactory;
import com.belvirio.gkwx.di.module.ReplaceMobile2Module_ProvideReplaceMobile2ViewFactory;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobile2Contract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobile2Model;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobile2Model_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobile2Presenter;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobile2Presenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobile2Activity;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobile2Activity_MembersInjector;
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

public final class DaggerReplaceMobile2Component implements ReplaceMobile2Component {
  /**
   * All fields are written once by initialize; DoubleCheck-backed ones keep one instance,
   * AppComponent-backed ones do not.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ReplaceMobile2Model> replaceMobile2ModelProvider;

  private Provider<ReplaceMobile2Contract.Model> provideReplaceMobile2ModelProvider;

  private Provider<ReplaceMobile2Contract.View> provideReplaceMobile2ViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReplaceMobile2Presenter> replaceMobile2PresenterProvider;

  /**
   * Created from the presenter provider, so it comes last.
   */
  private MembersInjector<ReplaceMobile2Activity> replaceMobile2ActivityMembersInjector;

  private DaggerReplaceMobile2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create stores the providers it is given at that moment, so every dependency is assigned
   * before its users. Moving a consumer above its dependency would capture null and fail only when
   * injection happens.
   */
  private void initialize(final Builder builder) {
    // Copies builder.appComponent into the factory at initialize time. get then calls the
    // AppComponent on every request and throws NullPointerException with this message if it yields
    // null.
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
    // The first get builds the model from the service manager, cache manager, Gson and Application
    // providers and returns it on every later call. The noOp injector skips injecting the model's
    // fields.
    this.replaceMobile2ModelProvider =
        DoubleCheck.provider(
            ReplaceMobile2Model_Factory.create(
                MembersInjectors.<ReplaceMobile2Model>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module maps the concrete model to ReplaceMobile2Contract.Model, and DoubleCheck here
    // keeps that mapping's result for the component's lifetime.
    this.provideReplaceMobile2ModelProvider =
        DoubleCheck.provider(
            ReplaceMobile2Module_ProvideReplaceMobile2ModelFactory.create(
                builder.replaceMobile2Module, replaceMobile2ModelProvider));
    // Needs only the module; the first View it returns is reused.
    this.provideReplaceMobile2ViewProvider =
        DoubleCheck.provider(
            ReplaceMobile2Module_ProvideReplaceMobile2ViewFactory.create(builder.replaceMobile2Module));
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
    // The cached presenter combines the contract Model and View with the error handler,
    // Application, image loader and app manager. Two activities injected through this component
    // therefore receive one shared presenter.
    this.replaceMobile2PresenterProvider =
        DoubleCheck.provider(
            ReplaceMobile2Presenter_Factory.create(
                MembersInjectors.<ReplaceMobile2Presenter>noOp(),
                provideReplaceMobile2ModelProvider,
                provideReplaceMobile2ViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.replaceMobile2ActivityMembersInjector =
        ReplaceMobile2Activity_MembersInjector.create(replaceMobile2PresenterProvider);
  }

  @Override
  public void inject(ReplaceMobile2Activity activity) {
    // Assigns the activity's injected members from the presenter provider; repeat calls do not
    // create a new presenter.
    replaceMobile2ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReplaceMobile2Module replaceMobile2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing dependencies are reported here, module first, as IllegalStateException naming the
     * type. Every call yields a separate component with separate caches.
     */
    public ReplaceMobile2Component build() {
      if (replaceMobile2Module == null) {
        throw new IllegalStateException(
            ReplaceMobile2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReplaceMobile2Component(this);
    }

    /**
     * Rejects null with NullPointerException at once; calling it again overwrites the earlier
     * module.
     */
    public Builder replaceMobile2Module(ReplaceMobile2Module replaceMobile2Module) {
      this.replaceMobile2Module = Preconditions.checkNotNull(replaceMobile2Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
