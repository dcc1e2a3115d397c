/*
 * Wires the remaining-course screen: a RemainingCourseActivity passed to inject receives a
 * RemainingCoursePresenter assembled here. Shared services (service manager, cache manager, Gson,
 * Application, error handler, image loader, app manager) are fetched from the AppComponent on
 * every request. The model, the contract Model and View, and the presenter are each built once per
 * component instance and then reused. Callers get a Builder, set both the RemainingCourseModule
 * and the AppComponent, and call build. The constructor runs initialize, which only links
 * providers, so no object is created until inject first needs the presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RemainingCourseModule;
import com.belvirio.gkwx.di.module.RemainingCourseModule_ProvideRemainingCourseModelFactory;
import com.belvirio.gkwx.di.module.RemainingCourseModule_ProvideRemainingCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RemainingCourseContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseModel;
import com.belvirio.gkwx.mvp.model.RemainingCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RemainingCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RemainingCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RemainingCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RemainingCourseActivity_MembersInjector;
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

public final class DaggerRemainingCourseComponent implements RemainingCourseComponent {
  /**
   * Every Provider field is assigned exactly once in initialize; the AppComponent-backed ones are
   * unscoped, and the DoubleCheck-wrapped ones keep their first result for this component's
   * lifetime.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RemainingCourseModel> remainingCourseModelProvider;

  private Provider<RemainingCourseContract.Model> provideRemainingCourseModelProvider;

  private Provider<RemainingCourseContract.View> provideRemainingCourseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RemainingCoursePresenter> remainingCoursePresenterProvider;

  /**
   * Built last in initialize because it takes the presenter provider, which must already exist.
   */
  private MembersInjector<RemainingCourseActivity> remainingCourseActivityMembersInjector;

  private DaggerRemainingCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider objects as they are at that moment, so a
   * provider must be assigned before any provider that takes it. Moving the presenter block above
   * the model blocks, for example, would hand it null providers.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own field when initialize runs
    // and asks the AppComponent again on every get, so nothing is cached here. A null answer fails
    // with NullPointerException carrying the message below.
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
    // On the first get, DoubleCheck builds the model from the four AppComponent providers and
    // returns that same object afterwards. The noOp injector means no model fields are injected
    // after construction.
    this.remainingCourseModelProvider =
        DoubleCheck.provider(
            RemainingCourseModel_Factory.create(
                MembersInjectors.<RemainingCourseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module's factory maps the concrete model to the Contract.Model binding, and this second
    // DoubleCheck means the module method runs once per component.
    this.provideRemainingCourseModelProvider =
        DoubleCheck.provider(
            RemainingCourseModule_ProvideRemainingCourseModelFactory.create(
                builder.remainingCourseModule, remainingCourseModelProvider));
    this.provideRemainingCourseViewProvider =
        DoubleCheck.provider(
            RemainingCourseModule_ProvideRemainingCourseViewFactory.create(
                builder.remainingCourseModule));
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
    // Because the presenter is cached, two activities injected through one component share one
    // presenter. Building it on first use pulls the model and view chains above.
    this.remainingCoursePresenterProvider =
        DoubleCheck.provider(
            RemainingCoursePresenter_Factory.create(
                MembersInjectors.<RemainingCoursePresenter>noOp(),
                provideRemainingCourseModelProvider,
                provideRemainingCourseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.remainingCourseActivityMembersInjector =
        RemainingCourseActivity_MembersInjector.create(remainingCoursePresenterProvider);
  }

  @Override
  public void inject(RemainingCourseActivity activity) {
    // Fills the activity's injected members from the cached presenter provider, so repeat calls
    // reuse the same presenter.
    remainingCourseActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RemainingCourseModule remainingCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The null checks sit here rather than in the setters, so a setter left uncalled surfaces as
     * IllegalStateException naming the missing type. Each successful call returns a new component
     * with its own cached objects.
     */
    public RemainingCourseComponent build() {
      if (remainingCourseModule == null) {
        throw new IllegalStateException(
            RemainingCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemainingCourseComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException. A second call replaces the earlier module;
     * only the value present at build time is used.
     */
    public Builder remainingCourseModule(RemainingCourseModule remainingCourseModule) {
      this.remainingCourseModule = Preconditions.checkNotNull(remainingCourseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
