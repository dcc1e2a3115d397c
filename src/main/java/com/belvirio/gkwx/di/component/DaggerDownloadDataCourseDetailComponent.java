/*
 * Assembles the object graph behind DownloadDataCourseDetailActivity by joining application-wide
 * services taken from an AppComponent with the screen-specific bindings of a
 * DownloadDataCourseDetailModule. The Builder collects both inputs, and the constructor runs
 * initialize once to wire every provider into fields. Data flows from the AppComponent services
 * into the model, from the model and module into the presenter, and from the presenter into the
 * activity when inject is called. Model, view and presenter are cached per component instance,
 * while the AppComponent-backed services are fetched again on every request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DownloadDataCourseDetailModule;
import com.belvirio.gkwx.di.module.DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailModelFactory;
import com.belvirio.gkwx.di.module.DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailViewFactory;
import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadDataCourseDetailModel;
import com.belvirio.gkwx.mvp.model.DownloadDataCourseDetailModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.DownloadDataCourseDetailPresenter;
import com.belvirio.gkwx.mvp.presenter.DownloadDataCourseDetailPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.DownloadDataCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.DownloadDataCourseDetailActivity_MembersInjector;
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
 * Only Builder.build can create an instance. All provider fields are assigned once, during
 * construction, and are not reassigned afterwards, so the component can be reused for several
 * inject calls.
 */
@SuppressWarnings("all")
public final class DaggerDownloadDataCourseDetailComponent implements DownloadDataCourseDetailComponent {
  /**
   * Like the other AppComponent-backed providers below, this one does not cache. Each get() asks
   * the AppComponent again, so any reuse depends on what the AppComponent itself returns.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so this component holds at most one model instance.
   */
  private Provider<DownloadDataCourseDetailModel> downloadDataCourseDetailModelProvider;

  /**
   * The model exposed through the contract interface is produced by the module's factory from the
   * cached model provider. This is the binding the presenter receives, not the concrete model
   * provider above it.
   */
  private Provider<DownloadDataCourseDetailContract.Model> provideDownloadDataCourseDetailModelProvider;

  private Provider<DownloadDataCourseDetailContract.View> provideDownloadDataCourseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so two inject calls on the same component give both activities the same presenter
   * object.
   */
  private Provider<DownloadDataCourseDetailPresenter> downloadDataCourseDetailPresenterProvider;

  private MembersInjector<DownloadDataCourseDetailActivity>
      downloadDataCourseDetailActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent,
   * so initialize can read both from the builder without null checks.
   */
  private DaggerDownloadDataCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call receives the current value of the fields it
   * uses, so a provider must be assigned before any later line that passes it on, or null would be
   * wired in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is copied into the factory when it is constructed. Changing the
          // builder after build therefore has no effect on this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The AppComponent is called on every get(). A null result throws a
            // NullPointerException carrying this message at lookup time, not when build runs.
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

    // The first get() constructs the model from the four services and stores it, and later calls
    // return that same object. noOp means nothing is injected into the model's fields after its
    // constructor runs.
    this.downloadDataCourseDetailModelProvider =
        DoubleCheck.provider(
            DownloadDataCourseDetailModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Depends on downloadDataCourseDetailModelProvider having been assigned on the line above. The
    // module instance is captured here from the builder.
    this.provideDownloadDataCourseDetailModelProvider =
        DoubleCheck.provider(
            DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailModelFactory.create(
                builder.downloadDataCourseDetailModule, downloadDataCourseDetailModelProvider));

    // The view comes from the module alone, with no other dependencies, and is cached like the
    // model.
    this.provideDownloadDataCourseDetailViewProvider =
        DoubleCheck.provider(
            DownloadDataCourseDetailModule_ProvideDownloadDataCourseDetailViewFactory.create(
                builder.downloadDataCourseDetailModule));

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

    // Must come after all six providers it receives. The first get() builds the presenter from the
    // contract model, the view and the four AppComponent services, then caches it.
    this.downloadDataCourseDetailPresenterProvider =
        DoubleCheck.provider(
            DownloadDataCourseDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideDownloadDataCourseDetailModelProvider,
                provideDownloadDataCourseDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.downloadDataCourseDetailActivityMembersInjector =
        DownloadDataCourseDetailActivity_MembersInjector.create(
            downloadDataCourseDetailPresenterProvider);
  }

  /**
   * Delegates to the members injector, which fills the activity's injectable members through the
   * cached presenter provider. A second call, even with another activity, reuses the same
   * presenter.
   */
  @Override
  public void inject(DownloadDataCourseDetailActivity activity) {
    downloadDataCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private DownloadDataCourseDetailModule downloadDataCourseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. For example, setting only the module throws
     * IllegalStateException with "common.AppComponent must be set".
     */
    public DownloadDataCourseDetailComponent build() {
      if (downloadDataCourseDetailModule == null) {
        throw new IllegalStateException(
            DownloadDataCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadDataCourseDetailComponent(this);
    }

    public Builder downloadDataCourseDetailModule(
        DownloadDataCourseDetailModule downloadDataCourseDetailModule) {
      this.downloadDataCourseDetailModule = Preconditions.checkNotNull(downloadDataCourseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
