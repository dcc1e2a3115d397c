/*
 * Supplies a WebActivity with a WebPresenter, pulling common services from an AppComponent and the
 * web model and view bindings from a WebModule. Builder.build() insists on both, then initialize
 * links providers so the AppComponent lookups construct WebModel. WebModule converts the model and
 * the view to WebContract types, and these plus four more services build the presenter. WebModel,
 * both module bindings and the presenter are created at most once per component; the
 * AppComponent-backed providers ask AppComponent again on each call.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WebModule;
import com.belvirio.gkwx.di.module.WebModule_ProvideWebModelFactory;
import com.belvirio.gkwx.di.module.WebModule_ProvideWebViewFactory;
import com.belvirio.gkwx.mvp.contract.WebContract;
import com.belvirio.gkwx.mvp.model.WebModel;
import com.belvirio.gkwx.mvp.model.WebModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WebPresenter;
import com.belvirio.gkwx.mvp.presenter.WebPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebActivity_MembersInjector;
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

public final class DaggerWebComponent implements WebComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<WebModel> webModelProvider;

  private Provider<WebContract.Model> provideWebModelProvider;

  private Provider<WebContract.View> provideWebViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WebPresenter> webPresenterProvider;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  /**
   * Private: the Builder is the only way in, and it has already checked both inputs.
   */
  private DaggerWebComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes providers already stored in fields, so the assignments must stay in
   * this order. A provider used before its assignment would be passed as null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is copied into the provider when it is created, so a later setter
          // call on the builder leaves it unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Asked anew on every get(); a null result throws NullPointerException with this
            // message.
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

    // The model gets no field injection (no-op injector). It is built from ServiceManager,
    // CacheManager, Gson and Application on first request, then held by DoubleCheck for this
    // component.
    this.webModelProvider =
        DoubleCheck.provider(
            WebModel_Factory.create(
                MembersInjectors.<WebModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Caches the module's result so the presenter always sees the same WebContract.Model, backed
    // by the one WebModel.
    this.provideWebModelProvider =
        DoubleCheck.provider(
            WebModule_ProvideWebModelFactory.create(builder.webModule, webModelProvider));

    // Depends on the module alone and is cached, so repeated requests return the same view.
    this.provideWebViewProvider =
        DoubleCheck.provider(WebModule_ProvideWebViewFactory.create(builder.webModule));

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

    // Trace: the first inject triggers get() here, which resolves the cached model and view and
    // fetches the error handler, Application, image loader and app manager. Injecting a second
    // WebActivity through this component hands it the same presenter.
    this.webPresenterProvider =
        DoubleCheck.provider(
            WebPresenter_Factory.create(
                MembersInjectors.<WebPresenter>noOp(),
                provideWebModelProvider,
                provideWebViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.webActivityMembersInjector =
        WebActivity_MembersInjector.create(webPresenterProvider);
  }

  /**
   * Delegates to the members injector, which reads the presenter from the cached provider above.
   */
  @Override
  public void inject(WebActivity activity) {
    webActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WebModule webModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing WebModule is reported before a missing AppComponent. Each successful call yields a
     * fresh component with its own cached graph.
     */
    public WebComponent build() {
      if (webModule == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException and returns this for chaining; a second call
     * overwrites the first.
     */
    public Builder webModule(WebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
