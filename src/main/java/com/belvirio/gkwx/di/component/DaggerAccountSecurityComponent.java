/*
 * Wires the objects for AccountSecurityActivity. Builder collects an AccountSecurityModule and an
 * AppComponent, build checks both, and the constructor runs initialize once to chain the
 * providers. Shared services flow from AppComponent into AccountSecurityModel; the module exposes
 * that model as the contract Model and also supplies the contract View, and both feed
 * AccountSecurityPresenter together with the error handler, image loader and app manager. The
 * model, contract Model, contract View and presenter are each cached per component instance, while
 * the AppComponent-backed providers query AppComponent again on every get.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.AccountSecurityModule;
import com.belvirio.gkwx.di.module.AccountSecurityModule_ProvideAccountSecurityModelFactory;
import com.belvirio.gkwx.di.module.AccountSecurityModule_ProvideAccountSecurityViewFactory;
import com.belvirio.gkwx.mvp.contract.User.AccountSecurityContract;
import com.belvirio.gkwx.mvp.model.User.AccountSecurityModel;
import com.belvirio.gkwx.mvp.model.User.AccountSecurityModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.AccountSecurityPresenter;
import com.belvirio.gkwx.mvp.presenter.User.AccountSecurityPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.AccountSecurityActivity_MembersInjector;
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

public final class DaggerAccountSecurityComponent implements AccountSecurityComponent {
  /**
   * Each of these providers is assigned exactly once in initialize and is read by the providers
   * built after it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<AccountSecurityModel> accountSecurityModelProvider;

  private Provider<AccountSecurityContract.Model> provideAccountSecurityModelProvider;

  private Provider<AccountSecurityContract.View> provideAccountSecurityViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AccountSecurityPresenter> accountSecurityPresenterProvider;

  private MembersInjector<AccountSecurityActivity>
      accountSecurityActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, after checking that both dependencies are set.
   */
  private DaggerAccountSecurityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the providers in dependency order. Each field's current value is passed into the
   * factories below it, so moving an assignment after its first use would hand a null provider to
   * that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each adapter copies appComponent from the builder once, at creation. On every get it calls
    // the matching AppComponent method without caching, and a null result throws
    // NullPointerException with this message instead of entering the graph.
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
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck memoises the factory: the first get runs it with the four AppComponent-backed
    // providers, and every later call on this component returns that same model. The noOp members
    // injector means no field injection runs on the model.
    this.accountSecurityModelProvider =
        DoubleCheck.provider(
            AccountSecurityModel_Factory.create(
                MembersInjectors.<AccountSecurityModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module method receives the cached model and exposes it as the contract Model type; the
    // DoubleCheck wrapper keeps one contract Model per component.
    this.provideAccountSecurityModelProvider =
        DoubleCheck.provider(
            AccountSecurityModule_ProvideAccountSecurityModelFactory.create(
                builder.accountSecurityModule, accountSecurityModelProvider));

    // Depends only on the module instance, and is cached per component like the Model.
    this.provideAccountSecurityViewProvider =
        DoubleCheck.provider(
            AccountSecurityModule_ProvideAccountSecurityViewFactory.create(
                builder.accountSecurityModule));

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

    // On first get the presenter factory receives these seven providers in this argument order,
    // and the result is reused afterwards.
    this.accountSecurityPresenterProvider =
        DoubleCheck.provider(
            AccountSecurityPresenter_Factory.create(
                MembersInjectors.<AccountSecurityPresenter>noOp(),
                provideAccountSecurityModelProvider,
                provideAccountSecurityViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.accountSecurityActivityMembersInjector =
        AccountSecurityActivity_MembersInjector.create(accountSecurityPresenterProvider);
  }

  @Override
  public void inject(AccountSecurityActivity accountSecurityActivity) {
    // Delegates to the members injector built last in initialize, which holds the memoised
    // presenter provider.
    accountSecurityActivityMembersInjector.injectMembers(accountSecurityActivity);
  }

  /**
   * Holds the two required dependencies; the setters may be called in any order, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private AccountSecurityModule accountSecurityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called,
     * before any provider exists.
     */
    public AccountSecurityComponent build() {
      if (accountSecurityModule == null) {
        throw new IllegalStateException(
            AccountSecurityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountSecurityComponent(this);
    }

    /**
     * checkNotNull rejects null here at once, so build's null checks catch only a setter that was
     * never called.
     */
    public Builder accountSecurityModule(AccountSecurityModule accountSecurityModule) {
      this.accountSecurityModule = Preconditions.checkNotNull(accountSecurityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
