/*
 * Builds the object graph for a LiveCourseOneToOneFragment. The Builder requires a
 * LiveCourseOneToOneModule and an AppComponent, and initialize() links them into providers in
 * dependency order. App-wide services come from the AppComponent and produce the model, which the
 * module exposes as the contract Model alongside the contract View. The presenter is then built
 * from the Model, the View and further services. inject() passes the presenter provider's result
 * into the fragment, and caching ensures one presenter per component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LiveCourseOneToOneModule;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneModule_ProvideLiveCourseOneToOneModelFactory;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneModule_ProvideLiveCourseOneToOneViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneModel;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOnePresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOnePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseOneToOneFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Live.LiveCourseOneToOneFragment_MembersInjector;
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

public final class DaggerLiveCourseOneToOneComponent implements LiveCourseOneToOneComponent {
  /**
   * Cached: built on the first get() and then reused for the lifetime of this component, so the
   * model's four inputs are read once.
   */
  private Provider<LiveCourseOneToOneModel> liveCourseOneToOneModelProvider;

  private Provider<LiveCourseOneToOneContract.Model> provideLiveCourseOneToOneModelProvider;

  private Provider<LiveCourseOneToOneContract.View> provideLiveCourseOneToOneViewProvider;

  private MembersInjector<LiveCourseOneToOneFragment> liveCourseOneToOneFragmentMembersInjector;

  private Provider<LiveCourseOneToOnePresenter> liveCourseOneToOnePresenterProvider;

  /**
   * Uncached delegate, where every get() calls the AppComponent anew.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only reachable through Builder.build(), which guarantees both inputs are non-null here.
   */
  private DaggerLiveCourseOneToOneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers it is given at create() time. The inputs are therefore
   * assigned first, then the model, then the module's wrappers, then the presenter, and finally
   * the injector. Reordering these steps would hand a factory a null field.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the Builder once, at the time this object is created, so the component keeps
          // this AppComponent even if the Builder is changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null result from the AppComponent raises a NullPointerException with this message
            // here, instead of being passed further down the graph.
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

    // noOp means nothing is injected into the model's fields afterwards. The DoubleCheck wrapper
    // builds the model lazily and caches it.
    this.liveCourseOneToOneModelProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneModel_Factory.create(
                MembersInjectors.<LiveCourseOneToOneModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Cached adapter from the concrete model to LiveCourseOneToOneContract.Model, so the
    // presenter's Model is the same object as the one cached above.
    this.provideLiveCourseOneToOneModelProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneModule_ProvideLiveCourseOneToOneModelFactory.create(
                builder.liveCourseOneToOneModule, liveCourseOneToOneModelProvider));

    // The View is produced from the module alone, then cached so every consumer in this component
    // gets the same instance.
    this.provideLiveCourseOneToOneViewProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneModule_ProvideLiveCourseOneToOneViewFactory.create(
                builder.liveCourseOneToOneModule));

    // The error handler, image loader and app manager are needed only by the presenter, yet they
    // are still wired before it for the same ordering reason.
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

    // Six inputs: the cached Model and View plus four app-wide objects. DoubleCheck keeps one
    // presenter per component, even across several injected fragments.
    this.liveCourseOneToOnePresenterProvider =
        DoubleCheck.provider(
            LiveCourseOneToOnePresenter_Factory.create(
                MembersInjectors.<LiveCourseOneToOnePresenter>noOp(),
                provideLiveCourseOneToOneModelProvider,
                provideLiveCourseOneToOneViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the presenter provider rather than a presenter, so nothing is built until
    // injection reads it.
    this.liveCourseOneToOneFragmentMembersInjector =
        LiveCourseOneToOneFragment_MembersInjector.create(liveCourseOneToOnePresenterProvider);
  }

  /**
   * The first call here causes the presenter, and through it the model and view, to be created.
   * Later calls reuse those same objects.
   */
  @Override
  public void inject(LiveCourseOneToOneFragment fragment) {
    liveCourseOneToOneFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required inputs until build(). Each setter returns the Builder so calls can be
   * chained.
   */
  public static final class Builder {
    private LiveCourseOneToOneModule liveCourseOneToOneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates in order, module first, so when both inputs are missing the exception names the
     * module.
     */
    public LiveCourseOneToOneComponent build() {
      if (liveCourseOneToOneModule == null) {
        throw new IllegalStateException(
            LiveCourseOneToOneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseOneToOneComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so a null argument is reported at the
     * call site rather than at build().
     */
    public Builder liveCourseOneToOneModule(LiveCourseOneToOneModule liveCourseOneToOneModule) {
      this.liveCourseOneToOneModule = Preconditions.checkNotNull(liveCourseOneToOneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
