/*
 * Builds the objects behind SearchActivity and injects the activity with them. Builder takes a
 * SearchModule and an AppComponent, and build() rejects either one missing before the private
 * constructor runs initialize. There, providers are chained in order: pass-through AppComponent
 * factories feed the SearchModel factory, the model feeds the module's contract-model provider,
 * and that provider, the module's view and further framework providers feed the presenter factory,
 * whose provider the members injector holds. Model, view and presenter are built lazily, once per
 * component, on the first get() after inject(); framework objects are requested from AppComponent
 * every time.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.SearchModule;
import com.belvirio.gkwx.di.module.SearchModule_ProvideSearchModelFactory;
import com.belvirio.gkwx.di.module.SearchModule_ProvideSearchViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.SearchContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.SearchModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.SearchModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SearchPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.SearchPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.SearchActivity_MembersInjector;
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
 * Wires SearchActivity. Presenter, model and view come from SearchModule and their factories, while
 * framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Together with the next three fields, this provider feeds the SearchModel factory;
   * ApplicationProvider feeds the presenter factory as well.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Consumed only by the module's contract-model factory.
   */
  private Provider<SearchModel> searchModelProvider;

  /**
   * What the presenter gets as its model: the contract type, not searchModelProvider itself.
   */
  private Provider<SearchContract.Model> provideSearchModelProvider;

  /**
   * Produced from the module with no other inputs.
   */
  private Provider<SearchContract.View> provideSearchViewProvider;

  /**
   * Used only by the presenter factory, like imageLoaderProvider and appManagerProvider.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Its only consumer is the members injector.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  /**
   * Read by inject(); null until initialize has run.
   */
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Assigns every provider but calls no get(), so building the component creates no model, view or
   * presenter.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // A fresh Builder per call, with neither the module nor AppComponent set.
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
          // Captured from the builder once, when this factory is constructed; the factory never
          // looks at the builder again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, checkNotNull throws NullPointerException with this
            // message while a dependent object is being built, not at build().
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

    // Not cached: every get() asks AppComponent again, for the model factory and for the presenter
    // factory alike.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one SearchModel exists per component instance.
    this.searchModelProvider =
        DoubleCheck.provider(
            SearchModel_Factory.create(
                MembersInjectors.<SearchModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached SearchModel provider.
    this.provideSearchModelProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchModelFactory.create(builder.searchModule, searchModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideSearchViewProvider =
        DoubleCheck.provider(SearchModule_ProvideSearchViewFactory.create(builder.searchModule));

    // Only the presenter factory needs this, so its one ordering rule is to be assigned before
    // that factory is created.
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
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                MembersInjectors.<SearchPresenter>noOp(),
                provideSearchModelProvider,
                provideSearchViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchPresenterProvider);
  }

  @Override
  public void inject(SearchActivity activity) {
    // The injector draws from the cached presenter provider, so activities injected through one
    // component share a single presenter instance.
    searchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Used only inside initialize, where both module-backed factories receive it.
     */
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run module first. Example: a builder given only a SearchModule fails with
     * "common.AppComponent must be set"; one given nothing names the module instead.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes an independent component with its own cached objects, though repeated
      // calls share the builder's module and AppComponent.
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument throws NullPointerException immediately, so build() only catches a setter
      // that was never called. Setting again overwrites the earlier module.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast on null, with no message, rather than deferring to build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
