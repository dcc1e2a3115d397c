/*
 * Produces the dependency graph for WrongTopicOthersDetailsActivity from a
 * WrongTopicOthersDetailsModule and an AppComponent, both gathered by the Builder. build() refuses
 * to proceed unless both are set, and the constructor then calls initialize() once to wire the
 * providers in a chain. AppComponent-backed bridges feed a cached model, model and view feed a
 * cached presenter, and the presenter feeds the activity's members injector. The only later call,
 * inject(), forwards the activity to that injector, and nothing cached is created until a
 * provider's first get().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicOthersDetailsModule;
import com.belvirio.gkwx.di.module.WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicOthersDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicOthersDetailsModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicOthersDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicOthersDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicOthersDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicOthersDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicOthersDetailsActivity_MembersInjector;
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
 * Wires WrongTopicOthersDetailsActivity. Presenter, model and view come from
 * WrongTopicOthersDetailsModule and their factories, while framework objects come from
 * AppComponent. Create it through builder().
 */
public final class DaggerWrongTopicOthersDetailsComponent implements WrongTopicOthersDetailsComponent {
  /**
   * Pulls ServiceManager from AppComponent on each get(); used only when the model is built.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared input: the model factory and the presenter factory both receive this same provider.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model cache; it goes only into the module's model factory, never straight to the
   * presenter.
   */
  private Provider<WrongTopicOthersDetailsModel> wrongTopicOthersDetailsModelProvider;

  /**
   * What the presenter factory receives as its model, produced by the module from
   * wrongTopicOthersDetailsModelProvider.
   */
  private Provider<WrongTopicOthersDetailsContract.Model> provideWrongTopicOthersDetailsModelProvider;

  /**
   * Depends on nothing but the module instance.
   */
  private Provider<WrongTopicOthersDetailsContract.View> provideWrongTopicOthersDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WrongTopicOthersDetailsPresenter> wrongTopicOthersDetailsPresenterProvider;

  /**
   * The last field assigned in initialize(); inject() relies on it being set, which holds once the
   * constructor returns.
   */
  private MembersInjector<WrongTopicOthersDetailsActivity> wrongTopicOthersDetailsActivityMembersInjector;

  /**
   * Private, so every instance passes through Builder.build() and both builder fields are known to
   * be non-null here.
   */
  private DaggerWrongTopicOthersDetailsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call starts an empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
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
          // The reference is copied from the builder while initialize() runs, so changing the
          // builder's AppComponent later has no effect on this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Throws NullPointerException with this message if AppComponent hands back null. The
            // check runs on each get(), so a null shows up at first use, not at build().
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

    // DoubleCheck keeps the first value, so one WrongTopicOthersDetailsModel exists per component instance.
    this.wrongTopicOthersDetailsModelProvider =
        DoubleCheck.provider(
            WrongTopicOthersDetailsModel_Factory.create(
                MembersInjectors.<WrongTopicOthersDetailsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached WrongTopicOthersDetailsModel provider.
    this.provideWrongTopicOthersDetailsModelProvider =
        DoubleCheck.provider(WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsModelFactory.create(builder.wrongTopicOthersDetailsModule, wrongTopicOthersDetailsModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideWrongTopicOthersDetailsViewProvider =
        DoubleCheck.provider(WrongTopicOthersDetailsModule_ProvideWrongTopicOthersDetailsViewFactory.create(builder.wrongTopicOthersDetailsModule));

    // Placed after the view provider but before the presenter, which is the sole user of this and
    // the next two providers.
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
    this.wrongTopicOthersDetailsPresenterProvider =
        DoubleCheck.provider(
            WrongTopicOthersDetailsPresenter_Factory.create(
                MembersInjectors.<WrongTopicOthersDetailsPresenter>noOp(),
                provideWrongTopicOthersDetailsModelProvider,
                provideWrongTopicOthersDetailsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.wrongTopicOthersDetailsActivityMembersInjector = WrongTopicOthersDetailsActivity_MembersInjector.create(wrongTopicOthersDetailsPresenterProvider);
  }

  @Override
  public void inject(WrongTopicOthersDetailsActivity activity) {
    // Whatever presenter the injector reads is the cached one, so activities injected through one
    // component instance end up sharing one presenter, model and view.
    wrongTopicOthersDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Required input for both module factories; it stays null until its setter runs.
     */
    private WrongTopicOthersDetailsModule wrongTopicOthersDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are missing, the module check fires first. The builder is not cleared, so a
     * second build() gives a new component from the same inputs but with its own cached model,
     * view and presenter.
     */
    public WrongTopicOthersDetailsComponent build() {
      if (wrongTopicOthersDetailsModule == null) {
        throw new IllegalStateException(WrongTopicOthersDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicOthersDetailsComponent(this);
    }

    public Builder wrongTopicOthersDetailsModule(WrongTopicOthersDetailsModule wrongTopicOthersDetailsModule) {
      // Rejects null immediately with NullPointerException; calling again overwrites the stored
      // module.
      this.wrongTopicOthersDetailsModule = Preconditions.checkNotNull(wrongTopicOthersDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same contract as the module setter: null fails at once, and the last value set is the one
      // build() uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
