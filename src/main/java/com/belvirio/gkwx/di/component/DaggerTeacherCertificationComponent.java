/*
 * Builds the objects behind TeacherCertificationActivity and injects the activity with them. A
 * Builder collects a TeacherCertificationModule and an AppComponent, and build() insists on both
 * before the private constructor calls initialize. Providers are chained in dependency order
 * there: AppComponent-backed factories feed the TeacherCertificationModel factory, which feeds the
 * module's contract-model provider; that provider, the module's view and further framework
 * providers feed the presenter factory, and the members injector wraps the result. Construction
 * calls no get(), so model, view and presenter are made only once inject() needs them, then kept
 * for this component; framework objects are requested from AppComponent each time.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.TeacherCertificationModule;
import com.belvirio.gkwx.di.module.TeacherCertificationModule_ProvideTeacherCertificationModelFactory;
import com.belvirio.gkwx.di.module.TeacherCertificationModule_ProvideTeacherCertificationViewFactory;
import com.belvirio.gkwx.mvp.contract.User.TeacherCertificationContract;
import com.belvirio.gkwx.mvp.model.User.TeacherCertificationModel;
import com.belvirio.gkwx.mvp.model.User.TeacherCertificationModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.TeacherCertificationPresenter;
import com.belvirio.gkwx.mvp.presenter.User.TeacherCertificationPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.TeacherCertificationActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.TeacherCertificationActivity_MembersInjector;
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
 * Wires TeacherCertificationActivity. Presenter, model and view come from
 * TeacherCertificationModule and their factories, while framework objects come from AppComponent.
 * Create it through builder().
 */
public final class DaggerTeacherCertificationComponent implements TeacherCertificationComponent {
  /**
   * This provider and the next three are passed to the TeacherCertificationModel factory;
   * ApplicationProvider goes to the presenter factory too.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model, read only by the module's contract-model factory.
   */
  private Provider<TeacherCertificationModel> teacherCertificationModelProvider;

  /**
   * The presenter gets its model from here, typed as the contract interface, never straight from
   * teacherCertificationModelProvider.
   */
  private Provider<TeacherCertificationContract.Model> provideTeacherCertificationModelProvider;

  /**
   * Created from the module with no other provider as input.
   */
  private Provider<TeacherCertificationContract.View> provideTeacherCertificationViewProvider;

  /**
   * Passed only to the presenter factory, as are imageLoaderProvider and appManagerProvider.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The members injector is the only consumer of this provider.
   */
  private Provider<TeacherCertificationPresenter> teacherCertificationPresenterProvider;

  /**
   * inject() reads only this field, and it holds null until initialize completes.
   */
  private MembersInjector<TeacherCertificationActivity> teacherCertificationActivityMembersInjector;

  /**
   * Every provider is assigned here, yet none is asked for a value, so no model, view or presenter
   * exists after construction.
   */
  private DaggerTeacherCertificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call hands out a new Builder with neither the module nor AppComponent set.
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
          // Copied from the builder once, when this factory is instantiated; the factory keeps its
          // own reference from then on.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Should AppComponent return null, checkNotNull throws NullPointerException with this
            // message during construction of whatever depends on it, not during build().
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

    // Not cached, so the model factory and the presenter factory each get the Application that
    // AppComponent returns at the time of their get().
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one TeacherCertificationModel exists per component instance.
    this.teacherCertificationModelProvider =
        DoubleCheck.provider(
            TeacherCertificationModel_Factory.create(
                MembersInjectors.<TeacherCertificationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached TeacherCertificationModel provider.
    this.provideTeacherCertificationModelProvider =
        DoubleCheck.provider(TeacherCertificationModule_ProvideTeacherCertificationModelFactory.create(builder.teacherCertificationModule, teacherCertificationModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideTeacherCertificationViewProvider =
        DoubleCheck.provider(TeacherCertificationModule_ProvideTeacherCertificationViewFactory.create(builder.teacherCertificationModule));

    // Only the presenter factory depends on this, so its sole ordering requirement is being
    // assigned before that factory is created.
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
    this.teacherCertificationPresenterProvider =
        DoubleCheck.provider(
            TeacherCertificationPresenter_Factory.create(
                MembersInjectors.<TeacherCertificationPresenter>noOp(),
                provideTeacherCertificationModelProvider,
                provideTeacherCertificationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.teacherCertificationActivityMembersInjector = TeacherCertificationActivity_MembersInjector.create(teacherCertificationPresenterProvider);
  }

  @Override
  public void inject(TeacherCertificationActivity activity) {
    // The injector draws from the cached presenter provider, so injecting several activities
    // through one component gives them all the same presenter instance.
    teacherCertificationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * The component uses this only in initialize, where it goes to both module-backed factories.
     */
    private TeacherCertificationModule teacherCertificationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validation order is module first, then AppComponent. Example: a builder with only the module
     * set throws "common.AppComponent must be set"; a builder with neither throws the message that
     * names TeacherCertificationModule.
     */
    public TeacherCertificationComponent build() {
      if (teacherCertificationModule == null) {
        throw new IllegalStateException(TeacherCertificationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call returns an independent component with its own cached model, view and presenter,
      // though all of them use the builder's one module and one AppComponent.
      return new DaggerTeacherCertificationComponent(this);
    }

    public Builder teacherCertificationModule(TeacherCertificationModule teacherCertificationModule) {
      // checkNotNull throws NullPointerException immediately on null, so build() only reports this
      // field missing when the setter was never called. Calling it again swaps in the new module.
      this.teacherCertificationModule = Preconditions.checkNotNull(teacherCertificationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails fast here with a NullPointerException without a message, rather than later at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
