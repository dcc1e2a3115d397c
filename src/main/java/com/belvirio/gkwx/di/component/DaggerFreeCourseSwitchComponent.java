/*
 * Wires the free-course switch activity to its presenter. build() requires both a
 * FreeCourseSwitchModule and an AppComponent before the constructor builds the provider chain.
 * App-wide services are fetched from the AppComponent on every request. The model and the module's
 * model and view bindings are memoized per component. The presenter is not memoized, so each
 * inject() builds a fresh presenter around the shared model and view. The required order is
 * builder(), both setters, build(), then inject().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FreeCourseSwitchModule;
import com.belvirio.gkwx.di.module.FreeCourseSwitchModule_ProvideFreeCourseSwitchModelFactory;
import com.belvirio.gkwx.di.module.FreeCourseSwitchModule_ProvideFreeCourseSwitchViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.FreeCourseSwitchContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseSwitchModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.FreeCourseSwitchModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCourseSwitchPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.FreeCourseSwitchPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseSwitchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.FreeCourseSwitchActivity_MembersInjector;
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
 * initialize() sets each provider field exactly once during construction, and this class never
 * changes them afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerFreeCourseSwitchComponent implements FreeCourseSwitchComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The capitalized field name matches the AppComponent accessor Application() it wraps.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<FreeCourseSwitchModel> freeCourseSwitchModelProvider;

  /**
   * Exposes the model as FreeCourseSwitchContract.Model, which is the type the presenter factory
   * consumes.
   */
  private Provider<FreeCourseSwitchContract.Model> provideFreeCourseSwitchModelProvider;

  private Provider<FreeCourseSwitchContract.View> provideFreeCourseSwitchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FreeCourseSwitchPresenter> freeCourseSwitchPresenterProvider;

  /**
   * Pulls a presenter from freeCourseSwitchPresenterProvider on every injectMembers call.
   */
  private MembersInjector<FreeCourseSwitchActivity> freeCourseSwitchActivityMembersInjector;

  /**
   * Private, so a component exists only after Builder.build() has validated both inputs.
   */
  private DaggerFreeCourseSwitchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("MissingBraces")
  private void initialize(final Builder builder) {
    // Each get() delegates to appComponent.serviceManager() without caching. A null value is
    // turned into a NullPointerException carrying this message. The AppComponent is copied into a
    // final field when the wrapper is created, so it stays fixed even if the builder is later
    // given another one.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // Wrapped in DoubleCheck, so one FreeCourseSwitchModel is created on first use and reused. Its
    // four dependency providers are assigned above; reordering these statements would pass null
    // fields to create().
    this.freeCourseSwitchModelProvider =
        DoubleCheck.provider(
            FreeCourseSwitchModel_Factory.create(
                MembersInjectors.<FreeCourseSwitchModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Adapts the concrete model to the contract type through the module. It depends on
    // freeCourseSwitchModelProvider already being set, and it memoizes the result.
    this.provideFreeCourseSwitchModelProvider =
        DoubleCheck.provider(
            FreeCourseSwitchModule_ProvideFreeCourseSwitchModelFactory.create(
                builder.freeCourseSwitchModule, freeCourseSwitchModelProvider));

    // The module's view is memoized, so every presenter this component creates receives the same
    // view object.
    this.provideFreeCourseSwitchViewProvider =
        DoubleCheck.provider(
            FreeCourseSwitchModule_ProvideFreeCourseSwitchViewFactory.create(
                builder.freeCourseSwitchModule));

    // These three wrappers are needed only by the presenter factory below, so they must be
    // assigned before it.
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

    // Unlike the model and view, this provider has no DoubleCheck wrapper, so each get()
    // constructs a new FreeCourseSwitchPresenter. For example, two inject() calls on one component
    // produce two presenters that share the single model and view.
    this.freeCourseSwitchPresenterProvider =
        FreeCourseSwitchPresenter_Factory.create(
            MembersInjectors.<FreeCourseSwitchPresenter>noOp(),
            provideFreeCourseSwitchModelProvider,
            provideFreeCourseSwitchViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            imageLoaderProvider,
            appManagerProvider);

    this.freeCourseSwitchActivityMembersInjector =
        FreeCourseSwitchActivity_MembersInjector.create(freeCourseSwitchPresenterProvider);
  }

  /**
   * Assigns the activity a newly created presenter on every call, because the presenter provider
   * is unscoped.
   */
  @Override
  public void inject(FreeCourseSwitchActivity activity) {
    freeCourseSwitchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(). The setters chain, and calling one again
   * replaces its earlier value.
   */
  public static final class Builder {
    private FreeCourseSwitchModule freeCourseSwitchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports the module first when both are missing, with an IllegalStateException naming the
     * missing type.
     */
    public FreeCourseSwitchComponent build() {
      if (freeCourseSwitchModule == null) {
        throw new IllegalStateException(
            FreeCourseSwitchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFreeCourseSwitchComponent(this);
    }

    /**
     * Null is refused immediately by checkNotNull rather than being caught by build().
     */
    public Builder freeCourseSwitchModule(FreeCourseSwitchModule freeCourseSwitchModule) {
      this.freeCourseSwitchModule = Preconditions.checkNotNull(freeCourseSwitchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
