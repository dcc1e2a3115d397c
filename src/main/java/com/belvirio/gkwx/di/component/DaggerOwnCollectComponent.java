/*
 * Assembles what OwnCollectFragment needs and passes it in through inject(). A Builder gathers an
 * OwnCollectModule and an AppComponent, and build() refuses to go on unless both are present. The
 * constructor runs initialize, which links the providers in order: AppComponent lookups feed the
 * model factory, and the module turns that model into OwnCollectContract.Model and supplies the
 * view. These then feed the presenter factory, whose provider backs the fragment injector. Model,
 * view and presenter are cached per component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.OwnCollectModule;
import com.belvirio.gkwx.di.module.OwnCollectModule_ProvideOwnCollectModelFactory;
import com.belvirio.gkwx.di.module.OwnCollectModule_ProvideOwnCollectViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OwnCollectContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OwnCollectModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.OwnCollectModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OwnCollectPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OwnCollectPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OwnCollectFragment_MembersInjector;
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
 * Wires OwnCollectFragment. Presenter, model and view come from OwnCollectModule and their
 * factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerOwnCollectComponent implements OwnCollectComponent {
  /**
   * Assigned once in initialize rather than in the constructor, which is why the fields are not
   * final.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Read only by provideOwnCollectModelProvider; the presenter sees the model just as
   * OwnCollectContract.Model.
   */
  private Provider<OwnCollectModel> ownCollectModelProvider;

  private Provider<OwnCollectContract.Model> provideOwnCollectModelProvider;

  /**
   * Needs only the module, not AppComponent.
   */
  private Provider<OwnCollectContract.View> provideOwnCollectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; its sole consumer in this class is the fragment injector.
   */
  private Provider<OwnCollectPresenter> ownCollectPresenterProvider;

  /**
   * Created from the presenter provider at the end of initialize and used by inject().
   */
  private MembersInjector<OwnCollectFragment> ownCollectFragmentMembersInjector;

  /**
   * Reachable only from Builder.build(), after both builder fields are known to be non-null.
   */
  private DaggerOwnCollectComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder each time.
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
          // Copies the builder's AppComponent at the moment the factory is made; later setter
          // calls on the Builder do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Checked on every get(), so a null from AppComponent throws NullPointerException with
            // this message when first used, not at build time.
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

    // DoubleCheck keeps the first value, so one OwnCollectModel exists per component instance.
    this.ownCollectModelProvider =
        DoubleCheck.provider(
            OwnCollectModel_Factory.create(
                MembersInjectors.<OwnCollectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached OwnCollectModel provider.
    this.provideOwnCollectModelProvider =
        DoubleCheck.provider(OwnCollectModule_ProvideOwnCollectModelFactory.create(builder.ownCollectModule, ownCollectModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideOwnCollectViewProvider =
        DoubleCheck.provider(OwnCollectModule_ProvideOwnCollectViewFactory.create(builder.ownCollectModule));

    // Its place after the module providers is fine, since nothing before the presenter factory
    // takes it.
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
    this.ownCollectPresenterProvider =
        DoubleCheck.provider(
            OwnCollectPresenter_Factory.create(
                MembersInjectors.<OwnCollectPresenter>noOp(),
                provideOwnCollectModelProvider,
                provideOwnCollectViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.ownCollectFragmentMembersInjector = OwnCollectFragment_MembersInjector.create(ownCollectPresenterProvider);
  }

  /**
   * Repeated calls, or calls for several fragments, on one component all draw on the same cached
   * presenter provider, so they share one presenter.
   */
  @Override
  public void inject(OwnCollectFragment fragment) {
    ownCollectFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Null until ownCollectModule() is called; build() rejects that case.
     */
    private OwnCollectModule ownCollectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both unset the message names
     * OwnCollectModule. Each build() makes a separate component with its own caches.
     */
    public OwnCollectComponent build() {
      if (ownCollectModule == null) {
        throw new IllegalStateException(OwnCollectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnCollectComponent(this);
    }

    public Builder ownCollectModule(OwnCollectModule ownCollectModule) {
      // A null argument throws NullPointerException here, so build() only ever sees a module that
      // was never set, not a null one; calling again replaces the value.
      this.ownCollectModule = Preconditions.checkNotNull(ownCollectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null throws immediately, and the last value set is the one kept.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
