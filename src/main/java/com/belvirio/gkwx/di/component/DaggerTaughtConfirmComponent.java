/*
 * Supplies the confirmation activity with its presenter. The Builder must receive a
 * TaughtConfirmModule and an AppComponent before build() creates the component, whose constructor
 * links every provider in initialize. Shared services such as ServiceManager, Gson and the error
 * handler are read from the AppComponent each time they are requested. The model, the
 * contract-typed model and view, and the presenter are cached by DoubleCheck for the life of this
 * component. inject passes the activity to a members injector backed by the presenter provider, so
 * activities injected through one component share one presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.TaughtConfirmModule;
import com.belvirio.gkwx.di.module.TaughtConfirmModule_ProvideTaughtConfirmModelFactory;
import com.belvirio.gkwx.di.module.TaughtConfirmModule_ProvideTaughtConfirmViewFactory;
import com.belvirio.gkwx.mvp.contract.TaughtConfirmContract;
import com.belvirio.gkwx.mvp.model.TaughtConfirmModel;
import com.belvirio.gkwx.mvp.model.TaughtConfirmModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.TaughtConfirmPresenter;
import com.belvirio.gkwx.mvp.presenter.TaughtConfirmPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.TaughtConfirmActivity;
import com.belvirio.gkwx.mvp.ui.activity.TaughtConfirmActivity_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTaughtConfirmComponent implements TaughtConfirmComponent {
  // Built from the presenter provider at the end of initialize; it is the only path by which
  // inject reaches the rest of the graph.
  private MembersInjector<TaughtConfirmActivity> taughtConfirmActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<TaughtConfirmModel> taughtConfirmModelProvider;

  private Provider<TaughtConfirmContract.Model> provideTaughtConfirmModelProvider;

  private Provider<TaughtConfirmContract.View> provideTaughtConfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TaughtConfirmPresenter> taughtConfirmPresenterProvider;

  // Reachable only from Builder.build, after both required inputs have been checked for null.
  private DaggerTaughtConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The AppComponent is captured when initialize runs; get() forwards to it every time and
    // throws NullPointerException if it returns null.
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

    // Follows the AppComponent's own method name, Application(); like the other adapters it does
    // no caching, so any caching happens on the AppComponent side.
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

    // First get() builds a TaughtConfirmModel from the four providers above, and later calls
    // return that same instance; noOp skips any field injection on it.
    this.taughtConfirmModelProvider =
        DoubleCheck.provider(
            TaughtConfirmModel_Factory.create(
                MembersInjectors.<TaughtConfirmModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Adapts the cached concrete model to TaughtConfirmContract.Model through the module, caching
    // the result as well.
    this.provideTaughtConfirmModelProvider =
        DoubleCheck.provider(
            TaughtConfirmModule_ProvideTaughtConfirmModelFactory.create(
                builder.taughtConfirmModule, taughtConfirmModelProvider));

    // The view is whatever the module given to the builder supplies; DoubleCheck makes sure the
    // presenter and any later callers see one view per component.
    this.provideTaughtConfirmViewProvider =
        DoubleCheck.provider(
            TaughtConfirmModule_ProvideTaughtConfirmViewFactory.create(
                builder.taughtConfirmModule));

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

    // The presenter is created lazily on the first get(), pulling the model, the view and four
    // AppComponent services, and the same presenter is returned afterwards.
    this.taughtConfirmPresenterProvider =
        DoubleCheck.provider(
            TaughtConfirmPresenter_Factory.create(
                MembersInjectors.<TaughtConfirmPresenter>noOp(),
                provideTaughtConfirmModelProvider,
                provideTaughtConfirmViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.taughtConfirmActivityMembersInjector =
        TaughtConfirmActivity_MembersInjector.create(taughtConfirmPresenterProvider);
  }

  @Override
  public void inject(TaughtConfirmActivity taughtConfirmActivity) {
    taughtConfirmActivityMembersInjector.injectMembers(taughtConfirmActivity);
  }

  // Accumulates the two required inputs; it is obtained only through builder() because its
  // constructor is private.
  public static final class Builder {
    private TaughtConfirmModule taughtConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: calling only taughtConfirmModule(m) and then build() throws IllegalStateException
     * naming AppComponent, and no providers are created.
     */
    public TaughtConfirmComponent build() {
      if (taughtConfirmModule == null) {
        throw new IllegalStateException(
            TaughtConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaughtConfirmComponent(this);
    }

    public Builder taughtConfirmModule(TaughtConfirmModule taughtConfirmModule) {
      // Rejects null at once with NullPointerException, so a missing value is reported here rather
      // than later during injection.
      this.taughtConfirmModule = Preconditions.checkNotNull(taughtConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
