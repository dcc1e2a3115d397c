/*
 * Assembles the dependencies a VideoDownloadingFragment needs, taking shared services from an
 * AppComponent and the screen's model and view bindings from a VideoDownloadingModule. Builder
 * gathers both inputs, build() passes them to the constructor, and initialize chains providers in
 * dependency order: AppComponent lookups feed the model, the module turns model and view into
 * contract types, and those feed the presenter. The model, the module bindings and the presenter
 * are cached per component instance, while AppComponent lookups are repeated on every request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.VideoDownloadingModule;
import com.belvirio.gkwx.di.module.VideoDownloadingModule_ProvideDownloadingModelFactory;
import com.belvirio.gkwx.di.module.VideoDownloadingModule_ProvideDownloadingViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadingModel;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadingModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadingPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadingPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadingFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadingFragment_MembersInjector;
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

public final class DaggerVideoDownloadingComponent implements VideoDownloadingComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck-wrapped, so the concrete model is created at most once per component and then
   * reused.
   */
  private Provider<VideoDownloadingModel> videoDownloadingModelProvider;

  private Provider<VideoDownloadingContract.Model> provideDownloadingModelProvider;

  private Provider<VideoDownloadingContract.View> provideDownloadingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoDownloadingPresenter> videoDownloadingPresenterProvider;

  private MembersInjector<VideoDownloadingFragment> videoDownloadingFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), which has already checked that both inputs are set.
   */
  private DaggerVideoDownloadingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields' current values, so a provider
   * must be assigned before any line that passes it on. Placing the presenter block first would
   * hand it null providers. No get() is called in this method, so nothing is requested from
   * AppComponent or the module yet.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent at construction, so calling the builder's setter again later
          // does not change this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent becomes a NullPointerException with this message instead of
            // reaching the model or presenter as null.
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

    // The no-op members injector means no field injection follows construction. The model's four
    // inputs are the AppComponent-backed providers above, each re-queried whenever the factory
    // asks.
    this.videoDownloadingModelProvider =
        DoubleCheck.provider(
            VideoDownloadingModel_Factory.create(
                MembersInjectors.<VideoDownloadingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method is given the cached model provider and is itself cached, so the
    // presenter always sees the one contract model.
    this.provideDownloadingModelProvider =
        DoubleCheck.provider(
            VideoDownloadingModule_ProvideDownloadingModelFactory.create(
                builder.videoDownloadingModule, videoDownloadingModelProvider));

    // The view binding takes only the module as input and is cached, so each presenter request
    // sees the same view.
    this.provideDownloadingViewProvider =
        DoubleCheck.provider(
            VideoDownloadingModule_ProvideDownloadingViewFactory.create(
                builder.videoDownloadingModule));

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

    // Worked trace: the first inject calls get() here, which builds the model from ServiceManager,
    // CacheManager, Gson and Application, takes the view, and fetches the four remaining services.
    // A second inject through the same component reuses that presenter instead of building
    // another.
    this.videoDownloadingPresenterProvider =
        DoubleCheck.provider(
            VideoDownloadingPresenter_Factory.create(
                MembersInjectors.<VideoDownloadingPresenter>noOp(),
                provideDownloadingModelProvider,
                provideDownloadingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.videoDownloadingFragmentMembersInjector =
        VideoDownloadingFragment_MembersInjector.create(videoDownloadingPresenterProvider);
  }

  @Override
  public void inject(VideoDownloadingFragment instance) {
    videoDownloadingFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private VideoDownloadingModule videoDownloadingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the error names
     * VideoDownloadingModule. Each call makes a new component whose cached model and presenter are
     * separate from any other's.
     */
    public VideoDownloadingComponent build() {
      if (videoDownloadingModule == null) {
        throw new IllegalStateException(VideoDownloadingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoDownloadingComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() can only fail for an input
     * that was never set.
     */
    public Builder videoDownloadingModule(VideoDownloadingModule videoDownloadingModule) {
      this.videoDownloadingModule = Preconditions.checkNotNull(videoDownloadingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
