/*
 * Builds the object graph for the dialog screen. A Builder takes an AddicDialogModule and an
 * AppComponent, and construction runs initialize once to chain the providers together.
 * Application-wide objects (service and cache managers, Gson, Application, error handler, image
 * loader, app manager) are fetched from the AppComponent on demand. The model, the contract view
 * and the presenter are each cached for the life of this component. Calling inject on an activity
 * hands it the cached presenter, and the model and view are built the first time they are needed.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.AddicDialogModule;
import com.belvirio.gkwx.di.module.AddicDialogModule_ProvideAddicDialogModelFactory;
import com.belvirio.gkwx.di.module.AddicDialogModule_ProvideAddicDialogViewFactory;
import com.belvirio.gkwx.mvp.contract.AddicDialogContract;
import com.belvirio.gkwx.mvp.model.AddicDialogModel;
import com.belvirio.gkwx.mvp.model.AddicDialogModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AddicDialogPresenter;
import com.belvirio.gkwx.mvp.presenter.AddicDialogPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity;
import com.belvirio.gkwx.mvp.ui.activity.AddicDialogActivity_MembersInjector;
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
 * Every field is assigned exactly once in initialize and never changed afterwards, so several
 * inject calls on one instance all receive the same presenter.
 */
public final class DaggerAddicDialogComponent implements AddicDialogComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AddicDialogModel> addicDialogModelProvider;

  private Provider<AddicDialogContract.Model> provideAddicDialogModelProvider;

  private Provider<AddicDialogContract.View> provideAddicDialogViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddicDialogPresenter> addicDialogPresenterProvider;

  private MembersInjector<AddicDialogActivity> addicDialogActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent; initialize therefore always sees both inputs set.
   */
  private DaggerAddicDialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create call captures the provider
   * fields as they are at that moment. Moving an assignment below the line that consumes it would
   * hand that consumer a null field.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The AppComponent reference is copied into the anonymous factory when initialize runs.
      // These pass-through factories cache nothing, so every get() asks the AppComponent again.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // checkNotNull turns a null from the AppComponent into a NullPointerException carrying
        // this message, instead of letting null flow into the model.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck memoizes the result: the first get() builds the model from the four app-level
    // providers, and later calls on this component return that same instance. The noOp injector
    // means no fields are injected after construction.
    this.addicDialogModelProvider = DoubleCheck.provider(AddicDialogModel_Factory.create(
        MembersInjectors.<AddicDialogModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module maps the concrete model to the contract's Model type, and wrapping that provider
    // keeps the mapped result cached as well.
    this.provideAddicDialogModelProvider = DoubleCheck.provider(AddicDialogModule_ProvideAddicDialogModelFactory.create(builder.addicDialogModule, addicDialogModelProvider));
    // The view comes from the module alone, with no other graph dependency, so the module instance
    // given to the Builder decides which view the presenter talks to.
    this.provideAddicDialogViewProvider = DoubleCheck.provider(AddicDialogModule_ProvideAddicDialogViewFactory.create(builder.addicDialogModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter receives the contract model and view plus four app-level providers. Because it
    // is cached, one presenter exists per component even across repeated injections.
    this.addicDialogPresenterProvider = DoubleCheck.provider(AddicDialogPresenter_Factory.create(
        MembersInjectors.<AddicDialogPresenter>noOp(), provideAddicDialogModelProvider, provideAddicDialogViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.addicDialogActivityMembersInjector = AddicDialogActivity_MembersInjector.create(addicDialogPresenterProvider);
  }

  @Override
  public void inject(AddicDialogActivity activity) {
    // Delegates to the members injector, which reads the presenter provider; the first call here
    // is what triggers construction of the model, view and presenter.
    addicDialogActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddicDialogModule addicDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addicDialogModule(AddicDialogModule addicDialogModule) {
      // Null is rejected at once with a NullPointerException, so the null check in build only
      // catches a setter that was never called.
      this.addicDialogModule = Preconditions.checkNotNull(addicDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both inputs are required: calling build without either setter throws IllegalStateException
     * naming the missing type's canonical class name.
     */
    public AddicDialogComponent build() {
      if (addicDialogModule == null) {
        throw new IllegalStateException(AddicDialogModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddicDialogComponent(this);
    }
  }
}
