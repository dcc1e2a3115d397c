/*
 * Builds the objects behind SettingActivity and injects the activity with them. A Builder gathers
 * a SettingModule and an AppComponent; build() refuses to proceed without both, then the private
 * constructor runs initialize. Providers are wired in a chain: AppComponent-backed factories
 * supply the SettingModel factory, that model supplies the module's contract-model provider, and
 * it, the module's view and three more framework providers supply the presenter factory, which the
 * members injector wraps. Nothing is built until inject() leads to a get(); model, view and
 * presenter are then kept per component, while framework objects come from AppComponent on each
 * request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.SettingModule;
import com.belvirio.gkwx.di.module.SettingModule_ProvideSettingModelFactory;
import com.belvirio.gkwx.di.module.SettingModule_ProvideSettingViewFactory;
import com.belvirio.gkwx.mvp.contract.SettingContract;
import com.belvirio.gkwx.mvp.model.SettingModel;
import com.belvirio.gkwx.mvp.model.SettingModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.SettingPresenter;
import com.belvirio.gkwx.mvp.presenter.SettingPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity;
import com.belvirio.gkwx.mvp.ui.activity.SettingActivity_MembersInjector;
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
 * Wires SettingActivity. Presenter, model and view come from SettingModule and their factories,
 * while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerSettingComponent implements SettingComponent {
  /**
   * With the three fields after it, this provider is handed to the SettingModel factory;
   * ApplicationProvider also reaches the presenter factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Only the module's contract-model factory consumes this.
   */
  private Provider<SettingModel> settingModelProvider;

  /**
   * The presenter is given the model through this contract-typed provider rather than through
   * settingModelProvider.
   */
  private Provider<SettingContract.Model> provideSettingModelProvider;

  /**
   * Comes from the module alone; no other provider is passed in.
   */
  private Provider<SettingContract.View> provideSettingViewProvider;

  /**
   * This and the next two providers go only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Consumed solely by the members injector.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  /**
   * Null until initialize completes; inject() is its only reader.
   */
  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Wires all providers without calling get() on any of them, so no model, view or presenter is
   * created here.
   */
  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Returns a new Builder with both inputs unset.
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
          // Taken from the builder when this factory object is created in initialize; later
          // builder changes do not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent turns into a NullPointerException with this message at the
            // moment a dependent object is built, not at build().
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

    // Uncached: the model factory and the presenter factory each trigger a fresh AppComponent call
    // on get().
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one SettingModel exists per component instance.
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModel_Factory.create(
                MembersInjectors.<SettingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached SettingModel provider.
    this.provideSettingModelProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingModelFactory.create(builder.settingModule, settingModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideSettingViewProvider =
        DoubleCheck.provider(SettingModule_ProvideSettingViewFactory.create(builder.settingModule));

    // The presenter factory is its only user, so it merely has to be assigned before that factory
    // is created.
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
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                MembersInjectors.<SettingPresenter>noOp(),
                provideSettingModelProvider,
                provideSettingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    // The injector holds the cached presenter provider, so every activity injected through one
    // component receives the same presenter instance.
    settingActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Read only during initialize, which passes it to both module-backed factories.
     */
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. Example: setting only the module leads to
     * "common.AppComponent must be set"; setting neither names the module.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // A repeated build() returns another component with separately cached objects, built from
      // the same module and AppComponent objects.
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // checkNotNull rejects null immediately, so build() only sees null when this setter was
      // never called. A later call replaces the stored module.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with a NullPointerException without a message, before build() is
      // reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
