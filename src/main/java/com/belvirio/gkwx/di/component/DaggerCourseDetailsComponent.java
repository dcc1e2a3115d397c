/*
 * Assembles the object graph that gives a CourseDetailsActivity its presenter. The Builder
 * collects a CourseDetailsModule and an AppComponent, and build() refuses to continue if either is
 * missing. The constructor then wires the providers in dependency order. App-wide services come
 * from the AppComponent through thin wrappers, the model is built from those services, the module
 * exposes it as the contract Model and supplies the View, and the presenter combines both with
 * more app services. inject() passes the activity to a members injector backed by the presenter
 * provider. The model, contract Model, View and presenter providers are wrapped in DoubleCheck, so
 * one component instance creates each of them at most once and shares it.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseDetailsModule;
import com.belvirio.gkwx.di.module.CourseDetailsModule_ProvideCourseDetailsModelFactory;
import com.belvirio.gkwx.di.module.CourseDetailsModule_ProvideCourseDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDetailsActivity_MembersInjector;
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

public final class DaggerCourseDetailsComponent implements CourseDetailsComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CourseDetailsActivity> courseDetailsActivityMembersInjector;

  /**
   * Concrete model, cached by DoubleCheck; the contract-typed provider below is built on top of
   * it, not alongside it.
   */
  private Provider<CourseDetailsModel> courseDetailsModelProvider;

  private Provider<CourseDetailsPresenter> courseDetailsPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CourseDetailsContract.Model> provideCourseDetailsModelProvider;

  private Provider<CourseDetailsContract.View> provideCourseDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already ensured that both
   * inputs are non-null.
   */
  private DaggerCourseDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call receives the current value of the provider fields it is
   * given, so a provider must be assigned before any later one that takes it; moving a line up
   * would pass null.
   */
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory keeps its own reference to builder.appComponent and asks
    // that component again on every get(), with no caching; a null reply throws
    // NullPointerException with the given message.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // noOp means the model gets no field injection after construction; all four dependencies go
    // through the factory. DoubleCheck keeps the first instance for the life of this component.
    this.courseDetailsModelProvider = DoubleCheck.provider(CourseDetailsModel_Factory.create(
        MembersInjectors.<CourseDetailsModel>noOp(),
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        ApplicationProvider));

    // Feeds the single cached concrete model into the module's provide method and caches the
    // contract Model that the module returns.
    this.provideCourseDetailsModelProvider = DoubleCheck.provider(CourseDetailsModule_ProvideCourseDetailsModelFactory.create(
        builder.courseDetailsModule, courseDetailsModelProvider));

    // The View depends only on the module, and caching it means the presenter and any other user
    // of this component see one View.
    this.provideCourseDetailsViewProvider = DoubleCheck.provider(CourseDetailsModule_ProvideCourseDetailsViewFactory.create(
        builder.courseDetailsModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter takes the contract Model and View plus four AppComponent services; because it
    // is cached, repeated inject() calls on this component receive the same presenter.
    this.courseDetailsPresenterProvider = DoubleCheck.provider(CourseDetailsPresenter_Factory.create(
        MembersInjectors.<CourseDetailsPresenter>noOp(),
        provideCourseDetailsModelProvider,
        provideCourseDetailsViewProvider,
        rxErrorHandlerProvider,
        ApplicationProvider,
        imageLoaderProvider,
        appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.courseDetailsActivityMembersInjector = CourseDetailsActivity_MembersInjector.create(courseDetailsPresenterProvider);
  }

  /**
   * Providers wrapped in DoubleCheck build their object on first request, so the first injection
   * that reaches the presenter creates the model, View and presenter; later injections through
   * this component reuse them.
   */
  @Override
  public void inject(CourseDetailsActivity activity) {
    courseDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters reject null at once, and build() rejects an input that was never set with an
   * IllegalStateException naming the missing type, so a built component never holds a null module
   * or AppComponent.
   */
  public static final class Builder {
    private CourseDetailsModule courseDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public CourseDetailsComponent build() {
      if (courseDetailsModule == null) {
        throw new IllegalStateException(
            CourseDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailsComponent(this);
    }

    /**
     * Returns this for chaining; a second call replaces the earlier module.
     */
    public Builder courseDetailsModule(CourseDetailsModule courseDetailsModule) {
      this.courseDetailsModule = Preconditions.checkNotNull(courseDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
