/*
 * Builds the object graph for ThirdPartyLoginActivity and injects it. The Builder collects a
 * ThirdPartyLoginModule and an AppComponent, and build() checks that both are set. The constructor
 * then runs initialize() once to wire the providers. App-wide objects are fetched from the
 * AppComponent on every request, while the model, contract model, view and presenter are each
 * created once and cached. inject() passes the activity to a members injector fed by the presenter
 * provider, so every activity injected by one component instance shares one presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ThirdPartyLoginModule;
import com.belvirio.gkwx.di.module.ThirdPartyLoginModule_ProvideThirdPartyLoginModelFactory;
import com.belvirio.gkwx.di.module.ThirdPartyLoginModule_ProvideThirdPartyLoginViewFactory;
import com.belvirio.gkwx.mvp.contract.Login.ThirdPartyLoginContract;
import com.belvirio.gkwx.mvp.model.Login.ThirdPartyLoginModel;
import com.belvirio.gkwx.mvp.model.Login.ThirdPartyLoginModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Login.ThirdPartyLoginPresenter;
import com.belvirio.gkwx.mvp.presenter.Login.ThirdPartyLoginPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.Login.ThirdPartyLoginActivity;
import com.belvirio.gkwx.mvp.ui.activity.Login.ThirdPartyLoginActivity_MembersInjector;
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

public final class DaggerThirdPartyLoginComponent implements ThirdPartyLoginComponent {
  /**
   * These providers stay null until initialize() runs from the constructor; no other method
   * assigns them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model; the ThirdPartyLoginContract.Model provider below is derived from
   * this one by the module.
   */
  private Provider<ThirdPartyLoginModel> thirdPartyLoginModelProvider;

  private Provider<ThirdPartyLoginContract.Model> provideThirdPartyLoginModelProvider;

  private Provider<ThirdPartyLoginContract.View> provideThirdPartyLoginViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ThirdPartyLoginPresenter> thirdPartyLoginPresenterProvider;

  /**
   * Fills the activity's injected members from thirdPartyLoginPresenterProvider, so it is assigned
   * last in initialize().
   */
  private MembersInjector<ThirdPartyLoginActivity> thirdPartyLoginActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerThirdPartyLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order. Each create() or DoubleCheck.provider() call receives
   * the field's current value, so a provider must be assigned before any later line passes it on,
   * or the consumer would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent into the anonymous factory when it is created, so later calls
          // on the Builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Not cached: every get() calls serviceManager() again, and a null result throws
            // NullPointerException with this message instead of reaching the model.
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
    // DoubleCheck makes this provider return the same ThirdPartyLoginModel on every get() for this
    // component. The no-op members injector means nothing is set beyond the four constructor
    // arguments.
    this.thirdPartyLoginModelProvider =
        DoubleCheck.provider(
            ThirdPartyLoginModel_Factory.create(
                MembersInjectors.<ThirdPartyLoginModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module turns the cached concrete model into the contract type. Wrapping it in
    // DoubleCheck as well means the module method runs at most once per component.
    this.provideThirdPartyLoginModelProvider =
        DoubleCheck.provider(
            ThirdPartyLoginModule_ProvideThirdPartyLoginModelFactory.create(
                builder.thirdPartyLoginModule, thirdPartyLoginModelProvider));
    // The view comes only from the module, with no other inputs, and is cached the same way.
    this.provideThirdPartyLoginViewProvider =
        DoubleCheck.provider(
            ThirdPartyLoginModule_ProvideThirdPartyLoginViewFactory.create(
                builder.thirdPartyLoginModule));
    // Follows the same pattern as the other AppComponent-backed factories: it is fetched again on
    // each get(), and null is rejected.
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
    // The presenter takes the contract model and view plus four objects from the AppComponent.
    // Because it is cached, two activities injected through one component receive the same
    // presenter.
    this.thirdPartyLoginPresenterProvider =
        DoubleCheck.provider(
            ThirdPartyLoginPresenter_Factory.create(
                MembersInjectors.<ThirdPartyLoginPresenter>noOp(),
                provideThirdPartyLoginModelProvider,
                provideThirdPartyLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.thirdPartyLoginActivityMembersInjector =
        ThirdPartyLoginActivity_MembersInjector.create(thirdPartyLoginPresenterProvider);
  }

  @Override
  public void inject(ThirdPartyLoginActivity activity) {
    // Each call hands over the cached presenter, so a new component is needed to get a new
    // presenter.
    thirdPartyLoginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Both fields start null, and build() refuses to continue
   * until both setters have been called.
   */
  public static final class Builder {
    private ThirdPartyLoginModule thirdPartyLoginModule;

    private AppComponent appComponent;

    private Builder() {}

    public ThirdPartyLoginComponent build() {
      // The module is checked before the AppComponent, so when both are missing the exception
      // names the module.
      if (thirdPartyLoginModule == null) {
        throw new IllegalStateException(
            ThirdPartyLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerThirdPartyLoginComponent(this);
    }

    public Builder thirdPartyLoginModule(ThirdPartyLoginModule thirdPartyLoginModule) {
      // A null argument fails here with NullPointerException rather than later in build(). A
      // second call replaces the first value, and returning this allows chained calls.
      this.thirdPartyLoginModule = Preconditions.checkNotNull(thirdPartyLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Like the module setter, this rejects null at once and overwrites any earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
