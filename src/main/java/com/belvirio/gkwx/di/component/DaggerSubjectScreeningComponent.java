/*
 * Wires up the subject screening screen: SubjectScreeningActivity gets a SubjectScreeningPresenter
 * built from a screening model and view, provided by a SubjectScreeningModule, plus services from
 * an AppComponent. The Builder takes both inputs, build() verifies them, and the constructor runs
 * initialize once to create all providers in dependency order. Service factories forward each
 * get() to the AppComponent, checking for null. The concrete model, the contract model, the view
 * and the presenter are each wrapped in DoubleCheck, so a component instance produces at most one
 * of each. Callers then use inject() alone; it runs the activity's members injector, which is
 * created from the cached presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.SubjectScreeningModule;
import com.belvirio.gkwx.di.module.SubjectScreeningModule_ProvideSubjectScreenModelFactory;
import com.belvirio.gkwx.di.module.SubjectScreeningModule_ProvideSubjectScreenViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SubjectScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.SubjectScreeningModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.SubjectScreeningModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SubjectScreeningPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SubjectScreeningPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SubjectScreeningActivity_MembersInjector;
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
public final class DaggerSubjectScreeningComponent implements SubjectScreeningComponent {
  /**
   * Cached concrete SubjectScreeningModel, read only while building
   * provideSubjectScreenModelProvider, which returns the same object typed as
   * SubjectScreeningContract.Model.
   */
  private Provider<SubjectScreeningModel> subjectScreeningModelProvider;

  private Provider<SubjectScreeningContract.Model> provideSubjectScreenModelProvider;

  private Provider<SubjectScreeningContract.View> provideSubjectScreenViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SubjectScreeningPresenter> subjectScreeningPresenterProvider;

  private MembersInjector<SubjectScreeningActivity> subjectScreeningActivityMembersInjector;

  /**
   * Declared near the end but assigned at the start of initialize, since the model factory needs
   * these and the Application provider when it is created.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private DaggerSubjectScreeningComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: create and DoubleCheck.provider take the current field values, so a
   * dependency assigned after its consumer would be passed as null. Services come first, then the
   * model and view, then the presenter and finally the activity injector.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Set from the builder in the instance initializer, once, when this factory is created;
          // changing the builder afterwards has no effect on it.
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          // Each get() asks the AppComponent again; nothing is cached here. A null answer raises a
          // NullPointerException with the message below.
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() constructs the model from the service manager, cache manager, Gson and
    // Application, and DoubleCheck returns that same instance on every later call. noOp means no
    // member injection follows construction.
    this.subjectScreeningModelProvider =
        DoubleCheck.provider(
            SubjectScreeningModel_Factory.create(
                MembersInjectors.<SubjectScreeningModel>noOp(),
                this.serviceManagerProvider,
                this.cacheManagerProvider,
                this.gsonProvider,
                this.ApplicationProvider));

    // The module's method turns the cached model into the contract type. The result is cached too,
    // so that method runs at most once per component.
    this.provideSubjectScreenModelProvider =
        DoubleCheck.provider(
            SubjectScreeningModule_ProvideSubjectScreenModelFactory.create(
                builder.subjectScreeningModule, this.subjectScreeningModelProvider));

    // Depends only on the module instance from the builder; cached so the presenter and any other
    // consumer within this component share one view.
    this.provideSubjectScreenViewProvider =
        DoubleCheck.provider(
            SubjectScreeningModule_ProvideSubjectScreenViewFactory.create(builder.subjectScreeningModule));

    // Passed only to the presenter factory. Like the other AppComponent-backed factories, it
    // re-queries on every get() and rejects null.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Arguments match SubjectScreeningPresenter_Factory.create in order: model, view, error
    // handler, Application, image loader, app manager. With DoubleCheck, two activities injected
    // by the same component share one presenter, while each new component creates its own.
    this.subjectScreeningPresenterProvider =
        DoubleCheck.provider(
            SubjectScreeningPresenter_Factory.create(
                MembersInjectors.<SubjectScreeningPresenter>noOp(),
                this.provideSubjectScreenModelProvider,
                this.provideSubjectScreenViewProvider,
                this.rxErrorHandlerProvider,
                this.ApplicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));

    // Must come after subjectScreeningPresenterProvider is set, because it captures that field
    // here.
    this.subjectScreeningActivityMembersInjector =
        SubjectScreeningActivity_MembersInjector.create(this.subjectScreeningPresenterProvider);
  }

  /**
   * The presenter chain is built lazily. Constructing the component creates none of the cached
   * objects, and injection is the earliest point they come into being.
   */
  @Override
  public void inject(SubjectScreeningActivity activity) {
    subjectScreeningActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters throw a NullPointerException when given null. build() throws an IllegalStateException
   * for an input never set, whose message is the class's canonical name followed by " must be
   * set".
   */
  public static final class Builder {
    private SubjectScreeningModule subjectScreeningModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if both are missing only the module is
     * reported. Each successful call returns a fresh component with its own cached model, view and
     * presenter.
     */
    public SubjectScreeningComponent build() {
      if (subjectScreeningModule == null) {
        throw new IllegalStateException(
            SubjectScreeningModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectScreeningComponent(this);
    }

    /**
     * Replaces any module set earlier; only the value present when build() runs is used.
     */
    public Builder subjectScreeningModule(SubjectScreeningModule subjectScreeningModule) {
      this.subjectScreeningModule = Preconditions.checkNotNull(subjectScreeningModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
