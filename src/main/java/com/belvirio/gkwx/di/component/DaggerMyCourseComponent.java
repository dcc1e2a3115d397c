/*
 * Builds the object graph for MyCourseActivity: builder() collects a MyCourseModule and an
 * AppComponent, build() checks both and runs initialize() once, and inject() later hands an
 * activity to the members injector. Framework objects such as ServiceManager, Gson and Application
 * are fetched from AppComponent on every request. The MyCourseModel, the module's Contract.Model
 * and View, and the MyCoursePresenter are each wrapped in DoubleCheck, so each is created on its
 * first get() and then reused for the life of this component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.MyCourseModule;
import com.belvirio.gkwx.di.module.MyCourseModule_ProvideMyCourseModelFactory;
import com.belvirio.gkwx.di.module.MyCourseModule_ProvideMyCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.MyCourseContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyCourseModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.MyCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.MyCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.MyCourseActivity_MembersInjector;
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
 * Wires MyCourseActivity. Presenter, model and view come from MyCourseModule and their factories,
 * while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerMyCourseComponent implements MyCourseComponent {
  /**
   * Providers are kept in fields so initialize() can hand each one to the factories assigned after
   * it; only initialize() writes them, once, during construction.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider; provideMyCourseModelProvider wraps it, so the module receives this
   * cached MyCourseModel when it produces the contract-typed model.
   */
  private Provider<MyCourseModel> myCourseModelProvider;

  /**
   * The contract-typed model the presenter receives, cached on its own, so the module's model
   * method runs at most once per component.
   */
  private Provider<MyCourseContract.Model> provideMyCourseModelProvider;

  private Provider<MyCourseContract.View> provideMyCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Each component instance has its own cached presenter, so two build() calls give two separate
   * presenters, models and views.
   */
  private Provider<MyCoursePresenter> myCoursePresenterProvider;

  /**
   * The only member used after construction; inject() delegates to it.
   */
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize() reads them.
   */
  private DaggerMyCourseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both setters must be called before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each one is handed to later factories, so using a
   * field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory asks the component again on every get() and caches nothing.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // This field initializer runs when initialize() creates the factory, so the AppComponent
          // is read from the builder once and later get() calls never touch the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // checkNotNull throws NullPointerException with this message when AppComponent returns
            // null, so a missing ServiceManager fails at the moment it is requested.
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
            // Calls AppComponent's Application() method as named; this one provider feeds both the
            // model factory and the presenter factory.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one MyCourseModel exists per component instance.
    this.myCourseModelProvider =
        DoubleCheck.provider(
            MyCourseModel_Factory.create(
                MembersInjectors.<MyCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached MyCourseModel provider.
    this.provideMyCourseModelProvider =
        DoubleCheck.provider(MyCourseModule_ProvideMyCourseModelFactory.create(builder.myCourseModule, myCourseModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideMyCourseViewProvider =
        DoubleCheck.provider(MyCourseModule_ProvideMyCourseViewFactory.create(builder.myCourseModule));

    // This and the next two providers are consumed only by the presenter factory, so they just
    // need to be set before it.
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

    // One presenter per component instance, built on first request.
    this.myCoursePresenterProvider =
        DoubleCheck.provider(
            MyCoursePresenter_Factory.create(
                MembersInjectors.<MyCoursePresenter>noOp(),
                provideMyCourseModelProvider,
                provideMyCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(myCoursePresenterProvider);
  }

  @Override
  public void inject(MyCourseActivity activity) {
    // Hands the activity to the injector built over the cached presenter provider, so repeated
    // inject() calls on one component are supplied the same presenter.
    myCourseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private MyCourseModule myCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the exception names
     * MyCourseModule.
     */
    public MyCourseComponent build() {
      if (myCourseModule == null) {
        throw new IllegalStateException(MyCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads the module and AppComponent from it
      // immediately.
      return new DaggerMyCourseComponent(this);
    }

    public Builder myCourseModule(MyCourseModule myCourseModule) {
      // A null argument throws NullPointerException here, so build() sees null only if this setter
      // was never called; calling it again replaces the earlier module.
      this.myCourseModule = Preconditions.checkNotNull(myCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
