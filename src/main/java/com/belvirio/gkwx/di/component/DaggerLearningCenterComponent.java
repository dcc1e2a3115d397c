/*
 * Wires the dependency graph for a learning-center activity and injects the activity from it. The
 * Builder must be given both a LearningCenterModule and an AppComponent before build() creates the
 * component, whose constructor assigns every provider in initialize(). Shared objects such as
 * Gson, the service and cache managers, the Application and the error handler are forwarded from
 * the AppComponent on each request. The model, its contract view and the presenter are memoized,
 * so each is created at most once per component instance and then shared.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LearningCenterModule;
import com.belvirio.gkwx.di.module.LearningCenterModule_ProvideLearningCenterModelFactory;
import com.belvirio.gkwx.di.module.LearningCenterModule_ProvideLearningCenterViewFactory;
import com.belvirio.gkwx.mvp.contract.User.LearningCenterContract;
import com.belvirio.gkwx.mvp.model.User.LearningCenterModel;
import com.belvirio.gkwx.mvp.model.User.LearningCenterModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.LearningCenterPresenter;
import com.belvirio.gkwx.mvp.presenter.User.LearningCenterPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.LearningCenterActivity_MembersInjector;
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
 * Provider fields are written only during construction and never changed afterwards, so all
 * injections through one instance share the same memoized objects.
 */
@SuppressWarnings("unchecked")
public final class DaggerLearningCenterComponent implements LearningCenterComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<LearningCenterActivity> learningCenterActivityMembersInjector;

  private Provider<LearningCenterModel> learningCenterModelProvider;

  /**
   * Memoized through DoubleCheck, so every activity injected by this component receives the same
   * presenter.
   */
  private Provider<LearningCenterPresenter> learningCenterPresenterProvider;

  private Provider<LearningCenterContract.Model> provideLearningCenterModelProvider;

  private Provider<LearningCenterContract.View> provideLearningCenterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerLearningCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each bridge holds its own copy of builder.appComponent and forwards to the matching accessor
    // on every get(), with nothing cached. A null from the accessor fails here with a
    // NullPointerException and the message shown, so the model never sees it.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // Needs the four bridges assigned just above. create() takes the providers as they are at this
    // moment, so placing this block earlier would hand it null fields. noOp() skips any member
    // injection on the model, and DoubleCheck keeps the first instance built.
    this.learningCenterModelProvider =
        DoubleCheck.provider(
            LearningCenterModel_Factory.create(
                MembersInjectors.<LearningCenterModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Sends the single LearningCenterModel through the module's provide method so the presenter is
    // typed against LearningCenterContract.Model. Memoizing means the module method is called at
    // most once per component.
    this.provideLearningCenterModelProvider =
        DoubleCheck.provider(
            LearningCenterModule_ProvideLearningCenterModelFactory.create(
                builder.learningCenterModule, learningCenterModelProvider));

    // Takes nothing but the module, so it can be built in any position relative to the bridges.
    // Memoized, so the presenter always gets one view.
    this.provideLearningCenterViewProvider =
        DoubleCheck.provider(
            LearningCenterModule_ProvideLearningCenterViewFactory.create(
                builder.learningCenterModule));

    // The error handler, image loader and app manager bridges are used only by the presenter, so
    // they just need to exist before the presenter block below.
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

    // The providers must be passed in the factory's parameter order: contract model, contract
    // view, error handler, Application, image loader, app manager. Nothing in this chain is built
    // until something first calls get() on the presenter provider.
    this.learningCenterPresenterProvider =
        DoubleCheck.provider(
            LearningCenterPresenter_Factory.create(
                MembersInjectors.<LearningCenterPresenter>noOp(),
                provideLearningCenterModelProvider,
                provideLearningCenterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds only the memoized presenter provider, so every activity it fills draws
    // from the same presenter.
    this.learningCenterActivityMembersInjector =
        LearningCenterActivity_MembersInjector.create(learningCenterPresenterProvider);
  }

  @Override
  public void inject(LearningCenterActivity activity) {
    // Injects the activity's members from this component's graph. Calling it for a second activity
    // reuses the presenter created for the first, and only a newly built component yields a
    // different one.
    learningCenterActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gathers the two required inputs. The setters throw on null straight away rather than waiting
   * for build(), and each returns the builder for chaining.
   */
  public static final class Builder {
    private LearningCenterModule learningCenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory and the module is checked first, so an empty Builder reports
     * LearningCenterModule as missing. Each successful call returns a separate component with its
     * own memoized objects.
     */
    public LearningCenterComponent build() {
      if (learningCenterModule == null) {
        throw new IllegalStateException(
            LearningCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLearningCenterComponent(this);
    }

    public Builder learningCenterModule(LearningCenterModule learningCenterModule) {
      this.learningCenterModule = Preconditions.checkNotNull(learningCenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
