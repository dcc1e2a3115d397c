/*
 * Wires the comments-details screen and injects its presenter into a CommentsDetailsActivity. A
 * Builder receives a CommentsDetailsModule and an AppComponent, and build() refuses to continue
 * unless both are present. It then calls initialize(), which creates AppComponent-backed providers
 * first, then the model, the module's contract model and view, and the presenter that depends on
 * them. The model, view and presenter are created lazily and cached, so one component yields one
 * of each. inject() fills the activity from the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CommentsDetailsModule;
import com.belvirio.gkwx.di.module.CommentsDetailsModule_ProvideCommentsDetailsModelFactory;
import com.belvirio.gkwx.di.module.CommentsDetailsModule_ProvideCommentsDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CommentsDetailsContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CommentsDetailsModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CommentsDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CommentsDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CommentsDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CommentsDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.CourseDetails.CommentsDetailsActivity_MembersInjector;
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
public final class DaggerCommentsDetailsComponent implements CommentsDetailsComponent {
  /**
   * A delegating provider: each get() calls the AppComponent afresh and stores nothing.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice, once by the model factory and once by the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached, so the contract model and presenter always see the same concrete model within one
   * component.
   */
  private Provider<CommentsDetailsModel> commentsDetailsModelProvider;

  private Provider<CommentsDetailsContract.Model> provideCommentsDetailsModelProvider;

  /**
   * Supplied by the module given to the builder, and cached after its first request.
   */
  private Provider<CommentsDetailsContract.View> provideCommentsDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached; this single presenter is what each injected activity receives from this component.
   */
  private Provider<CommentsDetailsPresenter> commentsDetailsPresenterProvider;

  private MembersInjector<CommentsDetailsActivity> commentsDetailsActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after it has checked that both fields are non-null.
   */
  private DaggerCommentsDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the provider references passed to it, so each provider must be assigned
   * before it is handed on; the presenter comes last because it takes six providers built above
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Takes the builder's AppComponent at initialization time and keeps it for the life of
          // this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Because the check runs per get(), a null returned by the AppComponent surfaces as a
            // NullPointerException carrying this message only when the service is requested.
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

    // On the first get(), DoubleCheck builds the model from the four services and stores it, and
    // later calls return that instance; the no-op members injector means nothing is injected into
    // it afterwards.
    this.commentsDetailsModelProvider =
        DoubleCheck.provider(
            CommentsDetailsModel_Factory.create(
                MembersInjectors.<CommentsDetailsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the cached concrete model to the module, then caches the module's result as the
    // contract model.
    this.provideCommentsDetailsModelProvider =
        DoubleCheck.provider(
            CommentsDetailsModule_ProvideCommentsDetailsModelFactory.create(
                builder.commentsDetailsModule, commentsDetailsModelProvider));

    // Only the module is needed, and it is not consulted until the view is first requested.
    this.provideCommentsDetailsViewProvider =
        DoubleCheck.provider(
            CommentsDetailsModule_ProvideCommentsDetailsViewFactory.create(
                builder.commentsDetailsModule));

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

    // Memoized, so its dependencies are resolved once; the presenter gets the same model and view
    // that any other consumer of these providers would get.
    this.commentsDetailsPresenterProvider =
        DoubleCheck.provider(
            CommentsDetailsPresenter_Factory.create(
                MembersInjectors.<CommentsDetailsPresenter>noOp(),
                provideCommentsDetailsModelProvider,
                provideCommentsDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Injection pulls from the cached presenter provider, so two activities injected through one
    // component receive the same presenter, while another component creates a new one.
    this.commentsDetailsActivityMembersInjector =
        CommentsDetailsActivity_MembersInjector.create(commentsDetailsPresenterProvider);
  }

  @Override
  public void inject(CommentsDetailsActivity activity) {
    commentsDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields start null, and build() refuses to proceed until each has been set.
   */
  public static final class Builder {
    private CommentsDetailsModule commentsDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so a builder with neither set reports
     * "com.belvirio.gkwx.di.module.CommentsDetailsModule must be set".
     */
    public CommentsDetailsComponent build() {
      if (commentsDetailsModule == null) {
        throw new IllegalStateException(
            CommentsDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommentsDetailsComponent(this);
    }

    public Builder commentsDetailsModule(CommentsDetailsModule commentsDetailsModule) {
      // A null module throws a NullPointerException here rather than later in build(); repeated
      // calls keep only the last module.
      this.commentsDetailsModule = Preconditions.checkNotNull(commentsDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails at once; the last value set is the AppComponent that initialize() hands to
      // every delegating provider.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
