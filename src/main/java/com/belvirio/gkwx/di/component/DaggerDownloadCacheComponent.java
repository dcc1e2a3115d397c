/*
 * Wires the download-cache screen. A Builder collects a DownloadCacheModule and an AppComponent.
 * The constructor then chains providers: shared services come from the AppComponent,
 * DownloadCacheModel is built from them, the module turns it into the contract Model and supplies
 * the View, and DownloadCachePresenter is made from those plus further AppComponent services.
 * inject() hands that presenter to a DownloadCacheActivity. Because the model, module outputs and
 * presenter are wrapped in DoubleCheck, one component instance creates each of them at most once.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DownloadCacheModule;
import com.belvirio.gkwx.di.module.DownloadCacheModule_ProvideDownloadCacheModelFactory;
import com.belvirio.gkwx.di.module.DownloadCacheModule_ProvideDownloadCacheViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadCacheModel;
import com.belvirio.gkwx.mvp.model.Download.DownloadCacheModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadCachePresenter;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadCachePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity;
import com.belvirio.gkwx.mvp.ui.activity.Download.DownloadCacheActivity_MembersInjector;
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

public final class DaggerDownloadCacheComponent implements DownloadCacheComponent {
  /**
   * Backed by an anonymous Factory that calls the AppComponent on every get(), so nothing is
   * cached in this class; reuse depends on what the AppComponent returns.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized through DoubleCheck: the first get() builds the model from the four providers above,
   * and later calls return that same object.
   */
  private Provider<DownloadCacheModel> downloadCacheModelProvider;

  /**
   * The contract-typed Model that the module derives from downloadCacheModelProvider, also
   * memoized.
   */
  private Provider<DownloadCacheContract.Model> provideDownloadCacheModelProvider;

  private Provider<DownloadCacheContract.View> provideDownloadCacheViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component instance, shared by every inject call on this component.
   */
  private Provider<DownloadCachePresenter> downloadCachePresenterProvider;

  private MembersInjector<DownloadCacheActivity> downloadCacheActivityMembersInjector;

  private DaggerDownloadCacheComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each create call reads the provider fields when it runs. If
   * the presenter line were moved above the model lines, it would pass null providers to the
   * presenter factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Read when initialize runs, after build() has confirmed the value is non-null.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Calls through to the AppComponent each time and throws NullPointerException with this
        // message if that call returns null.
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
    // The noOp injector means no members are injected into the model after construction. The
    // Application provider used here is the same one later passed to the presenter.
    this.downloadCacheModelProvider = DoubleCheck.provider(DownloadCacheModel_Factory.create(MembersInjectors.<DownloadCacheModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Because the module receives the memoized model, its provide method always wraps the one
    // shared model instance.
    this.provideDownloadCacheModelProvider = DoubleCheck.provider(DownloadCacheModule_ProvideDownloadCacheModelFactory.create(builder.downloadCacheModule, downloadCacheModelProvider));
    this.provideDownloadCacheViewProvider = DoubleCheck.provider(DownloadCacheModule_ProvideDownloadCacheViewFactory.create(builder.downloadCacheModule));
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
    // The presenter factory runs only on the first get(). It receives the contract Model and View
    // plus four AppComponent services.
    this.downloadCachePresenterProvider = DoubleCheck.provider(DownloadCachePresenter_Factory.create(MembersInjectors.<DownloadCachePresenter>noOp(), provideDownloadCacheModelProvider, provideDownloadCacheViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.downloadCacheActivityMembersInjector = DownloadCacheActivity_MembersInjector.create(downloadCachePresenterProvider);
  }

  @Override
  public void inject(DownloadCacheActivity activity) {
    // Calling this for two activities on one component gives both of them the same presenter and
    // view.
    downloadCacheActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DownloadCacheModule downloadCacheModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public DownloadCacheComponent build() {
      // A missing dependency fails here with IllegalStateException naming the type, before any
      // provider is created.
      if (downloadCacheModule == null) {
        throw new IllegalStateException(DownloadCacheModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadCacheComponent(this);
    }

    public Builder downloadCacheModule(DownloadCacheModule downloadCacheModule) {
      // Null is rejected immediately with NullPointerException, so build() only reports a module
      // that was never set. A second call replaces the first value.
      this.downloadCacheModule = Preconditions.checkNotNull(downloadCacheModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
