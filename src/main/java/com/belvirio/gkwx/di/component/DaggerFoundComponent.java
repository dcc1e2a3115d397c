/*
 * Assembles the dependencies of FoundFragment and injects its presenter. The Builder demands a
 * FoundModule and an AppComponent, and build() then calls initialize(), which lays out the
 * providers in dependency order. AppComponent services flow into FoundModel, the module maps it to
 * the contract Model and supplies the View, and the presenter combines them with further
 * AppComponent services. Creation waits for the first inject(); from then on one model, view and
 * presenter serve every fragment injected by this component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FoundModule;
import com.belvirio.gkwx.di.module.FoundModule_ProvideFoundModelFactory;
import com.belvirio.gkwx.di.module.FoundModule_ProvideFoundViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.belvirio.gkwx.mvp.model.HomePage.FoundModel;
import com.belvirio.gkwx.mvp.model.HomePage.FoundModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.FoundPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.FoundPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.FoundFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.FoundFragment_MembersInjector;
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

public final class DaggerFoundComponent implements FoundComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<FoundModel> foundModelProvider;

  private Provider<FoundContract.Model> provideFoundModelProvider;

  private Provider<FoundContract.View> provideFoundViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FoundPresenter> foundPresenterProvider;

  private MembersInjector<FoundFragment> foundFragmentMembersInjector;

  /**
   * Only build() calls this, after both required builder fields are checked.
   */
  private DaggerFoundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider below must be assigned before any provider that receives it. foundModelProvider,
   * for example, has to exist before the module's Model factory is created, or that factory would
   * capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Rather than holding a ServiceManager, this factory delegates to AppComponent on each get().
    // A null result is turned into a NullPointerException with the message given.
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
    // Cached: one FoundModel per component, built on first demand from the four
    // AppComponent-backed providers. noOp skips member injection after construction.
    this.foundModelProvider =
        DoubleCheck.provider(
            FoundModel_Factory.create(
                MembersInjectors.<FoundModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module's provide method receives the cached FoundModel. Its result is cached too, so the
    // presenter sees one contract Model per component.
    this.provideFoundModelProvider =
        DoubleCheck.provider(
            FoundModule_ProvideFoundModelFactory.create(
                builder.foundModule, foundModelProvider));
    // The view binding needs nothing but the module instance.
    this.provideFoundViewProvider =
        DoubleCheck.provider(
            FoundModule_ProvideFoundViewFactory.create(builder.foundModule));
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
    // Cached, so if two FoundFragment instances are injected through one component they share a
    // presenter. Building a second component yields a separate presenter.
    this.foundPresenterProvider =
        DoubleCheck.provider(
            FoundPresenter_Factory.create(
                MembersInjectors.<FoundPresenter>noOp(),
                provideFoundModelProvider,
                provideFoundViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // This stores only the provider, so nothing is constructed until inject() runs.
    this.foundFragmentMembersInjector =
        FoundFragment_MembersInjector.create(foundPresenterProvider);
  }

  /**
   * The first call builds the presenter chain and queries AppComponent; any null returned there is
   * thrown from this call.
   */
  @Override
  public void inject(FoundFragment fragment) {
    foundFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Either setter may be called more than once, and the last value stored is used.
   */
  public static final class Builder {
    private FoundModule foundModule;

    private AppComponent appComponent;

    private Builder() {}

    public FoundComponent build() {
      // Checked before the AppComponent, so the message names FoundModule when both are absent.
      if (foundModule == null) {
        throw new IllegalStateException(FoundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFoundComponent(this);
    }

    /**
     * A null module is rejected here with a NullPointerException, so build() only has to test for
     * an unset field.
     */
    public Builder foundModule(FoundModule foundModule) {
      this.foundModule = Preconditions.checkNotNull(foundModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
