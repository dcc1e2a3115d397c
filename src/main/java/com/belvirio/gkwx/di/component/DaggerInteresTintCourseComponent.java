/*
 * Wires the course screen: it creates an InteresTintCoursePresenter with its model and view and
 * injects it into an InteresTintCourseActivity. Builder gathers an InteresTintCourseModule and an
 * AppComponent and refuses to build until both are present. initialize then links the providers in
 * a fixed order. Services from the AppComponent are requested afresh on each get(), while the
 * model, the module's model and view, and the presenter are each held by DoubleCheck for the life
 * of the component. inject routes the activity through the members injector built on the presenter
 * provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.InteresTintCourseModule;
import com.belvirio.gkwx.di.module.InteresTintCourseModule_ProvideInteresTintCourseModelFactory;
import com.belvirio.gkwx.di.module.InteresTintCourseModule_ProvideInteresTintCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.InteresTintCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.InteresTintCourseModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.InteresTintCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.InteresTintCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.InteresTintCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.InteresTintCourseActivity_MembersInjector;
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

public final class DaggerInteresTintCourseComponent implements InteresTintCourseComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached concrete model built from the four AppComponent-backed providers above it.
   */
  private Provider<InteresTintCourseModel> interesTintCourseModelProvider;

  /**
   * Contract Model as returned by the module, built from interesTintCourseModelProvider and
   * cached.
   */
  private Provider<InteresTintCourseContract.Model> provideInteresTintCourseModelProvider;

  /**
   * Contract View from the module, cached so the presenter and any later request get the same
   * object.
   */
  private Provider<InteresTintCourseContract.View> provideInteresTintCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component instance, shared by every activity this component injects.
   */
  private Provider<InteresTintCoursePresenter> interesTintCoursePresenterProvider;

  private MembersInjector<InteresTintCourseActivity> interesTintCourseActivityMembersInjector;

  /**
   * Private, so construction goes only through Builder.build() with both fields already validated.
   */
  private DaggerInteresTintCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before they are passed on, because each create or provider call stores the
   * provider references it receives. A reordered block would capture a null field and fail later
   * on get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once, at initialize time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the AppComponent on every get(). A null result throws NullPointerException
            // with this message instead of reaching the model.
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

    // DoubleCheck builds the InteresTintCourseModel on the first get() and returns that same
    // object afterwards. The noOp injector adds no field injection after the constructor.
    this.interesTintCourseModelProvider =
        DoubleCheck.provider(
            InteresTintCourseModel_Factory.create(
                MembersInjectors.<InteresTintCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Uses the module instance held by the builder together with the cached concrete model, so the
    // contract Model wraps exactly one model per component.
    this.provideInteresTintCourseModelProvider =
        DoubleCheck.provider(
            InteresTintCourseModule_ProvideInteresTintCourseModelFactory.create(
                builder.interesTintCourseModule, interesTintCourseModelProvider));

    // Only the module is needed to produce the view, and DoubleCheck keeps the first result.
    this.provideInteresTintCourseViewProvider =
        DoubleCheck.provider(
            InteresTintCourseModule_ProvideInteresTintCourseViewFactory.create(
                builder.interesTintCourseModule));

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

    // Combines the cached model and view with four uncached AppComponent-backed providers, and
    // caches the resulting presenter. The first request builds the whole chain: concrete model,
    // contract model, view, then presenter.
    this.interesTintCoursePresenterProvider =
        DoubleCheck.provider(
            InteresTintCoursePresenter_Factory.create(
                MembersInjectors.<InteresTintCoursePresenter>noOp(),
                provideInteresTintCourseModelProvider,
                provideInteresTintCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after the presenter provider is set, since the injector stores that provider.
    this.interesTintCourseActivityMembersInjector =
        InteresTintCourseActivity_MembersInjector.create(interesTintCoursePresenterProvider);
  }

  /**
   * Each call fills the activity's injected members from the presenter provider. Injecting two
   * activities with one component gives both the same presenter.
   */
  @Override
  public void inject(InteresTintCourseActivity activity) {
    interesTintCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InteresTintCourseModule interesTintCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module, then the AppComponent, throwing IllegalStateException with the canonical
     * class name of the first one missing. Otherwise it returns a fully wired component.
     */
    public InteresTintCourseComponent build() {
      if (interesTintCourseModule == null) {
        throw new IllegalStateException(
            InteresTintCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInteresTintCourseComponent(this);
    }

    /**
     * Rejects null with a NullPointerException at once. Repeated calls keep only the last module.
     */
    public Builder interesTintCourseModule(InteresTintCourseModule interesTintCourseModule) {
      this.interesTintCourseModule = Preconditions.checkNotNull(interesTintCourseModule);
      return this;
    }

    /**
     * Same null rule; the AppComponent stored here is the one every AppComponent-backed factory in
     * initialize captures when build() runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
