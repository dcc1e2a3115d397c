/*
 * Creates and connects everything a live-course activity needs, then injects the activity from
 * that graph. build() checks that the Builder holds both a LiveCourseModule and an AppComponent,
 * and the constructor wires all providers in initialize(). Objects owned by the AppComponent are
 * fetched through small forwarding factories on every request. The model, the contract model and
 * view, and the presenter are memoized, so one component hands out one of each.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LiveCourseModule;
import com.belvirio.gkwx.di.module.LiveCourseModule_ProvideLiveCourseModelFactory;
import com.belvirio.gkwx.di.module.LiveCourseModule_ProvideLiveCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseModel;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseActivity_MembersInjector;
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
 * All provider fields are filled once, in initialize(), and never reassigned, so one presenter
 * serves every injection made through this instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerLiveCourseComponent implements LiveCourseComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<LiveCourseActivity> liveCourseActivityMembersInjector;

  private Provider<LiveCourseModel> liveCourseModelProvider;

  private Provider<LiveCoursePresenter> liveCoursePresenterProvider;

  private Provider<LiveCourseContract.Model> provideLiveCourseModelProvider;

  private Provider<LiveCourseContract.View> provideLiveCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerLiveCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Keeps a private copy of builder.appComponent and asks it for the service manager on every
    // get() without caching. A null answer raises a NullPointerException with the message below.
    // The other forwarding factories in this method follow the same pattern.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // Built after the service manager, cache manager, Gson and Application bridges because
    // create() captures their current field values, which would still be null if this came first.
    // noOp() means no member injection on the model, and DoubleCheck returns the first instance on
    // later calls.
    this.liveCourseModelProvider =
        DoubleCheck.provider(
            LiveCourseModel_Factory.create(
                MembersInjectors.<LiveCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Routes the one LiveCourseModel through the module's provide method, exposing it as
    // LiveCourseContract.Model. The module method runs at most once per component because the
    // result is memoized.
    this.provideLiveCourseModelProvider =
        DoubleCheck.provider(
            LiveCourseModule_ProvideLiveCourseModelFactory.create(
                builder.liveCourseModule, liveCourseModelProvider));

    // Relies on nothing but the module. Memoization keeps the view the presenter receives the same
    // on every request.
    this.provideLiveCourseViewProvider =
        DoubleCheck.provider(
            LiveCourseModule_ProvideLiveCourseViewFactory.create(builder.liveCourseModule));

    // The error handler, image loader and app manager bridges are needed only by the presenter, so
    // they are assigned after the model chain but before the presenter block.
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

    // The six providers follow the factory's create() parameter order: contract model, contract
    // view, error handler, Application, image loader, app manager. Building the presenter, model
    // and view is deferred until the first get().
    this.liveCoursePresenterProvider =
        DoubleCheck.provider(
            LiveCoursePresenter_Factory.create(
                MembersInjectors.<LiveCoursePresenter>noOp(),
                provideLiveCourseModelProvider,
                provideLiveCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds only the presenter provider, so the memoized presenter is what every injected activity
    // receives.
    this.liveCourseActivityMembersInjector =
        LiveCourseActivity_MembersInjector.create(liveCoursePresenterProvider);
  }

  @Override
  public void inject(LiveCourseActivity activity) {
    // Fills the activity's injected members. Two activities injected by this component share one
    // presenter, while an activity injected by a component from a separate build() call gets its
    // own.
    liveCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the module and the app component. Each setter rejects null immediately, returns this
   * for chaining, and overwrites any earlier value.
   */
  public static final class Builder {
    private LiveCourseModule liveCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so a Builder with neither set names
     * LiveCourseModule in the exception. Reusing the Builder for another build() yields an
     * independent component with fresh memoized objects.
     */
    public LiveCourseComponent build() {
      if (liveCourseModule == null) {
        throw new IllegalStateException(
            LiveCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseComponent(this);
    }

    public Builder liveCourseModule(LiveCourseModule liveCourseModule) {
      this.liveCourseModule = Preconditions.checkNotNull(liveCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
