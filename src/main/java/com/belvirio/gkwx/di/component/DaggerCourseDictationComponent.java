/*
 * Sets up what a CourseDictationActivity needs. The Builder holds a CourseDictationModule and an
 * AppComponent, and build() throws unless both are present. initialize chains providers:
 * AppComponent services produce a CourseDictationModel, the module exposes it and a view through
 * the contract types, and these plus more services produce a CourseDictationPresenter. inject()
 * assigns that presenter to the activity, and one component instance creates each of model, view
 * and presenter at most once.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseDictationModule;
import com.belvirio.gkwx.di.module.CourseDictationModule_ProvideCourseDictationModelFactory;
import com.belvirio.gkwx.di.module.CourseDictationModule_ProvideCourseDictationViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDictationContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDictationModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDictationModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDictationPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDictationPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDictationActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CourseDictationActivity_MembersInjector;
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
public final class DaggerCourseDictationComponent implements CourseDictationComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CourseDictationActivity> courseDictationActivityMembersInjector;

  private Provider<CourseDictationModel> courseDictationModelProvider;

  private Provider<CourseDictationPresenter> courseDictationPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CourseDictationContract.Model> provideCourseDictationModelProvider;

  private Provider<CourseDictationContract.View> provideCourseDictationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  // Private, so instances come only from Builder.build(), after its null checks on both inputs.
  private DaggerCourseDictationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each create() call captures the provider fields it is given, so every field used as an
  // argument is assigned on an earlier line. Creation of the model, view and presenter waits until
  // a DoubleCheck wrapper's first get().
  private void initialize(final Builder builder) {
    // The AppComponent is copied from the builder into this adapter when it is made, and
    // serviceManager() is called again on each get(), with no caching.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // A null result fails here with a NullPointerException carrying this message.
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
    // On first get(), the model is constructed from four app-level providers, and the same
    // instance is returned afterwards. noOp means no injection happens after construction.
    this.courseDictationModelProvider = DoubleCheck.provider(CourseDictationModel_Factory.create(MembersInjectors.<CourseDictationModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module converts the cached model into CourseDictationContract.Model, and that result is
    // cached as well, so the module method runs once per component.
    this.provideCourseDictationModelProvider = DoubleCheck.provider(CourseDictationModule_ProvideCourseDictationModelFactory.create(builder.courseDictationModule, courseDictationModelProvider));
    // The view is taken from the module alone.
    this.provideCourseDictationViewProvider = DoubleCheck.provider(CourseDictationModule_ProvideCourseDictationViewFactory.create(builder.courseDictationModule));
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
    // The presenter combines the contract model and view with four app-level services. Because of
    // DoubleCheck, activities injected by this one component share a single presenter.
    this.courseDictationPresenterProvider = DoubleCheck.provider(CourseDictationPresenter_Factory.create(MembersInjectors.<CourseDictationPresenter>noOp(), provideCourseDictationModelProvider, provideCourseDictationViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.courseDictationActivityMembersInjector = CourseDictationActivity_MembersInjector.create(courseDictationPresenterProvider);
  }

  @Override
  public void inject(CourseDictationActivity activity) {
    // The first call triggers creation of the presenter and, through it, the model and view.
    courseDictationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CourseDictationModule courseDictationModule;

    private Builder() {
    }

    public CourseDictationComponent build() {
      // The module check comes first, so if both are missing the error names the module.
      if (courseDictationModule == null) {
        throw new IllegalStateException(CourseDictationModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }

      return new DaggerCourseDictationComponent(this);
    }

    public Builder courseDictationModule(CourseDictationModule courseDictationModule) {
      // A null argument is rejected immediately, and a repeat call replaces the module.
      this.courseDictationModule = Preconditions.checkNotNull(courseDictationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
