/*
 * Wires an EnjoyNewFragment to its presenter. A Builder collects an EnjoyNewModule and an
 * AppComponent, and build() passes both to initialize, which turns each dependency into a
 * Provider. Shared services (service manager, cache manager, Gson, Application, error handler,
 * image loader, app manager) are read from the AppComponent on every request. The model, the
 * contract Model and View, and the presenter are each wrapped in DoubleCheck, so each is made once
 * per component instance and then reused. inject() sets the fragment's members from that chain, so
 * a component must be built before any fragment is injected.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.EnjoyNewPresenter;
import com.belvirio.gkwx.EnjoyNewPresenter_Factory;
import com.belvirio.gkwx.di.module.EnjoyNewModule;
import com.belvirio.gkwx.di.module.EnjoyNewModule_ProvideEnjoyNewViewFactory;
import com.belvirio.gkwx.di.module.EnjoyNewModule_ProvideNewEnjoyModelFactory;
import com.belvirio.gkwx.mvp.EnjoyNewContract;
import com.belvirio.gkwx.mvp.model.EnjoyNewModel;
import com.belvirio.gkwx.mvp.model.EnjoyNewModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.ui.fragment.EnjoyNewFragment;
import com.belvirio.gkwx.mvp.ui.fragment.EnjoyNewFragment_MembersInjector;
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
public final class DaggerEnjoyNewComponent implements EnjoyNewComponent {
  /**
   * Holds the concrete model, built from the four AppComponent-backed providers and then handed to
   * the module's Model provider.
   */
  private Provider<EnjoyNewModel> enjoyNewModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<EnjoyNewContract.Model> provideNewEnjoyModelProvider;

  private Provider<EnjoyNewContract.View> provideEnjoyNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EnjoyNewPresenter> enjoyNewPresenterProvider;

  /**
   * The only field inject() uses; it sets the fragment's members from enjoyNewPresenterProvider.
   */
  private MembersInjector<EnjoyNewFragment> enjoyNewFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build(), which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerEnjoyNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Assignment order matters here. Each create(...) call receives the current field values, so
   * every provider must be assigned before any factory that takes it. Otherwise that factory would
   * keep a null reference and fail on its first get().
   */
  private void initialize(final Builder builder) {
    // This provider does not cache. Every get() asks the AppComponent again and turns a null
    // answer into a NullPointerException carrying the message below. The other AppComponent-backed
    // factories in this method follow the same pattern.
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

    // DoubleCheck keeps the first model it builds and returns that instance on later calls. noOp
    // means no members of the model are injected after it is constructed.
    this.enjoyNewModelProvider =
        DoubleCheck.provider(
            EnjoyNewModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the module instance and the cached model provider to the module's factory, which
    // yields the contract-typed Model the presenter receives.
    this.provideNewEnjoyModelProvider =
        DoubleCheck.provider(
            EnjoyNewModule_ProvideNewEnjoyModelFactory.create(
                builder.enjoyNewModule, enjoyNewModelProvider));

    // The View is obtained from the module alone and depends on no other provider.
    this.provideEnjoyNewViewProvider =
        DoubleCheck.provider(
            EnjoyNewModule_ProvideEnjoyNewViewFactory.create(builder.enjoyNewModule));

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

    // The presenter is cached per component. Injecting two fragments through the same component
    // instance gives both the same presenter; a newly built component makes a new one.
    this.enjoyNewPresenterProvider =
        DoubleCheck.provider(
            EnjoyNewPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideNewEnjoyModelProvider,
                provideEnjoyNewViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.enjoyNewFragmentMembersInjector =
        EnjoyNewFragment_MembersInjector.create(enjoyNewPresenterProvider);
  }

  /**
   * Only members are set; the fragment itself is constructed elsewhere and passed in.
   */
  @Override
  public void inject(EnjoyNewFragment enjoyNewFragment) {
    enjoyNewFragmentMembersInjector.injectMembers(enjoyNewFragment);
  }

  public static final class Builder {
    private EnjoyNewModule enjoyNewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: builder().appComponent(c).build() with no enjoyNewModule(...) call throws
     * IllegalStateException "com.belvirio.gkwx.di.module.EnjoyNewModule must be set". The module
     * is checked before the AppComponent.
     */
    public EnjoyNewComponent build() {
      if (enjoyNewModule == null) {
        throw new IllegalStateException(EnjoyNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEnjoyNewComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, so build() only sees null when
     * this setter was never called. Calling it twice keeps the last module.
     */
    public Builder enjoyNewModule(EnjoyNewModule enjoyNewModule) {
      this.enjoyNewModule = Preconditions.checkNotNull(enjoyNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
