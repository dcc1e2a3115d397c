/*
 * Supplies a GrowingUpFragment with its presenter by wiring model, view and shared services
 * together. Builder takes a GrowingUpModule and an AppComponent, and build() creates the
 * component, whose constructor calls initialize to fill every Provider field in dependency order.
 * AppComponent values are requested anew on each get(). The model, the contract model and view,
 * and the presenter are kept once created, for the life of this component instance. inject runs a
 * members injector that takes the presenter from the kept provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.GrowingUpModule;
import com.belvirio.gkwx.di.module.GrowingUpModule_ProvideGrowingUpModelFactory;
import com.belvirio.gkwx.di.module.GrowingUpModule_ProvideGrowingUpViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingUpContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingUpModel;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingUpModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingUpPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingUpPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingUpFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingUpFragment_MembersInjector;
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
public final class DaggerGrowingUpComponent implements GrowingUpComponent {
  /**
   * This provider, the next three and the error handler, image loader and app manager providers
   * forward each get() to the AppComponent and keep no result.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model. The contract-typed model provider below wraps it for the presenter.
   */
  private Provider<GrowingUpModel> growingUpModelProvider;

  private Provider<GrowingUpContract.Model> provideGrowingUpModelProvider;

  private Provider<GrowingUpContract.View> provideGrowingUpViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Kept per component instance, so every inject call on this instance gets one shared presenter.
   */
  private Provider<GrowingUpPresenter> growingUpPresenterProvider;

  private MembersInjector<GrowingUpFragment> growingUpFragmentMembersInjector;

  /**
   * Private, so building always goes through Builder.build and its checks that both inputs are
   * set.
   */
  private DaggerGrowingUpComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory holds the provider references passed at creation, so each provider
   * must be assigned before any factory that uses it is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder during initialize. Replacing the builder's field afterwards has
          // no effect on this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null result becomes a NullPointerException with this message, raised at request
            // time rather than at build().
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

    // The noOp injector adds no field injection after construction. The DoubleCheck wrapper
    // returns the first built model on each later call.
    this.growingUpModelProvider =
        DoubleCheck.provider(
            GrowingUpModel_Factory.create(
                MembersInjectors.<GrowingUpModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Retypes the concrete model as the contract Model via the module, at most once per component.
    this.provideGrowingUpModelProvider =
        DoubleCheck.provider(
            GrowingUpModule_ProvideGrowingUpModelFactory.create(
                builder.growingUpModule, growingUpModelProvider));

    // The module alone supplies the view.
    this.provideGrowingUpViewProvider =
        DoubleCheck.provider(
            GrowingUpModule_ProvideGrowingUpViewFactory.create(builder.growingUpModule));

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

    // On the first request this provider builds the contract model, which pulls ServiceManager,
    // CacheManager, Gson and Application into the concrete model. It also builds the view and
    // reads the error handler, Application, ImageLoader and AppManager from the AppComponent.
    // Every later request returns the same presenter.
    this.growingUpPresenterProvider =
        DoubleCheck.provider(
            GrowingUpPresenter_Factory.create(
                MembersInjectors.<GrowingUpPresenter>noOp(),
                provideGrowingUpModelProvider,
                provideGrowingUpViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last since it needs the completed presenter provider.
    this.growingUpFragmentMembersInjector =
        GrowingUpFragment_MembersInjector.create(growingUpPresenterProvider);
  }

  @Override
  public void inject(GrowingUpFragment growingUpFragment) {
    growingUpFragmentMembersInjector.injectMembers(growingUpFragment);
  }

  /**
   * Both setters must be called before build(). A second call to a setter replaces the earlier
   * value.
   */
  public static final class Builder {
    private GrowingUpModule growingUpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the exception names
     * GrowingUpModule.
     */
    public GrowingUpComponent build() {
      if (growingUpModule == null) {
        throw new IllegalStateException(GrowingUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrowingUpComponent(this);
    }

    public Builder growingUpModule(GrowingUpModule growingUpModule) {
      // A null argument throws a NullPointerException here, not at build().
      this.growingUpModule = Preconditions.checkNotNull(growingUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
