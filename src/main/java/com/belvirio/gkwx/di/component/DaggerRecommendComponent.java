/*
 * Wires RecommendFragment to a presenter supplied by inject(). The Builder takes a RecommendModule
 * and an AppComponent, and build() checks both before constructing. initialize links providers in
 * dependency order: AppComponent lookups feed RecommendModel_Factory, and the module's
 * ProvideHomePage factories wrap that model as RecommendContract.Model and supply the view. Both
 * feed the presenter factory, which backs the fragment injector. Each component instance caches
 * its own model, view and presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecommendModule;
import com.belvirio.gkwx.di.module.RecommendModule_ProvideHomePageModelFactory;
import com.belvirio.gkwx.di.module.RecommendModule_ProvideHomePageViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendModel;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendFragment_MembersInjector;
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
 * Wires RecommendFragment. Presenter, model and view come from RecommendModule and their factories,
 * while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerRecommendComponent implements RecommendComponent {
  /**
   * Not final, because initialize assigns these fields; each gets a value once, before it is
   * passed on.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Consumed only by provideHomePageModelProvider; the presenter is given the model typed as
   * RecommendContract.Model.
   */
  private Provider<RecommendModel> recommendModelProvider;

  private Provider<RecommendContract.Model> provideHomePageModelProvider;

  /**
   * Comes from the module only, without any AppComponent value.
   */
  private Provider<RecommendContract.View> provideHomePageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, passed on only to the fragment injector.
   */
  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * Made from the presenter provider last in initialize; inject() is its only user.
   */
  private MembersInjector<RecommendFragment> recommendFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, so initialize can rely on the module and AppComponent being
   * non-null.
   */
  private DaggerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Every call gives a new, empty Builder with nothing shared.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Each one is handed to later factories, so using a
   * field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory asks the component again on every get() and caches nothing.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Takes the Builder's AppComponent when this factory is created; swapping the
          // AppComponent on the Builder later leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The check runs on each get(), so a null from AppComponent becomes a
            // NullPointerException carrying this message at first use rather than in build().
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

    // DoubleCheck keeps the first value, so one RecommendModel exists per component instance.
    this.recommendModelProvider =
        DoubleCheck.provider(
            RecommendModel_Factory.create(
                MembersInjectors.<RecommendModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached RecommendModel provider.
    this.provideHomePageModelProvider =
        DoubleCheck.provider(RecommendModule_ProvideHomePageModelFactory.create(builder.recommendModule, recommendModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideHomePageViewProvider =
        DoubleCheck.provider(RecommendModule_ProvideHomePageViewFactory.create(builder.recommendModule));

    // Placed after the module providers without harm, as the presenter factory is the first to be
    // given it.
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

    // One presenter per component instance, built on first request.
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenter_Factory.create(
                MembersInjectors.<RecommendPresenter>noOp(),
                provideHomePageModelProvider,
                provideHomePageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.recommendFragmentMembersInjector = RecommendFragment_MembersInjector.create(recommendPresenterProvider);
  }

  /**
   * All calls on one component use the same cached presenter provider, so every fragment injected
   * through it shares one presenter.
   */
  @Override
  public void inject(RecommendFragment fragment) {
    recommendFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Null until recommendModule() runs; build() refuses it.
     */
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * RecommendModule is checked first, so with neither set the error names it. Two build() calls
     * produce two components with separate caches.
     */
    public RecommendComponent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      // A null argument is rejected here with NullPointerException, leaving the
      // IllegalStateException in build() for a setter never called; a repeat call overwrites the
      // module.
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same as the module setter: null fails at once, and the latest value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
