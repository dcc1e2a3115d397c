/*
 * Supplies the growing-camp fragment with its presenter. build() insists on a GrowingCampModule
 * and an AppComponent. The constructor then links providers in dependency order: AppComponent
 * services are read on demand without caching, while the model, the module's model and view
 * bindings and the presenter are each memoized once per component. Repeated inject() calls on one
 * component therefore share one presenter. Use is builder(), both setters, build(), then
 * inject(fragment).
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.GrowingCampModule;
import com.belvirio.gkwx.di.module.GrowingCampModule_ProvideGrowingCampModelFactory;
import com.belvirio.gkwx.di.module.GrowingCampModule_ProvideGrowingCampViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingCampModel;
import com.belvirio.gkwx.mvp.model.HomePage.GrowingCampModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingCampPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.GrowingCampPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingCampFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.GrowingCampFragment_MembersInjector;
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
 * The provider fields below are each set once by initialize() in the constructor and are not
 * reassigned anywhere in this class.
 */
@SuppressWarnings("unchecked")
public final class DaggerGrowingCampComponent implements GrowingCampComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<GrowingCampModel> growingCampModelProvider;

  /**
   * Declared as GrowingCampContract.Model so that the presenter depends on the contract rather
   * than on GrowingCampModel.
   */
  private Provider<GrowingCampContract.Model> provideGrowingCampModelProvider;

  private Provider<GrowingCampContract.View> provideGrowingCampViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GrowingCampPresenter> growingCampPresenterProvider;

  /**
   * Retrieves the presenter from growingCampPresenterProvider whenever a fragment is injected.
   */
  private MembersInjector<GrowingCampFragment> growingCampFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that both the module and the AppComponent
   * are present.
   */
  private DaggerGrowingCampComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("MissingBraces")
  private void initialize(final Builder builder) {
    // Uncached: each request calls appComponent.serviceManager() anew. A null return raises
    // NullPointerException with this message. The AppComponent reference is fixed in a final field
    // when the wrapper is created, independent of later builder changes.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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

    // DoubleCheck retains the first GrowingCampModel, so everything in this component shares it.
    // Because the providers it takes are assigned above, create() never sees an unset field.
    this.growingCampModelProvider =
        DoubleCheck.provider(
            GrowingCampModel_Factory.create(
                MembersInjectors.<GrowingCampModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module narrows the concrete model to the contract type, and the result is memoized. This
    // step has to come after growingCampModelProvider is assigned.
    this.provideGrowingCampModelProvider =
        DoubleCheck.provider(
            GrowingCampModule_ProvideGrowingCampModelFactory.create(
                builder.growingCampModule, growingCampModelProvider));

    // The module's view is cached, so the presenter gets one view object for the life of this
    // component.
    this.provideGrowingCampViewProvider =
        DoubleCheck.provider(
            GrowingCampModule_ProvideGrowingCampViewFactory.create(builder.growingCampModule));

    // Only the presenter uses these three AppComponent wrappers, which is why they are set up
    // ahead of it.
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

    // Memoized. Injecting two fragments through the same component gives both one
    // GrowingCampPresenter bound to the same view from the module.
    this.growingCampPresenterProvider =
        DoubleCheck.provider(
            GrowingCampPresenter_Factory.create(
                MembersInjectors.<GrowingCampPresenter>noOp(),
                provideGrowingCampModelProvider,
                provideGrowingCampViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.growingCampFragmentMembersInjector =
        GrowingCampFragment_MembersInjector.create(growingCampPresenterProvider);
  }

  /**
   * The first call builds the model and presenter, and later calls reuse the same presenter.
   */
  @Override
  public void inject(GrowingCampFragment fragment) {
    growingCampFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Accepts the two required inputs through chaining setters; setting one again overwrites it
   * before build().
   */
  public static final class Builder {
    private GrowingCampModule growingCampModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when neither was set the IllegalStateException
     * names GrowingCampModule.
     */
    public GrowingCampComponent build() {
      if (growingCampModule == null) {
        throw new IllegalStateException(GrowingCampModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrowingCampComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail at this call instead of in build().
     */
    public Builder growingCampModule(GrowingCampModule growingCampModule) {
      this.growingCampModule = Preconditions.checkNotNull(growingCampModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
