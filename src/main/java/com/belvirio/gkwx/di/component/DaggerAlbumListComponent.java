/*
 * Assembles the album list screen's dependencies from an AlbumListModule and an AppComponent
 * handed to a Builder. During construction, initialize links app-wide objects, which are pulled
 * through on every request, to a model, a contract view and a presenter, each of which is created
 * lazily and then reused by this component. inject passes the presenter provider's result into an
 * AlbumListActivity, so the whole chain is built only when the first activity is injected.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.AlbumListModule;
import com.belvirio.gkwx.di.module.AlbumListModule_ProvideAlbumListModelFactory;
import com.belvirio.gkwx.di.module.AlbumListModule_ProvideAlbumListViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.AlbumListModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.AlbumListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.AlbumListPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.AlbumListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.AlbumListActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.AlbumListActivity_MembersInjector;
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
 * All twelve fields are set once during initialize; no other method writes them, so later calls to
 * inject share the same cached model, view and presenter.
 */
public final class DaggerAlbumListComponent implements AlbumListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AlbumListModel> albumListModelProvider;

  private Provider<AlbumListContract.Model> provideAlbumListModelProvider;

  private Provider<AlbumListContract.View> provideAlbumListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AlbumListPresenter> albumListPresenterProvider;

  private MembersInjector<AlbumListActivity> albumListActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which guarantees that both the module and the
   * AppComponent are present before initialize runs.
   */
  private DaggerAlbumListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory's create receives the provider objects
   * immediately. For example, albumListModelProvider must already exist before the presenter
   * factory that depends on it through provideAlbumListModelProvider is created.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Captured when the factory is created; because these factories are not wrapped in
      // DoubleCheck, every get() calls through to the AppComponent.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null from the AppComponent fails here with a NullPointerException carrying this
        // message, rather than surfacing later inside the model or presenter.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Wrapped in DoubleCheck, so the model is constructed on the first get() from the service
    // manager, cache manager, Gson and Application providers and then returned unchanged on every
    // later call.
    this.albumListModelProvider = DoubleCheck.provider(AlbumListModel_Factory.create(
        MembersInjectors.<AlbumListModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Uses the supplied module to expose the concrete model as AlbumListContract.Model; the
    // wrapper caches that result too.
    this.provideAlbumListModelProvider = DoubleCheck.provider(AlbumListModule_ProvideAlbumListModelFactory.create(builder.albumListModule, albumListModelProvider));
    // Only the module is needed here, so the view is whatever that module instance supplies,
    // cached after the first request.
    this.provideAlbumListViewProvider = DoubleCheck.provider(AlbumListModule_ProvideAlbumListViewFactory.create(builder.albumListModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter is created once per component from the model and view plus the error handler,
    // Application, image loader and app manager providers.
    this.albumListPresenterProvider = DoubleCheck.provider(AlbumListPresenter_Factory.create(
        MembersInjectors.<AlbumListPresenter>noOp(), provideAlbumListModelProvider, provideAlbumListViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // The members injector holds the cached presenter provider and writes its value into the
    // activity when injectMembers runs.
    this.albumListActivityMembersInjector = AlbumListActivity_MembersInjector.create(albumListPresenterProvider);
  }

  @Override
  public void inject(AlbumListActivity activity) {
    // A second activity injected by this same component receives the same presenter instance as
    // the first.
    albumListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlbumListModule albumListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder albumListModule(AlbumListModule albumListModule) {
      // Passing null throws a NullPointerException right away rather than deferring the failure to
      // build.
      this.albumListModule = Preconditions.checkNotNull(albumListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either required input was never set, checking the
     * module first and then the AppComponent.
     */
    public AlbumListComponent build() {
      if (albumListModule == null) {
        throw new IllegalStateException(AlbumListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumListComponent(this);
    }
  }
}
