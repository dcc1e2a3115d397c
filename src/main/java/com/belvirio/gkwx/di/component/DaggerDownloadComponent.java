/*
 * Builds the object graph for DownloadActivity. A Builder takes a DownloadModule and an
 * AppComponent, and build() refuses to continue unless both are set. initialize() creates
 * pass-through providers over the AppComponent's services, feeds them into DownloadModel, lets the
 * module expose that model and its View under the DownloadContract types, and combines these into
 * a DownloadPresenter. inject() writes that presenter into the activity. The model, module outputs
 * and presenter are memoized per component, so repeated injections share them.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DownloadModule;
import com.belvirio.gkwx.di.module.DownloadModule_ProvideDownloadModelFactory;
import com.belvirio.gkwx.di.module.DownloadModule_ProvideDownloadViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;
import com.belvirio.gkwx.mvp.model.Download.DownloadModel;
import com.belvirio.gkwx.mvp.model.Download.DownloadModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.DownloadPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.DownloadActivity;
import com.belvirio.gkwx.mvp.ui.activity.DownloadActivity_MembersInjector;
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

public final class DaggerDownloadComponent implements DownloadComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice: by the model factory and by the presenter factory, and both calls reach the same
   * AppComponent method.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * First get() constructs the DownloadModel, and DoubleCheck returns that instance afterwards.
   */
  private Provider<DownloadModel> downloadModelProvider;

  private Provider<DownloadContract.Model> provideDownloadModelProvider;

  /**
   * The View is taken from the module only once; every later request sees the same object.
   */
  private Provider<DownloadContract.View> provideDownloadViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Depends on the two module providers above, so it must be created after them in initialize.
   */
  private Provider<DownloadPresenter> downloadPresenterProvider;

  /**
   * Writes values from downloadPresenterProvider into the members of the activity passed to
   * inject.
   */
  private MembersInjector<DownloadActivity> downloadActivityMembersInjector;

  private DaggerDownloadComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line passes fields set by earlier lines to a factory, so this sequence cannot be
   * reordered freely. A provider used before it is assigned would be null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // No caching here: every get() asks the AppComponent again, and a null answer becomes a
        // NullPointerException.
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
    // Four providers feed the model constructor. The noOp members injector skips field injection
    // on the model.
    this.downloadModelProvider = DoubleCheck.provider(DownloadModel_Factory.create(MembersInjectors.<DownloadModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // builder.downloadModule is guaranteed non-null by build().
    this.provideDownloadModelProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadModelFactory.create(builder.downloadModule, downloadModelProvider));
    this.provideDownloadViewProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadViewFactory.create(builder.downloadModule));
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
    // The model and view arrive through their contract interfaces, while the remaining four come
    // straight from the AppComponent.
    this.downloadPresenterProvider = DoubleCheck.provider(DownloadPresenter_Factory.create(MembersInjectors.<DownloadPresenter>noOp(), provideDownloadModelProvider, provideDownloadViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.downloadActivityMembersInjector = DownloadActivity_MembersInjector.create(downloadPresenterProvider);
  }

  @Override
  public void inject(DownloadActivity activity) {
    // The presenter is built lazily on the first call, not when the component is built.
    downloadActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither dependency set, the exception names
     * DownloadModule.
     */
    public DownloadComponent build() {
      if (downloadModule == null) {
        throw new IllegalStateException(DownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadComponent(this);
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      // Fails fast on null. Calling it again overwrites the earlier module.
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
