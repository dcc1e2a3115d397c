/*
 * Wires a LiveCourseNewFragment to its presenter through a chain of providers. The nested Builder
 * collects a LiveCourseNewModule and an AppComponent, and build() checks that both are set before
 * handing itself to the constructor. initialize() then turns app-wide objects from the
 * AppComponent into the model. The module maps that model and its own view to contract types, and
 * these, together with more app-wide objects, feed the presenter. After that, inject() is the only
 * entry point, and each component instance holds at most one presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LiveCourseNewModule;
import com.belvirio.gkwx.di.module.LiveCourseNewModule_ProvideLiveCourseNewModelFactory;
import com.belvirio.gkwx.di.module.LiveCourseNewModule_ProvideLiveCourseNewViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseNewModel;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseNewModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseNewPresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseNewPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseNewFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseNewFragment_MembersInjector;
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

public final class DaggerLiveCourseNewComponent implements LiveCourseNewComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and later calls return that same
   * object for as long as this component lives.
   */
  private Provider<LiveCourseNewModel> liveCourseNewModelProvider;

  private Provider<LiveCourseNewContract.Model> provideLiveCourseNewModelProvider;

  private Provider<LiveCourseNewContract.View> provideLiveCourseNewViewProvider;

  private MembersInjector<LiveCourseNewFragment> liveCourseNewFragmentMembersInjector;

  private Provider<LiveCourseNewPresenter> liveCourseNewPresenterProvider;

  /**
   * This and the other AppComponent-backed providers do no caching: every get() asks the
   * AppComponent again, so whether the objects are shared depends on the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerLiveCourseNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each create() call receives the provider fields as they stand at
   * that moment. A provider must be assigned before any factory that takes it, or that factory
   * would hold null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied when this factory object is built, so later setter calls on the same Builder do
          // not change what this component reads.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Fails fast with a NullPointerException carrying this message if the AppComponent
            // returns null, so null never reaches the model or presenter.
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

    // The model gets no field injection (noOp) and is built from the four app-wide providers.
    // DoubleCheck delays building it until the first get() and then keeps it.
    this.liveCourseNewModelProvider =
        DoubleCheck.provider(
            LiveCourseNewModel_Factory.create(
                MembersInjectors.<LiveCourseNewModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Maps the concrete model to the contract's Model type. Because both this provider and its
    // input are cached, the presenter receives the single model instance.
    this.provideLiveCourseNewModelProvider =
        DoubleCheck.provider(
            LiveCourseNewModule_ProvideLiveCourseNewModelFactory.create(
                builder.liveCourseNewModule, liveCourseNewModelProvider));

    // Depends on nothing but the module, and is cached so repeated requests yield the same View.
    this.provideLiveCourseNewViewProvider =
        DoubleCheck.provider(
            LiveCourseNewModule_ProvideLiveCourseNewViewFactory.create(
                builder.liveCourseNewModule));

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

    // The presenter takes the cached Model and View plus four app-wide services. DoubleCheck means
    // every fragment injected through this component shares one presenter.
    this.liveCourseNewPresenterProvider =
        DoubleCheck.provider(
            LiveCourseNewPresenter_Factory.create(
                MembersInjectors.<LiveCourseNewPresenter>noOp(),
                provideLiveCourseNewModelProvider,
                provideLiveCourseNewViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.liveCourseNewFragmentMembersInjector =
        LiveCourseNewFragment_MembersInjector.create(liveCourseNewPresenterProvider);
  }

  /**
   * initialize() only wires providers, so the presenter, model and view are created lazily when
   * the presenter provider is first read, not when build() runs.
   */
  @Override
  public void inject(LiveCourseNewFragment fragment) {
    liveCourseNewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters may be called in any order, and each rejects null at once with a NullPointerException.
   */
  public static final class Builder {
    private LiveCourseNewModule liveCourseNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the type if its setter was never called, so initialize()
     * never dereferences a null module or AppComponent.
     */
    public LiveCourseNewComponent build() {
      if (liveCourseNewModule == null) {
        throw new IllegalStateException(
            LiveCourseNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseNewComponent(this);
    }

    public Builder liveCourseNewModule(LiveCourseNewModule liveCourseNewModule) {
      this.liveCourseNewModule = Preconditions.checkNotNull(liveCourseNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
