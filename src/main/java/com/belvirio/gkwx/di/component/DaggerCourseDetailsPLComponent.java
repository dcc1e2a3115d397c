/*
 * Wires the objects a CourseDetailsPLFragment needs. The Builder takes a CourseDetailsPLModule and
 * an AppComponent, and build() checks that both are set. initialize then links providers in a
 * chain: app-wide services from the AppComponent feed a CourseDetailsPLModel, the module turns
 * that model and its view into contract types, and those feed a CourseDetailsPLPresenter. inject()
 * passes that presenter to the fragment, and each component instance keeps its own single model,
 * view and presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseDetailsPLModule;
import com.belvirio.gkwx.di.module.CourseDetailsPLModule_ProvideCourseDetailsPLModelFactory;
import com.belvirio.gkwx.di.module.CourseDetailsPLModule_ProvideCourseDetailsPLViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsPLContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsPLModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsPLModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPLPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsPLPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsPLFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsPLFragment_MembersInjector;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCourseDetailsPLComponent implements CourseDetailsPLComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CourseDetailsPLFragment> courseDetailsPLFragmentMembersInjector;

  private Provider<CourseDetailsPLModel> courseDetailsPLModelProvider;

  private Provider<CourseDetailsPLPresenter> courseDetailsPLPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CourseDetailsPLContract.Model> provideCourseDetailsPLModelProvider;

  private Provider<CourseDetailsPLContract.View> provideCourseDetailsPLViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  // The constructor is private, so the only way in is Builder.build(), which has already rejected
  // a missing module or AppComponent before initialize reads them.
  private DaggerCourseDetailsPLComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here because each create() call receives the current value of the provider
  // fields passed to it. Every argument field is therefore assigned on an earlier line, and moving
  // the model line above gsonProvider would pass an unset field.
  private void initialize(final Builder builder) {
    // Adapts serviceManager() to a Provider. The AppComponent reference is copied from the builder
    // when this object is made, and nothing is cached, so each get() asks the AppComponent again.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null from the AppComponent stops here with a NullPointerException that carries this
        // message, instead of reaching the model's constructor.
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
    // Because of DoubleCheck, the first get() builds the model from the four app-level providers,
    // and later calls on this component return that same instance. noOp means nothing is injected
    // into the model after it is built.
    this.courseDetailsPLModelProvider = DoubleCheck.provider(CourseDetailsPLModel_Factory.create(MembersInjectors.<CourseDetailsPLModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module's provide method receives the cached concrete model and exposes it as
    // CourseDetailsPLContract.Model. The outer DoubleCheck caches that result, so the module
    // method runs at most once per component.
    this.provideCourseDetailsPLModelProvider = DoubleCheck.provider(CourseDetailsPLModule_ProvideCourseDetailsPLModelFactory.create(builder.courseDetailsPLModule, courseDetailsPLModelProvider));
    // The view depends only on the module object given to the builder.
    this.provideCourseDetailsPLViewProvider = DoubleCheck.provider(CourseDetailsPLModule_ProvideCourseDetailsPLViewFactory.create(builder.courseDetailsPLModule));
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
    // The presenter takes the contract model and view plus four app-level services. Since it is
    // held by DoubleCheck, repeated inject calls on one component hand out the same presenter.
    this.courseDetailsPLPresenterProvider = DoubleCheck.provider(CourseDetailsPLPresenter_Factory.create(MembersInjectors.<CourseDetailsPLPresenter>noOp(), provideCourseDetailsPLModelProvider, provideCourseDetailsPLViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.courseDetailsPLFragmentMembersInjector = CourseDetailsPLFragment_MembersInjector.create(courseDetailsPLPresenterProvider);
  }

  @Override
  public void inject(CourseDetailsPLFragment fragment) {
    // The first call is where the presenter, and through it the model and view, actually get
    // created.
    courseDetailsPLFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CourseDetailsPLModule courseDetailsPLModule;

    private Builder() {
    }

    public CourseDetailsPLComponent build() {
      // The module is checked before the AppComponent, so if both are missing the exception names
      // the module.
      if (courseDetailsPLModule == null) {
        throw new IllegalStateException(CourseDetailsPLModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCourseDetailsPLComponent(this);
    }

    public Builder courseDetailsPLModule(CourseDetailsPLModule courseDetailsPLModule) {
      // A null argument fails right here rather than later in build(). Calling the setter again
      // replaces the earlier module.
      this.courseDetailsPLModule = Preconditions.checkNotNull(courseDetailsPLModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
