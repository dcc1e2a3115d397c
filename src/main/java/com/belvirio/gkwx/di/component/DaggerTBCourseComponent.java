/*
 * Wires the course fragment to its presenter. A Builder collects a TBCourseModule and an
 * AppComponent, build() checks both, and the constructor runs initialize once to chain the
 * providers together. App-wide objects are fetched from the AppComponent on every request. The
 * model, the contract model and view, and the presenter are wrapped in DoubleCheck, so each is
 * made once per component instance. inject hands the fragment to a members injector that pulls the
 * presenter from this chain, so every fragment injected through one component gets the same
 * presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.TBCourseModule;
import com.belvirio.gkwx.di.module.TBCourseModule_ProvideTBCourseModelFactory;
import com.belvirio.gkwx.di.module.TBCourseModule_ProvideTBCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.TBCourseModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.TBCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.TBCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.TBCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.TBCourseFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.TBCourseFragment_MembersInjector;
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
public final class DaggerTBCourseComponent implements TBCourseComponent {
  // Assigned last in initialize because it needs the presenter provider to exist already; inject
  // depends on it, and the constructor always sets it before returning.
  private MembersInjector<TBCourseFragment> tBCourseFragmentMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<TBCourseModel> tBCourseModelProvider;

  private Provider<TBCourseContract.Model> provideTBCourseModelProvider;

  private Provider<TBCourseContract.View> provideTBCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TBCoursePresenter> tBCoursePresenterProvider;

  // Private, so instances come only through Builder.build, which has already rejected a missing
  // module or AppComponent.
  private DaggerTBCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each of these adapters copies builder.appComponent into its own field and asks it again on
    // every get(), with no caching. If the AppComponent answers null, get() throws
    // NullPointerException with the message below instead of passing null on.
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

    // DoubleCheck keeps the first TBCourseModel it builds and returns that same object on later
    // calls; noOp means no fields are injected into the model after construction.
    this.tBCourseModelProvider =
        DoubleCheck.provider(
            TBCourseModel_Factory.create(
                MembersInjectors.<TBCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wraps the module's mapping from the concrete model to the contract type, so the presenter
    // sees one shared contract model per component.
    this.provideTBCourseModelProvider =
        DoubleCheck.provider(
            TBCourseModule_ProvideTBCourseModelFactory.create(
                builder.tBCourseModule, tBCourseModelProvider));

    // The view comes only from the module given to the builder, and it is also cached after the
    // first call.
    this.provideTBCourseViewProvider =
        DoubleCheck.provider(TBCourseModule_ProvideTBCourseViewFactory.create(builder.tBCourseModule));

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
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Nothing is built here yet; the presenter, and through it the model, is created on the first
    // get(), which inject triggers, and is then reused.
    this.tBCoursePresenterProvider =
        DoubleCheck.provider(
            TBCoursePresenter_Factory.create(
                MembersInjectors.<TBCoursePresenter>noOp(),
                provideTBCourseModelProvider,
                provideTBCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.tBCourseFragmentMembersInjector =
        TBCourseFragment_MembersInjector.create(tBCoursePresenterProvider);
  }

  @Override
  public void inject(TBCourseFragment tBCourseFragment) {
    tBCourseFragmentMembersInjector.injectMembers(tBCourseFragment);
  }

  // Both setters must be called before build. Their order does not matter, and calling one twice
  // keeps the last value.
  public static final class Builder {
    private TBCourseModule tBCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() without the module throws IllegalStateException
     * naming TBCourseModule before any provider is created.
     */
    public TBCourseComponent build() {
      if (tBCourseModule == null) {
        throw new IllegalStateException(TBCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTBCourseComponent(this);
    }

    public Builder tBCourseModule(TBCourseModule tBCourseModule) {
      // A null argument fails here with NullPointerException, so the null checks in build only
      // catch a setter that was never called.
      this.tBCourseModule = Preconditions.checkNotNull(tBCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
