/*
 * Builds the objects behind ReplaceMobileActivity and injects the activity with them. Builder
 * collects a ReplaceMobileModule and an AppComponent, and build() checks both before the private
 * constructor runs initialize. That method chains providers: AppComponent-backed factories feed
 * the model factory; the model feeds the module's contract-model provider; that provider, the
 * module's view and more framework providers feed the presenter factory; the members injector
 * wraps the presenter provider. No model, view or presenter exists until inject() triggers a
 * get(), and each is then built once per component, while framework objects are fetched from
 * AppComponent on every request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ReplaceMobileModule;
import com.belvirio.gkwx.di.module.ReplaceMobileModule_ProvideReplaceMobileModelFactory;
import com.belvirio.gkwx.di.module.ReplaceMobileModule_ProvideReplaceMobileViewFactory;
import com.belvirio.gkwx.mvp.contract.User.ReplaceMobileContract;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobileModel;
import com.belvirio.gkwx.mvp.model.User.ReplaceMobileModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobilePresenter;
import com.belvirio.gkwx.mvp.presenter.User.ReplaceMobilePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobileActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.ReplaceMobileActivity_MembersInjector;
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
 * Wires ReplaceMobileActivity. Presenter, model and view come from ReplaceMobileModule and their
 * factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerReplaceMobileComponent implements ReplaceMobileComponent {
  /**
   * This and the next three framework providers are inputs to the model factory, and
   * ApplicationProvider also goes to the presenter factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The concrete model; its only consumer here is the module's contract-model factory.
   */
  private Provider<ReplaceMobileModel> replaceMobileModelProvider;

  /**
   * The presenter receives its model through this contract-typed provider, never through
   * replaceMobileModelProvider directly.
   */
  private Provider<ReplaceMobileContract.Model> provideReplaceMobileModelProvider;

  /**
   * Built from the module alone, with no other provider as input.
   */
  private Provider<ReplaceMobileContract.View> provideReplaceMobileViewProvider;

  /**
   * This provider and the two below it are used only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Only the members injector consumes this provider.
   */
  private Provider<ReplaceMobilePresenter> replaceMobilePresenterProvider;

  /**
   * The only field inject() reads; it stays null until initialize finishes.
   */
  private MembersInjector<ReplaceMobileActivity> replaceMobileActivityMembersInjector;

  /**
   * All providers are assigned here, but none of them is asked for a value yet, so construction
   * creates no model, view or presenter.
   */
  private DaggerReplaceMobileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Each call returns a new, empty Builder; nothing is shared between builders.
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
          // Read once, when the anonymous factory is created during initialize, so later changes
          // to the builder do not reach this factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent surfaces here as a NullPointerException carrying this
            // message, at the moment a dependent object is built rather than at build().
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

    // Each get() goes back to AppComponent, so the model and the presenter can each receive
    // whatever Application it returns at that moment.
    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one ReplaceMobileModel exists per component instance.
    this.replaceMobileModelProvider =
        DoubleCheck.provider(
            ReplaceMobileModel_Factory.create(
                MembersInjectors.<ReplaceMobileModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached ReplaceMobileModel provider.
    this.provideReplaceMobileModelProvider =
        DoubleCheck.provider(ReplaceMobileModule_ProvideReplaceMobileModelFactory.create(builder.replaceMobileModule, replaceMobileModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideReplaceMobileViewProvider =
        DoubleCheck.provider(ReplaceMobileModule_ProvideReplaceMobileViewFactory.create(builder.replaceMobileModule));

    // Needed only by the presenter factory, so it just has to be assigned before that factory is
    // created.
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
    this.replaceMobilePresenterProvider =
        DoubleCheck.provider(
            ReplaceMobilePresenter_Factory.create(
                MembersInjectors.<ReplaceMobilePresenter>noOp(),
                provideReplaceMobileModelProvider,
                provideReplaceMobileViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.replaceMobileActivityMembersInjector = ReplaceMobileActivity_MembersInjector.create(replaceMobilePresenterProvider);
  }

  @Override
  public void inject(ReplaceMobileActivity activity) {
    // The injector holds the cached presenter provider, so a second activity injected through this
    // same component gets the same presenter instance.
    replaceMobileActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Read by the component only during initialize, which passes it to both module-backed
     * factories.
     */
    private ReplaceMobileModule replaceMobileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither is set the message names the module. Example:
     * with only the module set, the exception reads "common.AppComponent must be set".
     */
    public ReplaceMobileComponent build() {
      if (replaceMobileModule == null) {
        throw new IllegalStateException(ReplaceMobileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Calling build() again on this builder gives a separate component with its own cached
      // model, view and presenter, built from the same module and AppComponent objects.
      return new DaggerReplaceMobileComponent(this);
    }

    public Builder replaceMobileModule(ReplaceMobileModule replaceMobileModule) {
      // checkNotNull throws NullPointerException at once on null, so build() can only find this
      // field null if the setter was never called. A second call replaces the earlier module.
      this.replaceMobileModule = Preconditions.checkNotNull(replaceMobileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here, with no message, instead of later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
