/*
 * Wires DownloadRecordCourseDetailActivity to its presenter by combining services from an
 * AppComponent with the bindings of a DownloadRecordCourseDetailModule. A Builder must receive
 * both before build runs initialize, which creates each provider once in dependency order. The
 * chain runs from the AppComponent services into the model, from the model and the module's view
 * into the presenter, and from the presenter into the activity on each inject call. Model,
 * contract model, view and presenter are cached per component instance, but the AppComponent
 * lookups are repeated on every get.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule;
import com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailModelFactory;
import com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailViewFactory;
import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.belvirio.gkwx.mvp.model.DownloadRecordCourseDetailModel;
import com.belvirio.gkwx.mvp.model.DownloadRecordCourseDetailModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.DownloadRecordCourseDetailPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.DownloadRecordCourseDetailPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.DownloadRecordCourseDetailActivity_MembersInjector;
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
 * Instances exist only through Builder.build. The providers set in initialize are the whole state
 * and are never reassigned, so inject may be called repeatedly.
 */
@SuppressWarnings("all")
public final class DaggerDownloadRecordCourseDetailComponent implements DownloadRecordCourseDetailComponent {
  /**
   * This provider, like the other AppComponent-backed ones here, keeps no cached value and calls
   * the AppComponent on each request.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck caching gives each component a single model, shared by every later request.
   */
  private Provider<DownloadRecordCourseDetailModel> downloadRecordCourseDetailModelProvider;

  /**
   * Produced by the module from the cached model provider. The presenter is wired to this
   * contract-typed binding rather than to the concrete model.
   */
  private Provider<DownloadRecordCourseDetailContract.Model>
      provideDownloadRecordCourseDetailModelProvider;

  private Provider<DownloadRecordCourseDetailContract.View>
      provideDownloadRecordCourseDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter type lives in the WrongTopic package. Because the provider is cached, every
   * inject on this component hands out the same presenter.
   */
  private Provider<DownloadRecordCourseDetailPresenter> downloadRecordCourseDetailPresenterProvider;

  private MembersInjector<DownloadRecordCourseDetailActivity>
      downloadRecordCourseDetailActivityMembersInjector;

  /**
   * Private, and called only after build has confirmed that both builder fields are non-null.
   */
  private DaggerDownloadRecordCourseDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in dependency order. Each factory is created with the provider fields'
   * current values, so moving a line above one of its inputs would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Takes its own copy of the AppComponent reference when created, so later builder
          // changes do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The null check runs on every get(). If the AppComponent returns null, a
            // NullPointerException with this message is thrown at that moment rather than at build
            // time.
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

    // The first get() builds the model from the service, cache, Gson and Application providers and
    // keeps it. noOp skips field injection into the model after construction.
    this.downloadRecordCourseDetailModelProvider =
        DoubleCheck.provider(
            DownloadRecordCourseDetailModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Reads the module from the builder here and needs downloadRecordCourseDetailModelProvider,
    // which is assigned just above.
    this.provideDownloadRecordCourseDetailModelProvider =
        DoubleCheck.provider(
            DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailModelFactory.create(
                builder.downloadRecordCourseDetailModule, downloadRecordCourseDetailModelProvider));

    // Depends only on the module. Caching means the presenter and any other caller see one view
    // object per component.
    this.provideDownloadRecordCourseDetailViewProvider =
        DoubleCheck.provider(
            DownloadRecordCourseDetailModule_ProvideDownloadRecordCourseDetailViewFactory.create(
                builder.downloadRecordCourseDetailModule));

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

    // Placed after every provider it takes. The first get() combines the contract model, view,
    // error handler, Application, image loader and app manager into one presenter, then caches it.
    this.downloadRecordCourseDetailPresenterProvider =
        DoubleCheck.provider(
            DownloadRecordCourseDetailPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideDownloadRecordCourseDetailModelProvider,
                provideDownloadRecordCourseDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Needs the presenter provider, so it is assigned last.
    this.downloadRecordCourseDetailActivityMembersInjector =
        DownloadRecordCourseDetailActivity_MembersInjector.create(
            downloadRecordCourseDetailPresenterProvider);
  }

  /**
   * Hands the activity to the members injector, which fills its injectable members from the cached
   * presenter provider. Injecting a second activity with the same component shares that presenter.
   */
  @Override
  public void inject(DownloadRecordCourseDetailActivity activity) {
    downloadRecordCourseDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two mandatory inputs. Setters fail fast on null, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private DownloadRecordCourseDetailModule downloadRecordCourseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. For example, an empty builder fails with
     * "com.belvirio.gkwx.di.module.DownloadRecordCourseDetailModule must be set".
     */
    public DownloadRecordCourseDetailComponent build() {
      if (downloadRecordCourseDetailModule == null) {
        throw new IllegalStateException(
            DownloadRecordCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadRecordCourseDetailComponent(this);
    }

    public Builder downloadRecordCourseDetailModule(
        DownloadRecordCourseDetailModule downloadRecordCourseDetailModule) {
      this.downloadRecordCourseDetailModule =
          Preconditions.checkNotNull(downloadRecordCourseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
