/*
 * Creates the dependencies of RecommendCopyFragment and hands them over through inject(). A
 * Builder collects a RecommendCopyModule and an AppComponent, and build() rejects the pair unless
 * both are set. initialize then chains the providers: AppComponent lookups feed
 * RecommendCopyModel_Factory, and the module's ProvideHomePage factories expose that model as
 * RecommendCopyContract.Model and supply the view. These reach the presenter factory, whose
 * provider the fragment injector uses. The model, view and presenter are cached once per component
 * instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecommendCopyModule;
import com.belvirio.gkwx.di.module.RecommendCopyModule_ProvideHomePageModelFactory;
import com.belvirio.gkwx.di.module.RecommendCopyModule_ProvideHomePageViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.RecommendCopyContract;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendCopyModel;
import com.belvirio.gkwx.mvp.model.HomePage.RecommendCopyModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendCopyPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.RecommendCopyPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendCopyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.RecommendCopyFragment_MembersInjector;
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
 * Wires RecommendCopyFragment. Presenter, model and view come from RecommendCopyModule and their
 * factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerRecommendCopyComponent implements RecommendCopyComponent {
  /**
   * Left non-final because initialize fills them in; each is written once, before any later
   * factory receives it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Only provideHomePageModelProvider reads it; the presenter gets the model through
   * RecommendCopyContract.Model.
   */
  private Provider<RecommendCopyModel> recommendCopyModelProvider;

  private Provider<RecommendCopyContract.Model> provideHomePageModelProvider;

  /**
   * Depends on the module alone.
   */
  private Provider<RecommendCopyContract.View> provideHomePageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; only the fragment injector takes it here.
   */
  private Provider<RecommendCopyPresenter> recommendCopyPresenterProvider;

  /**
   * Set from the presenter provider at the end of initialize and used by inject().
   */
  private MembersInjector<RecommendCopyFragment> recommendCopyFragmentMembersInjector;

  /**
   * Private so that construction goes through Builder.build(), which has checked both inputs for
   * null.
   */
  private DaggerRecommendCopyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * A new, empty Builder on every call.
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
          // Captures the Builder's AppComponent when the factory is built; setting another one on
          // the Builder afterwards does not change this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Runs on every get(), so a null from AppComponent throws NullPointerException with
            // this message only when first requested, not during build().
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

    // DoubleCheck keeps the first value, so one RecommendCopyModel exists per component instance.
    this.recommendCopyModelProvider =
        DoubleCheck.provider(
            RecommendCopyModel_Factory.create(
                MembersInjectors.<RecommendCopyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached RecommendCopyModel provider.
    this.provideHomePageModelProvider =
        DoubleCheck.provider(RecommendCopyModule_ProvideHomePageModelFactory.create(builder.recommendCopyModule, recommendCopyModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideHomePageViewProvider =
        DoubleCheck.provider(RecommendCopyModule_ProvideHomePageViewFactory.create(builder.recommendCopyModule));

    // Its position after the module providers does not matter, since nothing before the presenter
    // factory is given it.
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
    this.recommendCopyPresenterProvider =
        DoubleCheck.provider(
            RecommendCopyPresenter_Factory.create(
                MembersInjectors.<RecommendCopyPresenter>noOp(),
                provideHomePageModelProvider,
                provideHomePageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.recommendCopyFragmentMembersInjector = RecommendCopyFragment_MembersInjector.create(recommendCopyPresenterProvider);
  }

  /**
   * All calls on one component share the cached presenter provider, so fragments injected through
   * it get the same presenter.
   */
  @Override
  public void inject(RecommendCopyFragment fragment) {
    recommendCopyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Remains null until recommendCopyModule() is called, which build() rejects.
     */
    private RecommendCopyModule recommendCopyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested first, so the message names RecommendCopyModule when neither value was
     * set. Each build() returns a separate component with its own caches.
     */
    public RecommendCopyComponent build() {
      if (recommendCopyModule == null) {
        throw new IllegalStateException(RecommendCopyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendCopyComponent(this);
    }

    public Builder recommendCopyModule(RecommendCopyModule recommendCopyModule) {
      // Null is rejected here with NullPointerException, so build() reports only a setter that was
      // skipped; calling again replaces the stored module.
      this.recommendCopyModule = Preconditions.checkNotNull(recommendCopyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws at once, and the last AppComponent set is kept.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
