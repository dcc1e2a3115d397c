/*
 * Connects the card manager screen to its dependencies. A Builder collects a CardManagerModule and
 * an AppComponent, and the constructor calls initialize to build a provider chain. App-wide
 * services are requested from the AppComponent each time they are needed. The model, the contract
 * view and the presenter are created once and then kept by this component instance. inject fills a
 * CardManagerActivity through a members injector, so the first injection is what actually creates
 * the model, view and presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CardManagerModule;
import com.belvirio.gkwx.di.module.CardManagerModule_ProvideCaedManagerModelFactory;
import com.belvirio.gkwx.di.module.CardManagerModule_ProvideCaedManagerViewFactory;
import com.belvirio.gkwx.mvp.contract.User.CardManagerContract;
import com.belvirio.gkwx.mvp.model.User.CardManagerModel;
import com.belvirio.gkwx.mvp.model.User.CardManagerModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.CardManagerPresenter;
import com.belvirio.gkwx.mvp.presenter.User.CardManagerPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CardManagerActivity_MembersInjector;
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
 * Fields are written only in initialize, once each, so the component's cached model, view and
 * presenter stay the same across every inject call.
 */
public final class DaggerCardManagerComponent implements CardManagerComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CardManagerModel> cardManagerModelProvider;

  private Provider<CardManagerContract.Model> provideCaedManagerModelProvider;

  private Provider<CardManagerContract.View> provideCaedManagerViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CardManagerPresenter> cardManagerPresenterProvider;

  private MembersInjector<CardManagerActivity> cardManagerActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming that both the module and the AppComponent are
   * set.
   */
  private DaggerCardManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must precede any factory that consumes it, because create stores the provider
   * object passed in at that moment; reordering would leave a dependent factory holding null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // The anonymous factory keeps its own copy of the AppComponent reference and, lacking any
      // caching wrapper, calls it on every get().
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // checkNotNull reports a null from the AppComponent as a NullPointerException with this
        // message at the point of retrieval.
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The model is built lazily from four app-level providers on the first get(); DoubleCheck then
    // returns that same instance for the rest of this component's life.
    this.cardManagerModelProvider = DoubleCheck.provider(CardManagerModel_Factory.create(
        MembersInjectors.<CardManagerModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // The module turns the concrete model into the contract's Model type, and the wrapper makes
    // that conversion happen only once.
    this.provideCaedManagerModelProvider = DoubleCheck.provider(CardManagerModule_ProvideCaedManagerModelFactory.create(builder.cardManagerModule, cardManagerModelProvider));
    // The view depends only on the module passed to the Builder and is cached after the first
    // request.
    this.provideCaedManagerViewProvider = DoubleCheck.provider(CardManagerModule_ProvideCaedManagerViewFactory.create(builder.cardManagerModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter combines the contract model and view with the error handler, Application,
    // image loader and app manager, and is created only once per component.
    this.cardManagerPresenterProvider = DoubleCheck.provider(CardManagerPresenter_Factory.create(
        MembersInjectors.<CardManagerPresenter>noOp(), provideCaedManagerModelProvider, provideCaedManagerViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    // Binds the cached presenter provider to the activity's injector so that injectMembers can set
    // the presenter field.
    this.cardManagerActivityMembersInjector = CardManagerActivity_MembersInjector.create(cardManagerPresenterProvider);
  }

  @Override
  public void inject(CardManagerActivity activity) {
    // Repeated calls on one component give each activity the same presenter, because the
    // underlying provider is memoized.
    cardManagerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CardManagerModule cardManagerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cardManagerModule(CardManagerModule cardManagerModule) {
      // A null argument throws a NullPointerException here, so build sees null only when this
      // setter was skipped.
      this.cardManagerModule = Preconditions.checkNotNull(cardManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, module before AppComponent, and
     * otherwise returns a fully initialized component.
     */
    public CardManagerComponent build() {
      if (cardManagerModule == null) {
        throw new IllegalStateException(CardManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardManagerComponent(this);
    }
  }
}
