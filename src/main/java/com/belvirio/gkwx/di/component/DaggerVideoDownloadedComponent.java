/*
 * Assembles the dependencies of VideoDownloadedFragment from a VideoDownloadedModule and an
 * AppComponent, which a Builder collects. build() rejects a missing input, and the constructor
 * runs initialize() exactly once. initialize() chains the providers: AppComponent-backed ones feed
 * the model, model and view feed the presenter, and the presenter provider feeds the fragment's
 * members injector. inject() then only forwards the fragment to that injector, and cached objects
 * are made on their first get() and kept for this component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.VideoDownloadedModule;
import com.belvirio.gkwx.di.module.VideoDownloadedModule_ProvideDownloadedModelFactory;
import com.belvirio.gkwx.di.module.VideoDownloadedModule_ProvideDownloadedViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadedModel;
import com.belvirio.gkwx.mvp.model.Download.VideoDownloadedModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadedPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.VideoDownloadedPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.VideoDownloadedFragment_MembersInjector;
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
 * Wires VideoDownloadedFragment. Presenter, model and view come from VideoDownloadedModule and
 * their factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerVideoDownloadedComponent implements VideoDownloadedComponent {
  /**
   * Per-request bridge to AppComponent.serviceManager(); its only consumer is the model factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<VideoDownloadedModel> videoDownloadedModelProvider;

  /**
   * Built by the module's factory from videoDownloadedModelProvider; this provider, not the
   * concrete one, is what the presenter factory receives.
   */
  private Provider<VideoDownloadedContract.Model> provideDownloadedModelProvider;

  /**
   * Needs only the module; no other provider goes into it.
   */
  private Provider<VideoDownloadedContract.View> provideDownloadedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoDownloadedPresenter> videoDownloadedPresenterProvider;

  /**
   * Set at the end of initialize(), which the constructor calls, so it is never null by the time
   * inject() can be called.
   */
  private MembersInjector<VideoDownloadedFragment> videoDownloadedFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), so builder.videoDownloadedModule and builder.appComponent
   * are non-null here.
   */
  private DaggerVideoDownloadedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each one is handed to later factories, so using a
   * field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory asks the component again on every get() and caches nothing.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Takes the builder's AppComponent when initialize() runs; setting a different one on
          // the builder afterwards leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent surfaces here as NullPointerException carrying this
            // message, on the first get() rather than when the component is built.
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

    // DoubleCheck keeps the first value, so one VideoDownloadedModel exists per component instance.
    this.videoDownloadedModelProvider =
        DoubleCheck.provider(
            VideoDownloadedModel_Factory.create(
                MembersInjectors.<VideoDownloadedModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached VideoDownloadedModel provider.
    this.provideDownloadedModelProvider =
        DoubleCheck.provider(VideoDownloadedModule_ProvideDownloadedModelFactory.create(builder.videoDownloadedModule, videoDownloadedModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideDownloadedViewProvider =
        DoubleCheck.provider(VideoDownloadedModule_ProvideDownloadedViewFactory.create(builder.videoDownloadedModule));

    // This and the next two providers exist only for the presenter factory below.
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

    // One presenter per component instance, built on first request.
    this.videoDownloadedPresenterProvider =
        DoubleCheck.provider(
            VideoDownloadedPresenter_Factory.create(
                MembersInjectors.<VideoDownloadedPresenter>noOp(),
                provideDownloadedModelProvider,
                provideDownloadedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.videoDownloadedFragmentMembersInjector = VideoDownloadedFragment_MembersInjector.create(videoDownloadedPresenterProvider);
  }

  /**
   * Any presenter the injector reads comes from the cached provider, so fragments injected by one
   * component instance share one presenter, model and view; separate fragments need separate
   * components to get separate instances.
   */
  @Override
  public void inject(VideoDownloadedFragment fragment) {
    videoDownloadedFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Required; handed to both module factories in initialize().
     */
    private VideoDownloadedModule videoDownloadedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * VideoDownloadedModule. The builder keeps its fields, so calling build() again yields a
     * second component with the same inputs but a new cached model, view and presenter.
     */
    public VideoDownloadedComponent build() {
      if (videoDownloadedModule == null) {
        throw new IllegalStateException(VideoDownloadedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVideoDownloadedComponent(this);
    }

    public Builder videoDownloadedModule(VideoDownloadedModule videoDownloadedModule) {
      // Null is refused right away with NullPointerException; a repeat call replaces the stored
      // module.
      this.videoDownloadedModule = Preconditions.checkNotNull(videoDownloadedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same contract as the module setter: null is rejected immediately and the last call wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
