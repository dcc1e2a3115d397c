/*
 * Connects a LivePublicListActivity to its presenter by assigning a set of providers. AppComponent
 * accessors supply the service, cache, Gson, Application, error-handler, image-loader and
 * app-manager values. The LivePublicListModule adapts the model to the contract Model and provides
 * the View, and the presenter provider combines them. Use goes Builder setters, then build(), then
 * inject(activity). Within one component the model, contract Model, View and presenter are each
 * built at most once and then reused.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LivePublicListModule;
import com.belvirio.gkwx.di.module.LivePublicListModule_ProvideLivePublicListModelFactory;
import com.belvirio.gkwx.di.module.LivePublicListModule_ProvideLivePublicListViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LivePublicListContract;
import com.belvirio.gkwx.mvp.model.Live.LivePublicListModel;
import com.belvirio.gkwx.mvp.model.Live.LivePublicListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LivePublicListPresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LivePublicListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Live.LivePublicListActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LivePublicListActivity_MembersInjector;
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
public final class DaggerLivePublicListComponent implements LivePublicListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<LivePublicListModel> livePublicListModelProvider;

  private Provider<LivePublicListContract.Model> provideLivePublicListModelProvider;

  private Provider<LivePublicListContract.View> provideLivePublicListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LivePublicListPresenter> livePublicListPresenterProvider;

  private MembersInjector<LivePublicListActivity> livePublicListActivityMembersInjector;

  /**
   * Runs initialize() once, so every provider field is non-null by the time a caller can reach
   * inject().
   */
  private DaggerLivePublicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step passes earlier provider fields by value, so the four AppComponent-backed providers
   * must exist before the model step, and the model and View before the presenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Holds no value of its own: every get() asks the captured AppComponent again, and
    // checkNotNull turns a null answer into a NullPointerException.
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
    // The concrete model is built from four AppComponent-backed providers and then cached by
    // DoubleCheck; noOp skips member injection after construction.
    this.livePublicListModelProvider =
        DoubleCheck.provider(
            LivePublicListModel_Factory.create(
                MembersInjectors.<LivePublicListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // builder.livePublicListModule is read at this point, and the module wraps the cached model
    // provider as the contract Model.
    this.provideLivePublicListModelProvider =
        DoubleCheck.provider(
            LivePublicListModule_ProvideLivePublicListModelFactory.create(
                builder.livePublicListModule, livePublicListModelProvider));
    // The View needs only the module; caching keeps a single View per component.
    this.provideLivePublicListViewProvider =
        DoubleCheck.provider(
            LivePublicListModule_ProvideLivePublicListViewFactory.create(
                builder.livePublicListModule));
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
    // The presenter gets the contract Model and View plus four AppComponent-backed providers, and
    // DoubleCheck means one presenter per component no matter how many times inject() is called.
    this.livePublicListPresenterProvider =
        DoubleCheck.provider(
            LivePublicListPresenter_Factory.create(
                MembersInjectors.<LivePublicListPresenter>noOp(),
                provideLivePublicListModelProvider,
                provideLivePublicListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This must come last because it captures the finished presenter provider.
    this.livePublicListActivityMembersInjector =
        LivePublicListActivity_MembersInjector.create(livePublicListPresenterProvider);
  }

  @Override
  public void inject(LivePublicListActivity activity) {
    // Fills the activity's injected members with the presenter from the cached provider.
    livePublicListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private LivePublicListModule livePublicListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If both dependencies are missing, the exception reports LivePublicListModule, because that
     * check runs first; a Builder can build several components, and each has separate cached
     * instances.
     */
    public LivePublicListComponent build() {
      if (livePublicListModule == null) {
        throw new IllegalStateException(
            LivePublicListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLivePublicListComponent(this);
    }

    public Builder livePublicListModule(LivePublicListModule livePublicListModule) {
      // A null argument throws NullPointerException here instead of surfacing later in build();
      // returns this so setters can be chained.
      this.livePublicListModule = Preconditions.checkNotNull(livePublicListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
