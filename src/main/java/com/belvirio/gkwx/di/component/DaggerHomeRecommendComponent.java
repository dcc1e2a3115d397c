/*
 * Assembles the dependencies of HomeRecommendFragment and hands them over through inject. A caller
 * obtains a Builder from builder(), supplies a HomeRecommendModule and an AppComponent, and calls
 * build(). The constructor runs initialize once; it chains AppComponent-backed factories into a
 * cached HomeRecommendModel, then into the module's cached model and view, then into a cached
 * presenter. All of this state lives in one component instance, so fragments injected by the same
 * component share a single presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.HomeRecommendModule;
import com.belvirio.gkwx.di.module.HomeRecommendModule_ProvideHomePageModelFactory;
import com.belvirio.gkwx.di.module.HomeRecommendModule_ProvideHomePageViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.HomeRecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.HomeRecommendModel;
import com.belvirio.gkwx.mvp.model.HomePage.HomeRecommendModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomeRecommendPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.HomeRecommendPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.HomeRecommendFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.HomeRecommendFragment_MembersInjector;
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

public final class DaggerHomeRecommendComponent implements HomeRecommendComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, cached; the module turns it into the contract Model held by
   * provideHomePageModelProvider.
   */
  private Provider<HomeRecommendModel> homeRecommendModelProvider;

  private Provider<HomeRecommendContract.Model> provideHomePageModelProvider;

  /**
   * View supplied by the module instance from the builder, cached after its first get().
   */
  private Provider<HomeRecommendContract.View> provideHomePageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HomeRecommendPresenter> homeRecommendPresenterProvider;

  /**
   * Built last in initialize because it needs the finished presenter provider.
   */
  private MembersInjector<HomeRecommendFragment> homeRecommendFragmentMembersInjector;

  /**
   * Only reachable from Builder.build(), which guarantees that both builder fields are non-null
   * here.
   */
  private DaggerHomeRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every factory or DoubleCheck call reads the provider fields at that moment.
   * Moving, say, the presenter block above the rxErrorHandlerProvider assignment would hand it a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured at initialize time, so the factory keeps asking this AppComponent even if the
          // builder is changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Delegates on every get() with no local caching. If the AppComponent yields null, a
            // NullPointerException with this message is thrown instead of passing null on.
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

    // Passed both to the model factory and to the presenter factory; each of their get() calls
    // reaches the AppComponent.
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

    // DoubleCheck returns the first HomeRecommendModel for every later request. The noOp members
    // injector leaves the new model's fields untouched after construction.
    this.homeRecommendModelProvider =
        DoubleCheck.provider(
            HomeRecommendModel_Factory.create(
                MembersInjectors.<HomeRecommendModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Both arguments are read now, so builder.homeRecommendModule must already be set, which
    // build() has checked.
    this.provideHomePageModelProvider =
        DoubleCheck.provider(
            HomeRecommendModule_ProvideHomePageModelFactory.create(
                builder.homeRecommendModule, homeRecommendModelProvider));

    this.provideHomePageViewProvider =
        DoubleCheck.provider(
            HomeRecommendModule_ProvideHomePageViewFactory.create(builder.homeRecommendModule));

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

    // Takes six providers in the order the presenter factory expects. Two fragments injected by
    // this component get one presenter, one model and one view.
    this.homeRecommendPresenterProvider =
        DoubleCheck.provider(
            HomeRecommendPresenter_Factory.create(
                MembersInjectors.<HomeRecommendPresenter>noOp(),
                provideHomePageModelProvider,
                provideHomePageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homeRecommendFragmentMembersInjector =
        HomeRecommendFragment_MembersInjector.create(homeRecommendPresenterProvider);
  }

  /**
   * Each call injects the fragment from the cached presenter provider; the first call is the one
   * that builds the presenter and its model.
   */
  @Override
  public void inject(HomeRecommendFragment fragment) {
    homeRecommendFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomeRecommendModule homeRecommendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either setter was never called. The module is tested
     * first, so with neither set the message names HomeRecommendModule.
     */
    public HomeRecommendComponent build() {
      if (homeRecommendModule == null) {
        throw new IllegalStateException(
            HomeRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeRecommendComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, so build() only ever sees a missing
     * value, never a null one. A second call overwrites the first.
     */
    public Builder homeRecommendModule(HomeRecommendModule homeRecommendModule) {
      this.homeRecommendModule = Preconditions.checkNotNull(homeRecommendModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the last AppComponent passed is the one every factory
     * in initialize captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
