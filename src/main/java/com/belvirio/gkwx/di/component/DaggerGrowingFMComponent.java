/*
 * Wires the objects a GrowingFMFragment needs and injects its presenter into it. Builder collects
 * a GrowingFMModule and an AppComponent, and build() passes them to the private constructor, whose
 * initialize call assigns every Provider field. Values taken from the AppComponent are fetched
 * again on each request. The model, the contract model and view, and the presenter are each
 * created once per component instance and then reused. inject hands the fragment to a members
 * injector that reads the presenter from that cached provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.GrowingFMModule;
import com.belvirio.gkwx.di.module.GrowingFMModule_ProvideGrowingFMModelFactory;
import com.belvirio.gkwx.di.module.GrowingFMModule_ProvideGrowingFMViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFMContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFMModel;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFMModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFMPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFMPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFMFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFMFragment_MembersInjector;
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
public final class DaggerGrowingFMComponent implements GrowingFMComponent {
  /**
   * This provider and the three after it, plus the error handler, image loader and app manager
   * providers, only forward to the AppComponent and keep nothing, so each get() asks the
   * AppComponent again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model. The two fields after it expose the same graph through the contract
   * types the presenter depends on.
   */
  private Provider<GrowingFMModel> growingFMModelProvider;

  private Provider<GrowingFMContract.Model> provideGrowingFMModelProvider;

  private Provider<GrowingFMContract.View> provideGrowingFMViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component instance, so repeated inject calls on one instance share one presenter.
   */
  private Provider<GrowingFMPresenter> growingFMPresenterProvider;

  private MembersInjector<GrowingFMFragment> growingFMFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build, which has already checked that both inputs
   * are set.
   */
  private DaggerGrowingFMComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Chain growingFMModule(...) and appComponent(...) on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here: each factory keeps the provider references it receives at
   * creation, so a provider passed in before its own assignment would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when initialize runs, so later changes to the builder do not
          // reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message,
            // thrown when the value is requested rather than when the component is built.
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

    // With the noOp members injector, no fields are injected into the model after construction.
    // DoubleCheck keeps the first model it builds and returns that model on every later get().
    this.growingFMModelProvider =
        DoubleCheck.provider(
            GrowingFMModel_Factory.create(
                MembersInjectors.<GrowingFMModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the concrete model and returns it typed as the contract Model. The
    // DoubleCheck wrapper means the module method runs at most once per component.
    this.provideGrowingFMModelProvider =
        DoubleCheck.provider(
            GrowingFMModule_ProvideGrowingFMModelFactory.create(
                builder.growingFMModule, growingFMModelProvider));

    // The view depends only on the module instance.
    this.provideGrowingFMViewProvider =
        DoubleCheck.provider(
            GrowingFMModule_ProvideGrowingFMViewFactory.create(builder.growingFMModule));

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

    // On the first inject call this provider builds the contract model, which pulls
    // ServiceManager, CacheManager, Gson and Application into the concrete model. It also builds
    // the view and reads the error handler, Application, ImageLoader and AppManager from the
    // AppComponent. A second inject call gets back the same presenter.
    this.growingFMPresenterProvider =
        DoubleCheck.provider(
            GrowingFMPresenter_Factory.create(
                MembersInjectors.<GrowingFMPresenter>noOp(),
                provideGrowingFMModelProvider,
                provideGrowingFMViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.growingFMFragmentMembersInjector =
        GrowingFMFragment_MembersInjector.create(growingFMPresenterProvider);
  }

  @Override
  public void inject(GrowingFMFragment growingFMFragment) {
    growingFMFragmentMembersInjector.injectMembers(growingFMFragment);
  }

  /**
   * Both setters must be called before build(). Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private GrowingFMModule growingFMModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the exception names
     * GrowingFMModule.
     */
    public GrowingFMComponent build() {
      if (growingFMModule == null) {
        throw new IllegalStateException(GrowingFMModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrowingFMComponent(this);
    }

    public Builder growingFMModule(GrowingFMModule growingFMModule) {
      // A null argument fails here with a NullPointerException, instead of later at build().
      this.growingFMModule = Preconditions.checkNotNull(growingFMModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
