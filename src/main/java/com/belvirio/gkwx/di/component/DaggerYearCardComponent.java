/*
 * Assembles the objects behind YearCardActivity. YearCardModel is built from the shared service,
 * cache, Gson and Application providers, and the module turns it into the contract Model. The
 * presenter joins that model with the module's view and app-wide error handling, image loading and
 * app management. inject hands the presenter to the activity. The Builder requires a module and an
 * AppComponent, and model, view and presenter are each memoised per component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.YearCardModule;
import com.belvirio.gkwx.di.module.YearCardModule_ProvideYearCardModelFactory;
import com.belvirio.gkwx.di.module.YearCardModule_ProvideYearCardViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.YearCardModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.YearCardModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.YearCardPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.YearCardPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.YearCardActivity_MembersInjector;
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

public final class DaggerYearCardComponent implements YearCardComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Only the model factory consumes this provider.
   */
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<YearCardActivity> yearCardActivityMembersInjector;

  /**
   * Memoised through DoubleCheck; repeated inject calls on one component share this presenter.
   */
  private Provider<YearCardPresenter> yearCardPresenterProvider;

  private Provider<YearCardContract.Model> provideYearCardModelProvider;

  private Provider<YearCardModel> yearCardModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<YearCardContract.View> provideYearCardViewProvider;

  /**
   * Construction goes only through Builder.build, after it has validated the inputs.
   */
  private DaggerYearCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it; the create calls store whatever
   * reference they are given, so a later assignment would leave them holding null.
   */
  private void initialize(final Builder builder) {

    // The wrappers re-query the AppComponent on each get without caching.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null service from the AppComponent becomes NullPointerException with this message.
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

    // The model is built on its first get and reused afterwards; noOp means no extra member
    // injection follows.
    this.yearCardModelProvider =
        DoubleCheck.provider(
            YearCardModel_Factory.create(
                MembersInjectors.<YearCardModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module exposes the cached YearCardModel as the contract Model, itself memoised.
    this.provideYearCardModelProvider =
        DoubleCheck.provider(
            YearCardModule_ProvideYearCardModelFactory.create(
                builder.yearCardModule, yearCardModelProvider));

    // The View depends only on the module held by the Builder.
    this.provideYearCardViewProvider =
        DoubleCheck.provider(
            YearCardModule_ProvideYearCardViewFactory.create(builder.yearCardModule));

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

    // Six inputs in the order the factory expects: model, view, error handler, Application, image
    // loader, app manager.
    this.yearCardPresenterProvider =
        DoubleCheck.provider(
            YearCardPresenter_Factory.create(
                MembersInjectors.<YearCardPresenter>noOp(),
                provideYearCardModelProvider,
                provideYearCardViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Wired last, once the presenter provider exists.
    this.yearCardActivityMembersInjector =
        YearCardActivity_MembersInjector.create(yearCardPresenterProvider);
  }

  @Override
  public void inject(YearCardActivity activity) {
    // Lazily builds the presenter, model and view on the first call and sets the presenter on the
    // activity.
    yearCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YearCardModule yearCardModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().yearCardModule(m).build() without appComponent passes the first check
     * and then throws IllegalStateException naming AppComponent.
     */
    public YearCardComponent build() {
      if (yearCardModule == null) {
        throw new IllegalStateException(YearCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerYearCardComponent(this);
    }

    public Builder yearCardModule(YearCardModule yearCardModule) {
      // Null fails immediately with NullPointerException; the last value set wins.
      this.yearCardModule = Preconditions.checkNotNull(yearCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
