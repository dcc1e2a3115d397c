/*
 * Supplies a LiveCourseOneToOneDetailActivity with its presenter. The Builder gathers a
 * LiveCourseOneToOneDetailModule and an AppComponent, and build() refuses to proceed unless both
 * are present. initialize() creates providers in dependency order: AppComponent services feed the
 * model, the module wraps the model and its View as contract types, and all of these feed the
 * presenter. inject() is the consumer-facing call, and the cached providers give one model, one
 * View and one presenter per component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LiveCourseOneToOneDetailModule;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailModelFactory;
import com.belvirio.gkwx.di.module.LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailViewFactory;
import com.belvirio.gkwx.mvp.contract.Live.LiveCourseOneToOneDetailContract;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneDetailModel;
import com.belvirio.gkwx.mvp.model.Live.LiveCourseOneToOneDetailModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOneDetailPresenter;
import com.belvirio.gkwx.mvp.presenter.Live.LiveCourseOneToOneDetailPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseOneToOneDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.Live.LiveCourseOneToOneDetailActivity_MembersInjector;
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

public final class DaggerLiveCourseOneToOneDetailComponent
    implements LiveCourseOneToOneDetailComponent {
  /**
   * Holds the concrete model behind a DoubleCheck cache, so it is created on first request and
   * shared afterwards.
   */
  private Provider<LiveCourseOneToOneDetailModel> liveCourseOneToOneDetailModelProvider;

  private Provider<LiveCourseOneToOneDetailContract.Model>
      provideLiveCourseOneToOneDetailModelProvider;

  private Provider<LiveCourseOneToOneDetailContract.View>
      provideLiveCourseOneToOneDetailViewProvider;

  private MembersInjector<LiveCourseOneToOneDetailActivity>
      liveCourseOneToOneDetailActivityMembersInjector;

  /**
   * Cached, so a second activity injected through this same component would receive the presenter
   * already created.
   */
  private Provider<LiveCourseOneToOneDetailPresenter> liveCourseOneToOneDetailPresenterProvider;

  /**
   * Each of these six AppComponent-backed fields is a plain Factory without caching. Calling get()
   * twice calls the AppComponent twice, and any sharing is up to the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Private constructor, so every instance passes through Builder.build() and its null checks.
   */
  private DaggerLiveCourseOneToOneDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements must stay in this order because create() captures provider field values when it is
   * called. For example, if the presenter block ran before rxErrorHandlerProvider was set, the
   * presenter factory would hold null for that input.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Initialized when the anonymous factory is constructed, so this provider stays tied to
          // the AppComponent the Builder held at build() time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Turns a null from the AppComponent into an immediate NullPointerException with this
            // message.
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

    // The model receives no member injection (noOp), and the DoubleCheck wrapper defers
    // construction until the first get() and keeps the result.
    this.liveCourseOneToOneDetailModelProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneDetailModel_Factory.create(
                MembersInjectors.<LiveCourseOneToOneDetailModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the cached concrete model through the module to obtain the contract Model. Since this
    // layer is cached too, the module's method runs at most once per component.
    this.provideLiveCourseOneToOneDetailModelProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailModelFactory.create(
                builder.liveCourseOneToOneDetailModule, liveCourseOneToOneDetailModelProvider));

    // Needs only the module, so it has no ordering dependency on the AppComponent factories.
    // Caching still gives one View per component.
    this.provideLiveCourseOneToOneDetailViewProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneDetailModule_ProvideLiveCourseOneToOneDetailViewFactory.create(
                builder.liveCourseOneToOneDetailModule));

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

    // Built from the contract Model and View plus the error handler, Application, image loader and
    // app manager. DoubleCheck limits it to one presenter per component.
    this.liveCourseOneToOneDetailPresenterProvider =
        DoubleCheck.provider(
            LiveCourseOneToOneDetailPresenter_Factory.create(
                MembersInjectors.<LiveCourseOneToOneDetailPresenter>noOp(),
                provideLiveCourseOneToOneDetailModelProvider,
                provideLiveCourseOneToOneDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Given the cached presenter provider, so the activity receives the same presenter as any
    // other activity injected through this component.
    this.liveCourseOneToOneDetailActivityMembersInjector =
        LiveCourseOneToOneDetailActivity_MembersInjector.create(
            liveCourseOneToOneDetailPresenterProvider);
  }

  /**
   * Lazy creation means the presenter, model and view first come into being during this call, not
   * during build().
   */
  @Override
  public void inject(LiveCourseOneToOneDetailActivity activity) {
    liveCourseOneToOneDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Nothing is checked until build() apart from null arguments. A Builder can be reused, and each
   * build() yields a separate component with its own caches.
   */
  public static final class Builder {
    private LiveCourseOneToOneDetailModule liveCourseOneToOneDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing input produces an IllegalStateException carrying the missing type's canonical
     * name. The module is checked before the AppComponent.
     */
    public LiveCourseOneToOneDetailComponent build() {
      if (liveCourseOneToOneDetailModule == null) {
        throw new IllegalStateException(
            LiveCourseOneToOneDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveCourseOneToOneDetailComponent(this);
    }

    /**
     * Stores the module after a null check. Calling this again before build() replaces the earlier
     * module.
     */
    public Builder liveCourseOneToOneDetailModule(
        LiveCourseOneToOneDetailModule liveCourseOneToOneDetailModule) {
      this.liveCourseOneToOneDetailModule =
          Preconditions.checkNotNull(liveCourseOneToOneDetailModule);
      return this;
    }

    /**
     * Null is refused here with a NullPointerException, which keeps the later check in build()
     * limited to a setter that was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
