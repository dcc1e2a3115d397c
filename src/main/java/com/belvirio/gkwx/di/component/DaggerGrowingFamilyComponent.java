/*
 * Assembles the dependencies of a GrowingFamilyFragment and injects its presenter. A Builder
 * gathers a GrowingFamilyModule and an AppComponent, and build() creates the component, whose
 * constructor runs initialize once to set each Provider field. Shared services are read from the
 * AppComponent whenever they are requested. The concrete model, the contract model and view, and
 * the presenter are memoized per component instance. inject passes the fragment to a members
 * injector backed by the memoized presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.GrowingFamilyModule;
import com.belvirio.gkwx.di.module.GrowingFamilyModule_ProvideGrowingFamilyModelFactory;
import com.belvirio.gkwx.di.module.GrowingFamilyModule_ProvideGrowingFamilyViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingFamilyContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFamilyModel;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingFamilyModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFamilyPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingFamilyPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFamilyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingFamilyFragment_MembersInjector;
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
public final class DaggerGrowingFamilyComponent implements GrowingFamilyComponent {
  /**
   * Like the error handler, image loader and app manager providers below, this one and the next
   * three hold no value of their own and call the AppComponent on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Built once from the four AppComponent-backed providers above, then exposed as the contract
   * Model by the field after it.
   */
  private Provider<GrowingFamilyModel> growingFamilyModelProvider;

  private Provider<GrowingFamilyContract.Model> provideGrowingFamilyModelProvider;

  private Provider<GrowingFamilyContract.View> provideGrowingFamilyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every fragment injected through this component instance receives the same
   * presenter.
   */
  private Provider<GrowingFamilyPresenter> growingFamilyPresenterProvider;

  private MembersInjector<GrowingFamilyFragment> growingFamilyFragmentMembersInjector;

  /**
   * Reached only through Builder.build, after both required inputs have been checked.
   */
  private DaggerGrowingFamilyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. Both setters must be called on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory stores the provider references
   * it is given at creation time. Moving a dependent assignment above its dependency would hand
   * the factory a null reference.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once, at initialize time, so the provider keeps this
          // AppComponent even if the builder is changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the AppComponent returns null, this throws a NullPointerException with the
            // message below on the first get() that sees it, not during build().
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

    // No members are injected into the model after its constructor runs. DoubleCheck stores the
    // instance from the first get() and returns it afterwards.
    this.growingFamilyModelProvider =
        DoubleCheck.provider(
            GrowingFamilyModel_Factory.create(
                MembersInjectors.<GrowingFamilyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module method takes the concrete model and returns it as the contract Model. Caching the
    // result means that method runs at most once per component.
    this.provideGrowingFamilyModelProvider =
        DoubleCheck.provider(
            GrowingFamilyModule_ProvideGrowingFamilyModelFactory.create(
                builder.growingFamilyModule, growingFamilyModelProvider));

    // Only the module instance is needed to supply the view.
    this.provideGrowingFamilyViewProvider =
        DoubleCheck.provider(
            GrowingFamilyModule_ProvideGrowingFamilyViewFactory.create(builder.growingFamilyModule));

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

    // Example: the first get() builds the contract model, which creates the concrete model from
    // ServiceManager, CacheManager, Gson and Application. It also builds the view and takes the
    // error handler, Application, ImageLoader and AppManager from the AppComponent. Later calls
    // return that presenter unchanged.
    this.growingFamilyPresenterProvider =
        DoubleCheck.provider(
            GrowingFamilyPresenter_Factory.create(
                MembersInjectors.<GrowingFamilyPresenter>noOp(),
                provideGrowingFamilyModelProvider,
                provideGrowingFamilyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last because it depends on the presenter provider assigned just above.
    this.growingFamilyFragmentMembersInjector =
        GrowingFamilyFragment_MembersInjector.create(growingFamilyPresenterProvider);
  }

  @Override
  public void inject(GrowingFamilyFragment growingFamilyFragment) {
    // Fills the fragment's injected members, which includes the memoized presenter.
    growingFamilyFragmentMembersInjector.injectMembers(growingFamilyFragment);
  }

  /**
   * Holds the two required inputs until build(). A repeated setter call overwrites the earlier
   * value.
   */
  public static final class Builder {
    private GrowingFamilyModule growingFamilyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both missing the exception message
     * names GrowingFamilyModule.
     */
    public GrowingFamilyComponent build() {
      if (growingFamilyModule == null) {
        throw new IllegalStateException(
            GrowingFamilyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrowingFamilyComponent(this);
    }

    public Builder growingFamilyModule(GrowingFamilyModule growingFamilyModule) {
      // A null module is rejected here with a NullPointerException, before build() is reached.
      this.growingFamilyModule = Preconditions.checkNotNull(growingFamilyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null rejection as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
