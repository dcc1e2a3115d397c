/*
 * Wires the comment detail screen: the AppComponent supplies services, and those services feed a
 * concrete FMCommentDetailModel. FMCommentDetailModule exposes that model as the contract Model,
 * and that Model, the module's View and more AppComponent services build an
 * FMCommentDetailPresenter, which ends up on FMCommentDetailActivity. Builder collects the module
 * and the AppComponent, build() checks both, and the constructor runs initialize once to link
 * every provider in dependency order. After that, inject is the way in, and each call reuses the
 * providers and memoized objects held by this component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMCommentDetailModule;
import com.belvirio.gkwx.di.module.FMCommentDetailModule_ProvideFMCommentDetailModelFactory;
import com.belvirio.gkwx.di.module.FMCommentDetailModule_ProvideFMCommentDetailViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMCommentDetailContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMCommentDetailModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMCommentDetailModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMCommentDetailPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMCommentDetailPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMCommentDetailActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMCommentDetailActivity_MembersInjector;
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
 * One instance holds one set of memoized objects, so building a second component yields a second
 * model, view and presenter.
 */
public final class DaggerFMCommentDetailComponent implements FMCommentDetailComponent {
  private Provider<FMCommentDetailModel> fMCommentDetailModelProvider;

  /**
   * Memoized, so every get() on this component returns the object the module made on the first
   * call.
   */
  private Provider<FMCommentDetailContract.Model> provideFMCommentDetailModelProvider;

  private Provider<FMCommentDetailContract.View> provideFMCommentDetailViewProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Not memoized: each get() asks the AppComponent again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FMCommentDetailPresenter> fMCommentDetailPresenterProvider;

  /**
   * Holds only the presenter provider, so injecting the same activity twice on this component
   * hands it the same presenter.
   */
  private MembersInjector<FMCommentDetailActivity> fMCommentDetailActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerFMCommentDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call reads the provider fields as they are at that
   * moment, so a provider must be assigned before any factory that takes it, or that factory would
   * receive null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once here, so later changes to the Builder do not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the AppComponent returns null, get() throws a NullPointerException with this
            // message, and it does so on each get() rather than at build time.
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
    // DoubleCheck makes the first get() construct the model, and later calls return that same
    // object; the no-op injector sets no members on it after construction.
    this.fMCommentDetailModelProvider =
        DoubleCheck.provider(
            FMCommentDetailModel_Factory.create(
                MembersInjectors.<FMCommentDetailModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Takes the field just above as input, which is why the concrete model provider is assigned
    // first.
    this.provideFMCommentDetailModelProvider =
        DoubleCheck.provider(
            FMCommentDetailModule_ProvideFMCommentDetailModelFactory.create(
                builder.fMCommentDetailModule, fMCommentDetailModelProvider));
    // The view comes only from the module, with no AppComponent input.
    this.provideFMCommentDetailViewProvider =
        DoubleCheck.provider(
            FMCommentDetailModule_ProvideFMCommentDetailViewFactory.create(
                builder.fMCommentDetailModule));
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
    // The presenter takes both memoized contract providers and four AppComponent providers;
    // ApplicationProvider is shared with the model.
    this.fMCommentDetailPresenterProvider =
        DoubleCheck.provider(
            FMCommentDetailPresenter_Factory.create(
                MembersInjectors.<FMCommentDetailPresenter>noOp(),
                provideFMCommentDetailModelProvider,
                provideFMCommentDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // Only a provider is passed here, and DoubleCheck is lazy, so the presenter is built on the
    // first inject, not during initialize.
    this.fMCommentDetailActivityMembersInjector =
        FMCommentDetailActivity_MembersInjector.create(fMCommentDetailPresenterProvider);
  }

  @Override
  public void inject(FMCommentDetailActivity fMCommentDetailActivity) {
    fMCommentDetailActivityMembersInjector.injectMembers(fMCommentDetailActivity);
  }

  /**
   * Both fields start null and must be set through the fluent setters before build.
   */
  public static final class Builder {
    private FMCommentDetailModule fMCommentDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * FMCommentDetailModule.
     */
    public FMCommentDetailComponent build() {
      if (fMCommentDetailModule == null) {
        throw new IllegalStateException(
            FMCommentDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFMCommentDetailComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException; calling it again replaces the earlier
     * module.
     */
    public Builder fMCommentDetailModule(FMCommentDetailModule fMCommentDetailModule) {
      this.fMCommentDetailModule = Preconditions.checkNotNull(fMCommentDetailModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
