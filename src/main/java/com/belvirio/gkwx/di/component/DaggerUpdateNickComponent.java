/*
 * Creates and injects the dependencies of UpdateNickActivity. A Builder must receive both an
 * UpdateNickModule and an AppComponent before build() will construct the component, whose
 * constructor calls initialize() once. Seven AppComponent-backed factories re-query the
 * AppComponent on every get(), while the model, contract model, view and presenter providers each
 * cache their first instance. inject() passes the activity to a members injector that draws on the
 * cached presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.UpdateNickModule;
import com.belvirio.gkwx.di.module.UpdateNickModule_ProvideUpdateNickModelFactory;
import com.belvirio.gkwx.di.module.UpdateNickModule_ProvideUpdateNickViewFactory;
import com.belvirio.gkwx.mvp.contract.User.UpdateNickContract;
import com.belvirio.gkwx.mvp.model.User.UpdateNickModel;
import com.belvirio.gkwx.mvp.model.User.UpdateNickModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.UpdateNickPresenter;
import com.belvirio.gkwx.mvp.presenter.User.UpdateNickPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateNickActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.UpdateNickActivity_MembersInjector;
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

public final class DaggerUpdateNickComponent implements UpdateNickComponent {
  /**
   * Each field is filled by initialize() during construction and is never reassigned afterwards.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Source of the concrete UpdateNickModel; the contract-typed provider below derives from it
   * through the module.
   */
  private Provider<UpdateNickModel> updateNickModelProvider;

  private Provider<UpdateNickContract.Model> provideUpdateNickModelProvider;

  private Provider<UpdateNickContract.View> provideUpdateNickViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UpdateNickPresenter> updateNickPresenterProvider;

  /**
   * Depends on updateNickPresenterProvider, so it is created at the end of initialize().
   */
  private MembersInjector<UpdateNickActivity> updateNickActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after verifying that the module and AppComponent are both
   * present.
   */
  private DaggerUpdateNickComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed by reference into later create() calls, so they must be assigned in this
   * order. Moving a line above the provider it uses would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is copied into the factory at creation, decoupling it from any later
          // change to the Builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Uncached: each get() calls serviceManager() anew, and a null return becomes a
            // NullPointerException carrying this message.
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
    // Cached by DoubleCheck, so one UpdateNickModel is built per component on the first get(). The
    // no-op members injector performs no extra field injection.
    this.updateNickModelProvider =
        DoubleCheck.provider(
            UpdateNickModel_Factory.create(
                MembersInjectors.<UpdateNickModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module maps the cached model to UpdateNickContract.Model. DoubleCheck ensures this
    // mapping happens at most once per component.
    this.provideUpdateNickModelProvider =
        DoubleCheck.provider(
            UpdateNickModule_ProvideUpdateNickModelFactory.create(
                builder.updateNickModule, updateNickModelProvider));
    // The view provider needs only the module and is cached like the model.
    this.provideUpdateNickViewProvider =
        DoubleCheck.provider(UpdateNickModule_ProvideUpdateNickViewFactory.create(builder.updateNickModule));
    // Like the other AppComponent factories, this one re-fetches on every get() and refuses null.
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
    // The presenter is built from the contract model and view plus four AppComponent objects.
    // Being cached, it is shared by every activity this component injects.
    this.updateNickPresenterProvider =
        DoubleCheck.provider(
            UpdateNickPresenter_Factory.create(
                MembersInjectors.<UpdateNickPresenter>noOp(),
                provideUpdateNickModelProvider,
                provideUpdateNickViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.updateNickActivityMembersInjector =
        UpdateNickActivity_MembersInjector.create(updateNickPresenterProvider);
  }

  @Override
  public void inject(UpdateNickActivity activity) {
    // Every injection through this component supplies the same presenter instance.
    updateNickActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields start null. The setters reject null values, and build() rejects unset ones.
   */
  public static final class Builder {
    private UpdateNickModule updateNickModule;

    private AppComponent appComponent;

    private Builder() {}

    public UpdateNickComponent build() {
      // Checked before the AppComponent, so if both are missing the error names UpdateNickModule.
      if (updateNickModule == null) {
        throw new IllegalStateException(
            UpdateNickModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateNickComponent(this);
    }

    public Builder updateNickModule(UpdateNickModule updateNickModule) {
      // Null fails here with NullPointerException. A repeated call replaces the earlier module,
      // and returning this allows chaining.
      this.updateNickModule = Preconditions.checkNotNull(updateNickModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Behaves like the module setter: null is rejected immediately and the last value set is
      // used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
