/*
 * Assembles the collect-data-all screen's model, view and presenter and puts the presenter into a
 * CollectDataAllFragment. The Builder requires a CollectDataAllModule and an AppComponent; build()
 * verifies both and then runs initialize(). initialize() creates providers so that each exists
 * before anything that consumes it: AppComponent services, then the model chain, then the view and
 * presenter. Everything past the AppComponent services is memoized, so one component owns exactly
 * one model, view and presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CollectDataAllModule;
import com.belvirio.gkwx.di.module.CollectDataAllModule_ProvideCollectDataAllModelFactory;
import com.belvirio.gkwx.di.module.CollectDataAllModule_ProvideCollectDataAllViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CollectDataAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectDataAllModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.CollectDataAllModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectDataAllPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CollectDataAllPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectDataAllFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.CollectDataAllFragment_MembersInjector;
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
public final class DaggerCollectDataAllComponent implements CollectDataAllComponent {
  /**
   * Pass-through to the AppComponent; nothing is stored, so each get() repeats the AppComponent
   * call.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Memoized concrete model that backs the contract-typed model below.
   */
  private Provider<CollectDataAllModel> collectDataAllModelProvider;

  private Provider<CollectDataAllContract.Model> provideCollectDataAllModelProvider;

  /**
   * Obtained from the module alone, with no other dependency.
   */
  private Provider<CollectDataAllContract.View> provideCollectDataAllViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; it is the value every injected fragment receives from this component.
   */
  private Provider<CollectDataAllPresenter> collectDataAllPresenterProvider;

  private MembersInjector<CollectDataAllFragment> collectDataAllFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which guarantees both builder fields are non-null
   * here.
   */
  private DaggerCollectDataAllComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is load-bearing: factories copy the provider references passed to create(),
   * so moving, say, the presenter assignment above the model or view providers would hand it
   * nulls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Reads the AppComponent from the builder at initialization; the factory keeps its own
          // reference from then on.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Checked per request rather than once, so a null service fails with this message at
            // the moment something asks for it.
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

    // The first get() builds the model from the four services and stores it; any later get()
    // returns the stored object. No members are injected into it afterwards.
    this.collectDataAllModelProvider =
        DoubleCheck.provider(
            CollectDataAllModel_Factory.create(
                MembersInjectors.<CollectDataAllModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Resolves the contract model by giving the module the memoized concrete model, then caches
    // the module's answer.
    this.provideCollectDataAllModelProvider =
        DoubleCheck.provider(
            CollectDataAllModule_ProvideCollectDataAllModelFactory.create(
                builder.collectDataAllModule, collectDataAllModelProvider));

    // The module is first consulted on the view's first request; that result is reused afterwards.
    this.provideCollectDataAllViewProvider =
        DoubleCheck.provider(
            CollectDataAllModule_ProvideCollectDataAllViewFactory.create(
                builder.collectDataAllModule));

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

    // Combines the contract model and view with four AppComponent-backed services; caching means
    // it is built once per component.
    this.collectDataAllPresenterProvider =
        DoubleCheck.provider(
            CollectDataAllPresenter_Factory.create(
                MembersInjectors.<CollectDataAllPresenter>noOp(),
                provideCollectDataAllModelProvider,
                provideCollectDataAllViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Every injection pulls from the memoized presenter provider, so two fragments injected by one
    // component end up sharing a presenter.
    this.collectDataAllFragmentMembersInjector =
        CollectDataAllFragment_MembersInjector.create(collectDataAllPresenterProvider);
  }

  @Override
  public void inject(CollectDataAllFragment fragment) {
    collectDataAllFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and AppComponent until build(); both start null.
   */
  public static final class Builder {
    private CollectDataAllModule collectDataAllModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With only the AppComponent set, this throws IllegalStateException naming
     * com.belvirio.gkwx.di.module.CollectDataAllModule; with only the module set, it names
     * AppComponent's canonical name instead.
     */
    public CollectDataAllComponent build() {
      if (collectDataAllModule == null) {
        throw new IllegalStateException(
            CollectDataAllModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectDataAllComponent(this);
    }

    public Builder collectDataAllModule(CollectDataAllModule collectDataAllModule) {
      // A null argument fails here with a NullPointerException; a non-null one overwrites any
      // module set earlier.
      this.collectDataAllModule = Preconditions.checkNotNull(collectDataAllModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails immediately; otherwise it replaces any AppComponent set earlier.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
