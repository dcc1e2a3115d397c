/*
 * Supplies an EquipmentActivity with its presenter. The Builder must be given an EquipmentModule
 * and an AppComponent before build() creates the component, whose initialize step chains Providers
 * from those two sources. Application-wide objects are fetched from the AppComponent each time
 * they are requested, without caching. The equipment model, the contract Model and View, and the
 * presenter are wrapped in DoubleCheck, so each is created once per component instance. inject()
 * ends the chain by setting the activity's members through the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.EquipmentModule;
import com.belvirio.gkwx.di.module.EquipmentModule_ProvideEquipmentModelFactory;
import com.belvirio.gkwx.di.module.EquipmentModule_ProvideEquipmentViewFactory;
import com.belvirio.gkwx.mvp.contract.EquipmentContract;
import com.belvirio.gkwx.mvp.model.EquipmentModel;
import com.belvirio.gkwx.mvp.model.EquipmentModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.EquipmentPresenter;
import com.belvirio.gkwx.mvp.presenter.EquipmentPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.EquipmentActivity;
import com.belvirio.gkwx.mvp.ui.activity.EquipmentActivity_MembersInjector;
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
public final class DaggerEquipmentComponent implements EquipmentComponent {
  /**
   * Concrete model fed by the service manager, cache manager, Gson and Application providers; it
   * is wrapped as the contract Model below.
   */
  private Provider<EquipmentModel> equipmentModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<EquipmentContract.Model> provideEquipmentModelProvider;

  private Provider<EquipmentContract.View> provideEquipmentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EquipmentPresenter> equipmentPresenterProvider;

  /**
   * Sets the activity's members from equipmentPresenterProvider; inject() delegates to it and to
   * nothing else.
   */
  private MembersInjector<EquipmentActivity> equipmentActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so both inputs are known to be non-null when
   * initialize runs.
   */
  private DaggerEquipmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Fields are filled in dependency order. Each factory's create(...) copies the provider
   * references it is given at that moment, so moving an assignment below its first use would leave
   * a null provider inside the consumer.
   */
  private void initialize(final Builder builder) {
    // Uncached pass-through. Each get() calls the AppComponent, and a null result becomes a
    // NullPointerException with the message shown. The cache manager, Gson, Application, error
    // handler, image loader and app manager providers work the same way.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The first get() builds the model and DoubleCheck returns that same instance afterwards. noOp
    // injects no members into the model after construction.
    this.equipmentModelProvider =
        DoubleCheck.provider(
            EquipmentModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached model and exposes it under the contract Model type that the
    // presenter expects.
    this.provideEquipmentModelProvider =
        DoubleCheck.provider(
            EquipmentModule_ProvideEquipmentModelFactory.create(
                builder.equipmentModule, equipmentModelProvider));

    // The View provider needs only the module, with no further dependencies.
    this.provideEquipmentViewProvider =
        DoubleCheck.provider(
            EquipmentModule_ProvideEquipmentViewFactory.create(builder.equipmentModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // One presenter per component instance. Every activity injected through this component shares
    // it, and building a second component yields a fresh presenter.
    this.equipmentPresenterProvider =
        DoubleCheck.provider(
            EquipmentPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideEquipmentModelProvider,
                provideEquipmentViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.equipmentActivityMembersInjector =
        EquipmentActivity_MembersInjector.create(equipmentPresenterProvider);
  }

  /**
   * Only sets members of an activity that already exists; it does not create one.
   */
  @Override
  public void inject(EquipmentActivity equipmentActivity) {
    equipmentActivityMembersInjector.injectMembers(equipmentActivity);
  }

  public static final class Builder {
    private EquipmentModule equipmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: module first, then AppComponent. For example, calling build()
     * with neither set reports "com.belvirio.gkwx.di.module.EquipmentModule must be set" and never
     * reaches the AppComponent check.
     */
    public EquipmentComponent build() {
      if (equipmentModule == null) {
        throw new IllegalStateException(EquipmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEquipmentComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException. A later call replaces the earlier
     * module.
     */
    public Builder equipmentModule(EquipmentModule equipmentModule) {
      this.equipmentModule = Preconditions.checkNotNull(equipmentModule);
      return this;
    }

    /**
     * Also rejects null at once; the AppComponent is the source of every application-wide provider
     * above.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
