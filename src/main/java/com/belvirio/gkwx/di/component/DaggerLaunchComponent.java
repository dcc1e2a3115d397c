/*
 * Assembles the objects a launch activity needs and fills its injected members from them. Builder
 * collects a LaunchModule and an AppComponent, build() refuses to proceed without either, and the
 * private constructor wires every provider in initialize(). App-wide objects are fetched from the
 * AppComponent on each request. The model, the contract model and view, and the presenter are each
 * built once per component and then reused. inject() reaches the graph only through the presenter
 * provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.LaunchModule;
import com.belvirio.gkwx.di.module.LaunchModule_ProvideLaunchModelFactory;
import com.belvirio.gkwx.di.module.LaunchModule_ProvideLaunchViewFactory;
import com.belvirio.gkwx.mvp.contract.LaunchContract;
import com.belvirio.gkwx.mvp.model.LaunchModel;
import com.belvirio.gkwx.mvp.model.LaunchModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.LaunchPresenter;
import com.belvirio.gkwx.mvp.presenter.LaunchPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity;
import com.belvirio.gkwx.mvp.ui.activity.LaunchActivity_MembersInjector;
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
 * Every provider field is assigned only in initialize(), which runs once from the constructor, so
 * one component keeps one presenter for its whole lifetime.
 */
@SuppressWarnings("unchecked")
public final class DaggerLaunchComponent implements LaunchComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<LaunchActivity> launchActivityMembersInjector;

  private Provider<LaunchModel> launchModelProvider;

  private Provider<LaunchPresenter> launchPresenterProvider;

  private Provider<LaunchContract.Model> provideLaunchModelProvider;

  private Provider<LaunchContract.View> provideLaunchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerLaunchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Copies builder.appComponent into a final field when created and calls the accessor on every
    // get() with no caching. A null result becomes a NullPointerException carrying the message
    // below instead of reaching the model. The other app-wide bridges in this method work the same
    // way.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // The four bridges above must already be assigned, because create() receives the field values
    // as they stand and would otherwise get null. noOp() means nothing is injected into the model
    // after its constructor, and DoubleCheck builds it on the first get() and reuses it after
    // that.
    this.launchModelProvider =
        DoubleCheck.provider(
            LaunchModel_Factory.create(
                MembersInjectors.<LaunchModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the single LaunchModel through the module's provide method so the presenter depends
    // on LaunchContract.Model. Because it is memoized, the module method runs at most once per
    // component.
    this.provideLaunchModelProvider =
        DoubleCheck.provider(
            LaunchModule_ProvideLaunchModelFactory.create(
                builder.launchModule, launchModelProvider));

    // Depends only on the module, and is memoized, so the same view reaches the presenter every
    // time.
    this.provideLaunchViewProvider =
        DoubleCheck.provider(LaunchModule_ProvideLaunchViewFactory.create(builder.launchModule));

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

    // The argument order (contract model, contract view, error handler, Application, image loader,
    // app manager) must match the factory's create() parameters. The presenter, and with it the
    // model and view, is built only on the first get().
    this.launchPresenterProvider =
        DoubleCheck.provider(
            LaunchPresenter_Factory.create(
                MembersInjectors.<LaunchPresenter>noOp(),
                provideLaunchModelProvider,
                provideLaunchViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(launchPresenterProvider);
  }

  @Override
  public void inject(LaunchActivity activity) {
    // Fills the activity's members from the memoized presenter provider. Injecting two activities
    // with the same component gives both one presenter, while a component from another build()
    // call gives a new one.
    launchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    private LaunchModule launchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the message names LaunchModule. One
     * Builder may build several components, and each gets its own memoized objects.
     */
    public LaunchComponent build() {
      if (launchModule == null) {
        throw new IllegalStateException(
            LaunchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLaunchComponent(this);
    }

    public Builder launchModule(LaunchModule launchModule) {
      this.launchModule = Preconditions.checkNotNull(launchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
