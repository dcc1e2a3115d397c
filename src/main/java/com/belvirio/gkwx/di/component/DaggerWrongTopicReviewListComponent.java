/*
 * Builds the dependency graph for WrongTopicReviewListActivity and injects its presenter into it.
 * The Builder collects a module and an AppComponent, build() checks both, and the private
 * constructor runs initialize once to create every provider. Framework objects are re-read from
 * AppComponent through thin factories, while the model, the Contract model, the view and the
 * presenter are wrapped in DoubleCheck so each component instance holds one of each. inject()
 * passes the activity to a members injector that draws on the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicReviewListModule;
import com.belvirio.gkwx.di.module.WrongTopicReviewListModule_ProvideWrongTopicReviewListModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicReviewListModule_ProvideWrongTopicReviewListViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicReviewListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicReviewListModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicReviewListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicReviewListPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicReviewListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicReviewListActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicReviewListActivity_MembersInjector;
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
 * Wires WrongTopicReviewListActivity. Presenter, model and view come from
 * WrongTopicReviewListModule and their factories, while framework objects come from AppComponent.
 * Create it through builder().
 */
public final class DaggerWrongTopicReviewListComponent implements WrongTopicReviewListComponent {
  /**
   * Not cached: each get() calls AppComponent.serviceManager() and throws NullPointerException if
   * that returns null.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Feeds two consumers, the model factory and the presenter factory. Because it is uncached, each
   * of them asks AppComponent separately.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Consumed only by provideWrongTopicReviewListModelProvider, so the concrete model reaches the
   * presenter only through the module's Contract.Model provider.
   */
  private Provider<WrongTopicReviewListModel> wrongTopicReviewListModelProvider;

  /**
   * The presenter receives its model through this Contract-typed provider and never directly from
   * wrongTopicReviewListModelProvider.
   */
  private Provider<WrongTopicReviewListContract.Model> provideWrongTopicReviewListModelProvider;

  /**
   * Supplies the view from the builder's module. Because of DoubleCheck, the presenter and any
   * later consumer in this component share one view object.
   */
  private Provider<WrongTopicReviewListContract.View> provideWrongTopicReviewListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read lazily by the members injector, so the presenter is not built until the first inject()
   * call.
   */
  private Provider<WrongTopicReviewListPresenter> wrongTopicReviewListPresenterProvider;

  /**
   * Holds the presenter provider and sets the activity's injected members when injectMembers is
   * called.
   */
  private MembersInjector<WrongTopicReviewListActivity> wrongTopicReviewListActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), after its null checks have passed.
   */
  private DaggerWrongTopicReviewListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call returns a new empty Builder, so separate components share no builder state.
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
          // The builder's AppComponent is copied into this factory when initialize runs. Setting a
          // different AppComponent on the same builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If serviceManager() returns null, this throws NullPointerException with the given
            // message instead of letting null reach the model.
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

    // DoubleCheck keeps the first value, so one WrongTopicReviewListModel exists per component instance.
    this.wrongTopicReviewListModelProvider =
        DoubleCheck.provider(
            WrongTopicReviewListModel_Factory.create(
                MembersInjectors.<WrongTopicReviewListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached WrongTopicReviewListModel provider.
    this.provideWrongTopicReviewListModelProvider =
        DoubleCheck.provider(WrongTopicReviewListModule_ProvideWrongTopicReviewListModelFactory.create(builder.wrongTopicReviewListModule, wrongTopicReviewListModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideWrongTopicReviewListViewProvider =
        DoubleCheck.provider(WrongTopicReviewListModule_ProvideWrongTopicReviewListViewFactory.create(builder.wrongTopicReviewListModule));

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
    this.wrongTopicReviewListPresenterProvider =
        DoubleCheck.provider(
            WrongTopicReviewListPresenter_Factory.create(
                MembersInjectors.<WrongTopicReviewListPresenter>noOp(),
                provideWrongTopicReviewListModelProvider,
                provideWrongTopicReviewListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.wrongTopicReviewListActivityMembersInjector = WrongTopicReviewListActivity_MembersInjector.create(wrongTopicReviewListPresenterProvider);
  }

  /**
   * The first call builds the model, view and presenter. A second inject() on the same component,
   * even for another activity, receives the same presenter.
   */
  @Override
  public void inject(WrongTopicReviewListActivity activity) {
    // Delegates entirely to the members injector, which pulls the presenter from its DoubleCheck
    // provider.
    wrongTopicReviewListActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Passed to both module-backed factories. The module is held by reference, so its state is
     * shared with them.
     */
    private WrongTopicReviewListModule wrongTopicReviewListModule;

    /**
     * Read by every framework factory, seven in all, when initialize runs.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither value was set, the exception names
     * WrongTopicReviewListModule.
     */
    public WrongTopicReviewListComponent build() {
      if (wrongTopicReviewListModule == null) {
        // getCanonicalName gives the fully qualified class name, so the message reads like
        // "com.belvirio.gkwx.di.module.WrongTopicReviewListModule must be set".
        throw new IllegalStateException(WrongTopicReviewListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor. initialize reads its fields once during
      // construction, so reusing the builder later does not change this component.
      return new DaggerWrongTopicReviewListComponent(this);
    }

    public Builder wrongTopicReviewListModule(WrongTopicReviewListModule wrongTopicReviewListModule) {
      // Null is rejected here with NullPointerException. build()'s IllegalStateException therefore
      // fires only when this setter was never called.
      this.wrongTopicReviewListModule = Preconditions.checkNotNull(wrongTopicReviewListModule);
      // Returns the same builder for chaining. Calling the setter again replaces the earlier
      // module.
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null fails right away, and a repeated call overwrites the
      // previous AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
