/*
 * Builds the dependency graph for the teaching-evaluation activity. Callers set a
 * TeachingEvaluationModule and an AppComponent on the Builder, and build() refuses to proceed
 * unless both are present, then the constructor wires every provider once in initialize. Objects
 * owned by the AppComponent are requested from it on every get(). The evaluation model, its
 * contract view and the presenter are held by DoubleCheck, so each exists once per component
 * instance. Calling inject fills the activity's fields through a members injector tied to that
 * single presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.TeachingEvaluationModule;
import com.belvirio.gkwx.di.module.TeachingEvaluationModule_ProvideTeachingEvaluationModelFactory;
import com.belvirio.gkwx.di.module.TeachingEvaluationModule_ProvideTeachingEvaluationViewFactory;
import com.belvirio.gkwx.mvp.contract.TeachingEvaluationContract;
import com.belvirio.gkwx.mvp.model.TeachingEvaluationModel;
import com.belvirio.gkwx.mvp.model.TeachingEvaluationModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.TeachingEvaluationPresenter;
import com.belvirio.gkwx.mvp.presenter.TeachingEvaluationPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.TeachingEvaluationActivity;
import com.belvirio.gkwx.mvp.ui.activity.TeachingEvaluationActivity_MembersInjector;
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
public final class DaggerTeachingEvaluationComponent implements TeachingEvaluationComponent {
  // Holds the injector created from the presenter provider; it is the last field initialize
  // assigns, since it depends on all the others.
  private MembersInjector<TeachingEvaluationActivity> teachingEvaluationActivityMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<TeachingEvaluationModel> teachingEvaluationModelProvider;

  private Provider<TeachingEvaluationContract.Model> provideTeachingEvaluationModelProvider;

  private Provider<TeachingEvaluationContract.View> provideTeachingEvaluationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TeachingEvaluationPresenter> teachingEvaluationPresenterProvider;

  // Only Builder.build calls this, so builder.teachingEvaluationModule and builder.appComponent
  // are both non-null by the time initialize reads them.
  private DaggerTeachingEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // These Factory adapters keep their own reference to the AppComponent and call it on each
    // get() without caching; a null result raises NullPointerException carrying the message below.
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
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to the AppComponent method named Application(); the result feeds both the model and
    // the presenter.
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

    // Created lazily: the first get() builds one TeachingEvaluationModel from ServiceManager,
    // CacheManager, Gson and Application, and later calls return it again; noOp performs no member
    // injection on it.
    this.teachingEvaluationModelProvider =
        DoubleCheck.provider(
            TeachingEvaluationModel_Factory.create(
                MembersInjectors.<TeachingEvaluationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Exposes the cached model as TeachingEvaluationContract.Model through the module, also
    // cached, so the presenter always sees the same contract model.
    this.provideTeachingEvaluationModelProvider =
        DoubleCheck.provider(
            TeachingEvaluationModule_ProvideTeachingEvaluationModelFactory.create(
                builder.teachingEvaluationModule, teachingEvaluationModelProvider));

    // The view comes from the module instance passed to the builder; caching means repeated
    // requests within this component return one view.
    this.provideTeachingEvaluationViewProvider =
        DoubleCheck.provider(
            TeachingEvaluationModule_ProvideTeachingEvaluationViewFactory.create(
                builder.teachingEvaluationModule));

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

    // On first use the presenter is built from the contract model and view plus four AppComponent
    // services, then reused for every later request, including later inject calls.
    this.teachingEvaluationPresenterProvider =
        DoubleCheck.provider(
            TeachingEvaluationPresenter_Factory.create(
                MembersInjectors.<TeachingEvaluationPresenter>noOp(),
                provideTeachingEvaluationModelProvider,
                provideTeachingEvaluationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.teachingEvaluationActivityMembersInjector =
        TeachingEvaluationActivity_MembersInjector.create(teachingEvaluationPresenterProvider);
  }

  @Override
  public void inject(TeachingEvaluationActivity teachingEvaluationActivity) {
    teachingEvaluationActivityMembersInjector.injectMembers(teachingEvaluationActivity);
  }

  // Both inputs are required. Setting one twice keeps the last value, and the order of the calls
  // does not matter.
  public static final class Builder {
    private TeachingEvaluationModule teachingEvaluationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().teachingEvaluationModule(m).build() with no AppComponent throws
     * IllegalStateException naming AppComponent before any wiring happens.
     */
    public TeachingEvaluationComponent build() {
      if (teachingEvaluationModule == null) {
        throw new IllegalStateException(
            TeachingEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeachingEvaluationComponent(this);
    }

    public Builder teachingEvaluationModule(TeachingEvaluationModule teachingEvaluationModule) {
      // A null module is refused here with NullPointerException, so build only has to catch a
      // setter that was skipped.
      this.teachingEvaluationModule = Preconditions.checkNotNull(teachingEvaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same AppComponent is later captured by every adapter in initialize, so replacing it
      // after build has no effect on a component already built.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
