/*
 * Builds the dependencies of the collect-course-all screen and injects its presenter into a
 * CollectCourseAllFragment. The Builder takes a CollectCourseAllModule and an AppComponent, and
 * build() hands both to initialize(). That method wires providers in dependency order: first the
 * shared services read from the AppComponent, then the concrete model, then the module's contract
 * model and view, and last the presenter. The model, contract model, view and presenter are each
 * cached per component instance. After building, inject() fills the fragment from the presenter
 * provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CollectCourseAllModule;
import com.belvirio.gkwx.di.module.CollectCourseAllModule_ProvideCollectCourseAllModelFactory;
import com.belvirio.gkwx.di.module.CollectCourseAllModule_ProvideCollectCourseAllViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectCourseAllModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectCourseAllModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectCourseAllPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectCourseAllPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectCourseAllFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectCourseAllFragment_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerCollectCourseAllComponent implements CollectCourseAllComponent {
  /**
   * Holds no value of its own and asks the AppComponent again on every get(), as do the other
   * AppComponent-backed providers here.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached concrete model, so the contract model is always built from one instance per component.
   */
  private Provider<CollectCourseAllModel> collectCourseAllModelProvider;

  private Provider<CollectCourseAllContract.Model> provideCollectCourseAllModelProvider;

  /**
   * Comes only from the module held by the builder.
   */
  private Provider<CollectCourseAllContract.View> provideCollectCourseAllViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CollectCourseAllPresenter> collectCourseAllPresenterProvider;

  private MembersInjector<CollectCourseAllFragment> collectCourseAllFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build() after both inputs have been checked.
   */
  private DaggerCollectCourseAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the provider fields as they stand when it is created, so a provider must
   * be assigned before any factory that takes it, or that factory would hold null. For example,
   * the model provider is built only after the four AppComponent-backed providers it uses.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the builder's AppComponent once, during initialization.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The null check runs on each get(), so a null from the AppComponent throws a
            // NullPointerException with this message when the dependency is requested, not at
            // build time.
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

    // DoubleCheck constructs the model on the first get() and returns that same object afterwards,
    // with locking for concurrent callers; the no-op members injector adds no field injection.
    this.collectCourseAllModelProvider =
        DoubleCheck.provider(
            CollectCourseAllModel_Factory.create(
                MembersInjectors.<CollectCourseAllModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideCollectCourseAllModelProvider =
        DoubleCheck.provider(
            CollectCourseAllModule_ProvideCollectCourseAllModelFactory.create(
                builder.collectCourseAllModule, collectCourseAllModelProvider));

    this.provideCollectCourseAllViewProvider =
        DoubleCheck.provider(
            CollectCourseAllModule_ProvideCollectCourseAllViewFactory.create(
                builder.collectCourseAllModule));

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

    // Cached like the model, so the presenter is built once per component from the single contract
    // model and view.
    this.collectCourseAllPresenterProvider =
        DoubleCheck.provider(
            CollectCourseAllPresenter_Factory.create(
                MembersInjectors.<CollectCourseAllPresenter>noOp(),
                provideCollectCourseAllModelProvider,
                provideCollectCourseAllViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Because the presenter provider is cached, calling inject() twice on one component gives both
    // fragments the same presenter, while a second component builds its own.
    this.collectCourseAllFragmentMembersInjector =
        CollectCourseAllFragment_MembersInjector.create(collectCourseAllPresenterProvider);
  }

  @Override
  public void inject(CollectCourseAllFragment fragment) {
    collectCourseAllFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CollectCourseAllModule collectCourseAllModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder missing both inputs fails with
     * "com.belvirio.gkwx.di.module.CollectCourseAllModule must be set".
     */
    public CollectCourseAllComponent build() {
      if (collectCourseAllModule == null) {
        throw new IllegalStateException(
            CollectCourseAllModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectCourseAllComponent(this);
    }

    public Builder collectCourseAllModule(CollectCourseAllModule collectCourseAllModule) {
      // Rejects null at once with a NullPointerException; a second call replaces the earlier
      // module.
      this.collectCourseAllModule = Preconditions.checkNotNull(collectCourseAllModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The last AppComponent set before build() is the one every delegating provider captures.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
