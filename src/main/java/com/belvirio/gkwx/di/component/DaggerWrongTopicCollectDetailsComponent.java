package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicCollectDetailsModule;
import com.belvirio.gkwx.di.module.WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicCollectDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicCollectDetailsModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicCollectDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicCollectDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicCollectDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicCollectDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicCollectDetailsActivity_MembersInjector;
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
 * Wires the collected wrong topic details screen: model, view and presenter from
 * WrongTopicCollectDetailsModule are each kept once per component, and shared services come from
 * AppComponent. Build a fresh component per activity instance.
 */
public final class DaggerWrongTopicCollectDetailsComponent implements WrongTopicCollectDetailsComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<WrongTopicCollectDetailsModel> wrongTopicCollectDetailsModelProvider;

  private Provider<WrongTopicCollectDetailsContract.Model> provideWrongTopicCollectDetailsModelProvider;

  private Provider<WrongTopicCollectDetailsContract.View> provideWrongTopicCollectDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<WrongTopicCollectDetailsPresenter> wrongTopicCollectDetailsPresenterProvider;

  private MembersInjector<WrongTopicCollectDetailsActivity> wrongTopicCollectDetailsActivityMembersInjector;

  private DaggerWrongTopicCollectDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a rule: a provider field passed to a create() call must already be set,
   * because create() keeps the reference it gets and a field set later stays unseen.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // AppComponent is copied out of the builder when the component is built, so calling
      // appComponent() on the builder afterwards does not change this component.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // No caching at this level: each get() calls AppComponent, and a null return throws
        // NullPointerException at this point.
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
    // DoubleCheck keeps the first model built, so the module binding below always wraps the same
    // instance for this component.
    this.wrongTopicCollectDetailsModelProvider = DoubleCheck.provider(WrongTopicCollectDetailsModel_Factory.create(MembersInjectors.<WrongTopicCollectDetailsModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideWrongTopicCollectDetailsModelProvider = DoubleCheck.provider(WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsModelFactory.create(builder.wrongTopicCollectDetailsModule, wrongTopicCollectDetailsModelProvider));
    // The view binding takes only the module, so the view is whatever the module was given,
    // memoized for this component.
    this.provideWrongTopicCollectDetailsViewProvider = DoubleCheck.provider(WrongTopicCollectDetailsModule_ProvideWrongTopicCollectDetailsViewFactory.create(builder.wrongTopicCollectDetailsModule));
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
    // One presenter per component: a second inject() call on the same component instance receives
    // the presenter already made, with its view.
    this.wrongTopicCollectDetailsPresenterProvider = DoubleCheck.provider(WrongTopicCollectDetailsPresenter_Factory.create(MembersInjectors.<WrongTopicCollectDetailsPresenter>noOp(), provideWrongTopicCollectDetailsModelProvider, provideWrongTopicCollectDetailsViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.wrongTopicCollectDetailsActivityMembersInjector = WrongTopicCollectDetailsActivity_MembersInjector.create(wrongTopicCollectDetailsPresenterProvider);
  }

  @Override
  public void inject(WrongTopicCollectDetailsActivity activity) {
    // Fills the activity's injected fields from the presenter provider, so build() must have run
    // with both inputs set.
    wrongTopicCollectDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WrongTopicCollectDetailsModule wrongTopicCollectDetailsModule;

    private Builder() {
    }

    public WrongTopicCollectDetailsComponent build() {
      // The module check comes first, so a builder missing both inputs reports the module.
      if (wrongTopicCollectDetailsModule == null) {
        throw new IllegalStateException(WrongTopicCollectDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicCollectDetailsComponent(this);
    }

    public Builder wrongTopicCollectDetailsModule(WrongTopicCollectDetailsModule wrongTopicCollectDetailsModule) {
      // A null argument throws NullPointerException here, earlier than the IllegalStateException
      // build() raises for an input that was never set.
      this.wrongTopicCollectDetailsModule = Preconditions.checkNotNull(wrongTopicCollectDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
