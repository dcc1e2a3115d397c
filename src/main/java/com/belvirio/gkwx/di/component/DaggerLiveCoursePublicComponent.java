/*
 * Wires a LiveCoursePublicFragment to its presenter through a chain of providers. Values from the
 * AppComponent feed the model, the LiveCoursePublicModule turns it into the contract Model and
 * also supplies the View, and all of these feed the presenter. A caller must set both the module
 * and the AppComponent on the Builder, call build(), then call inject() with the fragment. The
 * constructor runs initialize() once and fills every provider field in dependency order.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LiveCoursePublicModule;
import com.belvirio.gkwx.di.module.LiveCoursePublicModule_ProvideLiveCoursePublicModelFactory;
import com.belvirio.gkwx.di.module.LiveCoursePublicModule_ProvideLiveCoursePublicViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCoursePublicModel;
import com.belvirio.gkwx.mvp.model.Live.LiveCoursePublicModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePublicPresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePublicPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCoursePublicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCoursePublicFragment_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerLiveCoursePublicComponent implements LiveCoursePublicComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<LiveCoursePublicModel> liveCoursePublicModelProvider;

  private Provider<LiveCoursePublicContract.Model> provideLiveCoursePublicModelProvider;

  private Provider<LiveCoursePublicContract.View> provideLiveCoursePublicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LiveCoursePublicPresenter> liveCoursePublicPresenterProvider;

  private MembersInjector<LiveCoursePublicFragment> liveCoursePublicFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * dependencies are set before initialize() reads them.
   */
  private DaggerLiveCoursePublicComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the provider fields passed to
   * it, so every provider must be assigned before the line that hands it on; moving the presenter
   * step above the model steps would give it null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // builder.appComponent is read once, when the anonymous factory is created; each get() then
    // calls serviceManager() again without caching, and a null result makes checkNotNull throw
    // NullPointerException with this message.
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
    // DoubleCheck keeps the first model it builds and returns it on later get() calls, so one
    // component holds one model; noOp means no members are injected after the constructor runs.
    this.liveCoursePublicModelProvider =
        DoubleCheck.provider(
            LiveCoursePublicModel_Factory.create(
                MembersInjectors.<LiveCoursePublicModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module is read from the Builder here and receives the concrete model provider, which it
    // exposes as the contract Model.
    this.provideLiveCoursePublicModelProvider =
        DoubleCheck.provider(
            LiveCoursePublicModule_ProvideLiveCoursePublicModelFactory.create(
                builder.liveCoursePublicModule, liveCoursePublicModelProvider));
    // Comes from the module alone and is cached, so the presenter always gets the same View from
    // this component.
    this.provideLiveCoursePublicViewProvider =
        DoubleCheck.provider(
            LiveCoursePublicModule_ProvideLiveCoursePublicViewFactory.create(
                builder.liveCoursePublicModule));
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
    // Because this is wrapped in DoubleCheck, repeated inject() calls on one component hand out
    // the same presenter, while a second component built from the same Builder creates its own.
    this.liveCoursePublicPresenterProvider =
        DoubleCheck.provider(
            LiveCoursePublicPresenter_Factory.create(
                MembersInjectors.<LiveCoursePublicPresenter>noOp(),
                provideLiveCoursePublicModelProvider,
                provideLiveCoursePublicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.liveCoursePublicFragmentMembersInjector =
        LiveCoursePublicFragment_MembersInjector.create(liveCoursePublicPresenterProvider);
  }

  @Override
  public void inject(LiveCoursePublicFragment fragment) {
    // Sets the fragment's injected members from the cached presenter provider.
    liveCoursePublicFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private LiveCoursePublicModule liveCoursePublicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both are missing the exception names
     * LiveCoursePublicModule; each call builds a new component with its own cached instances.
     */
    public LiveCoursePublicComponent build() {
      if (liveCoursePublicModule == null) {
        throw new IllegalStateException(
            LiveCoursePublicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCoursePublicComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so this field is either unset or non-null;
     * returns this for chaining.
     */
    public Builder liveCoursePublicModule(LiveCoursePublicModule liveCoursePublicModule) {
      this.liveCoursePublicModule = Preconditions.checkNotNull(liveCoursePublicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
