/*
 * Wires a WaitingFragment to its presenter, combining services exposed by an AppComponent with the
 * model and view bindings of a WaitingModule. The Builder requires both before build() creates the
 * component. initialize then links providers so that AppComponent lookups feed WaitingModel, the
 * module adapts model and view to WaitingContract types, and both reach WaitingPresenter. The
 * model, the module bindings and the presenter are cached for the life of one component, so every
 * fragment injected through it shares one presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WaitingModule;
import com.belvirio.gkwx.di.module.WaitingModule_ProvideWaitingModelFactory;
import com.belvirio.gkwx.di.module.WaitingModule_ProvideWaitingViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.belvirio.gkwx.mvp.model.Download.WaitingModel;
import com.belvirio.gkwx.mvp.model.Download.WaitingModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.WaitingPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.WaitingPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.WaitingFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.WaitingFragment_MembersInjector;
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

public final class DaggerWaitingComponent implements WaitingComponent {
  /**
   * The AppComponent-backed providers hold no cached value; whether the same instance comes back
   * each time depends on what AppComponent returns.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<WaitingModel> waitingModelProvider;

  private Provider<WaitingContract.Model> provideWaitingModelProvider;

  private Provider<WaitingContract.View> provideWaitingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WaitingPresenter> waitingPresenterProvider;

  private MembersInjector<WaitingFragment> waitingFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, after its null checks.
   */
  private DaggerWaitingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order because later factories take earlier fields' values at
   * creation time; reordering would pass null. Nothing here calls get(), so no object is obtained
   * in this method.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Each get() calls AppComponent afresh and rejects a null result with a
            // NullPointerException bearing this message.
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

    // Cached with DoubleCheck: the first request builds one WaitingModel from the four providers
    // above, and later requests return it. The no-op injector adds no field injection.
    this.waitingModelProvider =
        DoubleCheck.provider(
            WaitingModel_Factory.create(
                MembersInjectors.<WaitingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The contract model binding receives the cached model provider and is cached itself, so the
    // module method runs at most once per component.
    this.provideWaitingModelProvider =
        DoubleCheck.provider(
            WaitingModule_ProvideWaitingModelFactory.create(
                builder.waitingModule, waitingModelProvider));

    // Needs only the module; because it is cached, the presenter and any later request get the
    // same view.
    this.provideWaitingViewProvider =
        DoubleCheck.provider(
            WaitingModule_ProvideWaitingViewFactory.create(builder.waitingModule));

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

    // Example: two WaitingFragments injected through one component both receive this one
    // presenter, because the first get() stores it and the second returns the stored value. A
    // separate component builds its own.
    this.waitingPresenterProvider =
        DoubleCheck.provider(
            WaitingPresenter_Factory.create(
                MembersInjectors.<WaitingPresenter>noOp(),
                provideWaitingModelProvider,
                provideWaitingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.waitingFragmentMembersInjector =
        WaitingFragment_MembersInjector.create(waitingPresenterProvider);
  }

  /**
   * Delegates to the members injector built above, which takes its presenter from the cached
   * provider.
   */
  @Override
  public void inject(WaitingFragment instance) {
    waitingFragmentMembersInjector.injectMembers(instance);
  }

  public static final class Builder {
    private WaitingModule waitingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * WaitingModule is checked before AppComponent, so the first missing one is the one reported.
     * A valid builder may be built more than once, each time giving an independent graph.
     */
    public WaitingComponent build() {
      if (waitingModule == null) {
        throw new IllegalStateException(WaitingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWaitingComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException; calling again replaces the earlier
     * module.
     */
    public Builder waitingModule(WaitingModule waitingModule) {
      this.waitingModule = Preconditions.checkNotNull(waitingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
