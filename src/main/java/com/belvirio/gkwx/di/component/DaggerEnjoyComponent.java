/*
 * Supplies EnjoyFragment with its presenter by joining services from an AppComponent with the
 * bindings of an EnjoyModule. Builder gathers both inputs, and build constructs the component,
 * whose initialize wires each provider once, in the order the dependencies require. Services flow
 * into EnjoyModel, the module turns it into the contract model and supplies the view, and the
 * presenter built from these is given to the fragment on inject. Per component instance, model,
 * view and presenter are created once, while AppComponent services are requested anew each time.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.EnjoyModule;
import com.belvirio.gkwx.di.module.EnjoyModule_ProvideEnjoyModelFactory;
import com.belvirio.gkwx.di.module.EnjoyModule_ProvideEnjoyViewFactory;
import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.belvirio.gkwx.mvp.model.EnjoyModel;
import com.belvirio.gkwx.mvp.model.EnjoyModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.EnjoyPresenter;
import com.belvirio.gkwx.mvp.presenter.EnjoyPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.EnjoyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.EnjoyFragment_MembersInjector;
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
 * Created only through Builder.build. The providers assigned during construction stay fixed, so
 * inject can be called many times.
 */
@SuppressWarnings("all")
public final class DaggerEnjoyComponent implements EnjoyComponent {
  /**
   * The AppComponent-backed providers do not cache. Every get() calls through to the AppComponent.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<EnjoyModel> enjoyModelProvider;

  /**
   * Built by the module from the cached EnjoyModel provider. This contract-typed binding is what
   * the presenter receives.
   */
  private Provider<EnjoyContract.Model> provideEnjoyModelProvider;

  private Provider<EnjoyContract.View> provideEnjoyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so every fragment injected by the same component shares one presenter.
   */
  private Provider<EnjoyPresenter> enjoyPresenterProvider;

  private MembersInjector<EnjoyFragment> enjoyFragmentMembersInjector;

  private DaggerEnjoyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required. Each create call takes the present field values, so a provider used as
   * an input must already be assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent when the factory is made, independent of later builder
          // changes.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Runs on each get(). A null service raises a NullPointerException with this message
            // when it is requested, not during build.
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

    // The first get() constructs EnjoyModel from the four services and keeps it for later calls.
    // noOp means no field injection follows construction.
    this.enjoyModelProvider =
        DoubleCheck.provider(
            EnjoyModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Relies on enjoyModelProvider being set just above and on the module read from the builder
    // here.
    this.provideEnjoyModelProvider =
        DoubleCheck.provider(
            EnjoyModule_ProvideEnjoyModelFactory.create(builder.enjoyModule, enjoyModelProvider));

    this.provideEnjoyViewProvider =
        DoubleCheck.provider(EnjoyModule_ProvideEnjoyViewFactory.create(builder.enjoyModule));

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

    // Must follow all six providers it receives. It is built once, on the first get().
    this.enjoyPresenterProvider =
        DoubleCheck.provider(
            EnjoyPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideEnjoyModelProvider,
                provideEnjoyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last, since it wraps the finished presenter provider.
    this.enjoyFragmentMembersInjector = EnjoyFragment_MembersInjector.create(enjoyPresenterProvider);
  }

  /**
   * The members injector fills the fragment's injectable members from the cached presenter, so
   * repeated injections share that presenter.
   */
  @Override
  public void inject(EnjoyFragment fragment) {
    enjoyFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EnjoyModule enjoyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks enjoyModule, then appComponent. For example, a builder given only an AppComponent
     * fails with "com.belvirio.gkwx.di.module.EnjoyModule must be set".
     */
    public EnjoyComponent build() {
      if (enjoyModule == null) {
        throw new IllegalStateException(EnjoyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnjoyComponent(this);
    }

    /**
     * A null argument is rejected immediately with a NullPointerException, and calling again
     * replaces the stored module.
     */
    public Builder enjoyModule(EnjoyModule enjoyModule) {
      this.enjoyModule = Preconditions.checkNotNull(enjoyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
