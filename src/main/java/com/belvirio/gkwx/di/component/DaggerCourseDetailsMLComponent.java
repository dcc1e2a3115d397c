/*
 * Assembles the object graph that gives a CourseDetailsMLFragment its presenter. The Builder
 * gathers a CourseDetailsMLModule and an AppComponent, and build() throws if either is absent. The
 * constructor connects the providers in dependency order. AppComponent services build the model,
 * the module exposes the model as the contract Model and supplies the View, and the presenter
 * joins them with more app-wide services. inject() gives the fragment to a members injector fed by
 * the presenter provider. The model, contract Model, View and presenter sit behind DoubleCheck, so
 * a component instance makes each of them at most once and reuses it.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseDetailsMLModule;
import com.belvirio.gkwx.di.module.CourseDetailsMLModule_ProvideCourseDetailsMLModelFactory;
import com.belvirio.gkwx.di.module.CourseDetailsMLModule_ProvideCourseDetailsMLViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsMLModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsMLModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsMLPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsMLPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsMLFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsMLFragment_MembersInjector;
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

public final class DaggerCourseDetailsMLComponent implements CourseDetailsMLComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CourseDetailsMLFragment> courseDetailsMLFragmentMembersInjector;

  /**
   * Concrete model held behind DoubleCheck; the contract Model provider below wraps this one
   * rather than making a second model.
   */
  private Provider<CourseDetailsMLModel> courseDetailsMLModelProvider;

  private Provider<CourseDetailsMLPresenter> courseDetailsMLPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CourseDetailsMLContract.Model> provideCourseDetailsMLModelProvider;

  private Provider<CourseDetailsMLContract.View> provideCourseDetailsMLViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private so that only Builder.build() can construct it, after checking that both inputs are
   * present.
   */
  private DaggerCourseDetailsMLComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the provider fields as they stand at that moment, so dependencies
   * are assigned first; changing the order would pass null into the factories.
   */
  private void initialize(final Builder builder) {
    // These AppComponent wrappers hold builder.appComponent and query it afresh on every get(); a
    // null result is turned into a NullPointerException carrying the given message.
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

    // noOp leaves the model without post-construction field injection, so its four dependencies
    // must all come through the factory; DoubleCheck keeps the first model created.
    this.courseDetailsMLModelProvider = DoubleCheck.provider(CourseDetailsMLModel_Factory.create(
        MembersInjectors.<CourseDetailsMLModel>noOp(),
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        ApplicationProvider));

    // Passes the single cached CourseDetailsMLModel to the module and caches the contract Model
    // that comes back.
    this.provideCourseDetailsMLModelProvider = DoubleCheck.provider(CourseDetailsMLModule_ProvideCourseDetailsMLModelFactory.create(
        builder.courseDetailsMLModule, courseDetailsMLModelProvider));

    // Depends on nothing but the module; cached so that one View is shared within the component.
    this.provideCourseDetailsMLViewProvider = DoubleCheck.provider(CourseDetailsMLModule_ProvideCourseDetailsMLViewFactory.create(
        builder.courseDetailsMLModule));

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

    // Built from the contract Model and View plus four AppComponent services; because it is
    // cached, every fragment injected by this component shares one presenter.
    this.courseDetailsMLPresenterProvider = DoubleCheck.provider(CourseDetailsMLPresenter_Factory.create(
        MembersInjectors.<CourseDetailsMLPresenter>noOp(),
        provideCourseDetailsMLModelProvider,
        provideCourseDetailsMLViewProvider,
        rxErrorHandlerProvider,
        ApplicationProvider,
        imageLoaderProvider,
        appManagerProvider));

    // Must follow the presenter provider, which it is created from.
    this.courseDetailsMLFragmentMembersInjector = CourseDetailsMLFragment_MembersInjector.create(courseDetailsMLPresenterProvider);
  }

  /**
   * The first request through the cached providers creates the model, View and presenter; later
   * injections on the same component reuse those instances.
   */
  @Override
  public void inject(CourseDetailsMLFragment fragment) {
    courseDetailsMLFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters reject null at once, and build() reports any input that was never set with an
   * IllegalStateException, so the component always starts with both a module and an AppComponent.
   */
  public static final class Builder {
    private CourseDetailsMLModule courseDetailsMLModule;

    private AppComponent appComponent;

    private Builder() {}

    public CourseDetailsMLComponent build() {
      if (courseDetailsMLModule == null) {
        throw new IllegalStateException(
            CourseDetailsMLModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseDetailsMLComponent(this);
    }

    /**
     * Returns this so calls can be chained; a repeated call replaces the module set earlier.
     */
    public Builder courseDetailsMLModule(CourseDetailsMLModule courseDetailsMLModule) {
      this.courseDetailsMLModule = Preconditions.checkNotNull(courseDetailsMLModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
