package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicDetailsModule;
import com.belvirio.gkwx.di.module.WrongTopicDetailsModule_ProvideWrongTopicDetailsModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicDetailsModule_ProvideWrongTopicDetailsViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicDetailsContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicDetailsModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicDetailsModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicDetailsPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicDetailsPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicDetailsActivity_MembersInjector;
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
 * Wires the wrong topic details screen: WrongTopicDetailsModule supplies model and view, each kept
 * once per component together with the presenter, and AppComponent supplies the shared services.
 * Use one component per activity instance.
 */
public final class DaggerWrongTopicDetailsComponent implements WrongTopicDetailsComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<WrongTopicDetailsModel> wrongTopicDetailsModelProvider;

  private Provider<WrongTopicDetailsContract.Model> provideWrongTopicDetailsModelProvider;

  private Provider<WrongTopicDetailsContract.View> provideWrongTopicDetailsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<WrongTopicDetailsPresenter> wrongTopicDetailsPresenterProvider;

  private MembersInjector<WrongTopicDetailsActivity> wrongTopicDetailsActivityMembersInjector;

  private DaggerWrongTopicDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field has to be set before a later create() call receives it, since create()
   * keeps the reference it is given; reordering these lines would pass nulls along.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        // Not cached: every get() goes back to AppComponent, and a null there fails at once with
        // NullPointerException.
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
    // Memoized with DoubleCheck, so the model is constructed at most once per component and shared
    // by the module binding.
    this.wrongTopicDetailsModelProvider = DoubleCheck.provider(WrongTopicDetailsModel_Factory.create(MembersInjectors.<WrongTopicDetailsModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideWrongTopicDetailsModelProvider = DoubleCheck.provider(WrongTopicDetailsModule_ProvideWrongTopicDetailsModelFactory.create(builder.wrongTopicDetailsModule, wrongTopicDetailsModelProvider));
    // The view is fixed by the module and memoized, so every lookup in this component yields the
    // same view.
    this.provideWrongTopicDetailsViewProvider = DoubleCheck.provider(WrongTopicDetailsModule_ProvideWrongTopicDetailsViewFactory.create(builder.wrongTopicDetailsModule));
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
    // DoubleCheck keeps one presenter per component, so two activities injected from one component
    // share the presenter and its view.
    this.wrongTopicDetailsPresenterProvider = DoubleCheck.provider(WrongTopicDetailsPresenter_Factory.create(MembersInjectors.<WrongTopicDetailsPresenter>noOp(), provideWrongTopicDetailsModelProvider, provideWrongTopicDetailsViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.wrongTopicDetailsActivityMembersInjector = WrongTopicDetailsActivity_MembersInjector.create(wrongTopicDetailsPresenterProvider);
  }

  @Override
  public void inject(WrongTopicDetailsActivity activity) {
    // Sets the activity's injected fields from the memoized presenter provider, so repeated calls
    // supply the same presenter.
    wrongTopicDetailsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WrongTopicDetailsModule wrongTopicDetailsModule;

    private Builder() {
    }

    public WrongTopicDetailsComponent build() {
      // Checked ahead of AppComponent, so when both are absent the message names the module.
      if (wrongTopicDetailsModule == null) {
        throw new IllegalStateException(WrongTopicDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicDetailsComponent(this);
    }

    public Builder wrongTopicDetailsModule(WrongTopicDetailsModule wrongTopicDetailsModule) {
      // Null is refused at set time with NullPointerException, so build() only has to detect
      // inputs never supplied.
      this.wrongTopicDetailsModule = Preconditions.checkNotNull(wrongTopicDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
