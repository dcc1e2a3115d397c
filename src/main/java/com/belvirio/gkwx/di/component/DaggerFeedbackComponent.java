/*
 * Builds the object graph for the feedback screen and delivers the finished presenter to a
 * FeedbackActivity. Builder collects a FeedbackModule and an AppComponent, and build() checks both
 * before initialize() chains the providers. Factories backed by AppComponent feed the
 * FeedbackModel, the module turns it into the contract Model and supplies the View, and both go
 * with more AppComponent services into the presenter. Nothing is created until inject() first
 * runs; after that the model, view and presenter are cached for the life of this component
 * instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FeedbackModule;
import com.belvirio.gkwx.di.module.FeedbackModule_ProvideFeedbackModelFactory;
import com.belvirio.gkwx.di.module.FeedbackModule_ProvideFeedbackViewFactory;
import com.belvirio.gkwx.mvp.contract.FeedbackContract;
import com.belvirio.gkwx.mvp.model.FeedbackModel;
import com.belvirio.gkwx.mvp.model.FeedbackModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.FeedbackPresenter;
import com.belvirio.gkwx.mvp.presenter.FeedbackPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.FeedbackActivity;
import com.belvirio.gkwx.mvp.ui.activity.FeedbackActivity_MembersInjector;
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

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackContract.Model> provideFeedbackModelProvider;

  private Provider<FeedbackContract.View> provideFeedbackViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so initialize() always sees a builder whose module and
   * AppComponent are both non-null.
   */
  private DaggerFeedbackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters here: each create call captures the current field value, so a
   * provider must be assigned before any later provider that takes it. Moving
   * feedbackModelProvider below provideFeedbackModelProvider would hand the module factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory copies builder.appComponent once. Its get() asks AppComponent again on every
    // call and keeps nothing, and it throws a NullPointerException with the message below if the
    // AppComponent method returns null.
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
    // DoubleCheck memoizes: the first get() builds one FeedbackModel from the four providers, and
    // every later get() on this component returns that same object. noOp means no field injection
    // follows the constructor.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(
                MembersInjectors.<FeedbackModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The presenter receives the module's Model binding, which is fed by the cached FeedbackModel.
    // Because this provider is cached too, the module's provide method runs at most once per
    // component.
    this.provideFeedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackModelFactory.create(
                builder.feedbackModule, feedbackModelProvider));
    this.provideFeedbackViewProvider =
        DoubleCheck.provider(
            FeedbackModule_ProvideFeedbackViewFactory.create(builder.feedbackModule));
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
    // The presenter is cached, so injecting two activities through one component gives both the
    // same presenter, while a new component gives a new one. ApplicationProvider is shared with
    // the model, and each of them asks AppComponent separately.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                MembersInjectors.<FeedbackPresenter>noOp(),
                provideFeedbackModelProvider,
                provideFeedbackViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector holds the presenter provider, not a presenter, so building the component
    // constructs nothing yet.
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);
  }

  /**
   * The first call pulls the whole chain (presenter, model, view and AppComponent services), so a
   * null from AppComponent surfaces here and not in build().
   */
  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build(). Calling one again replaces the earlier value.
   */
  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {}

    public FeedbackComponent build() {
      // The module is checked first, so when both are missing the message names FeedbackModule.
      if (feedbackModule == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }

    /**
     * A null argument fails here at once with a NullPointerException instead of at build().
     */
    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
