package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WebNewModule;
import com.belvirio.gkwx.di.module.WebNewModule_ProvideWebNewModelFactory;
import com.belvirio.gkwx.di.module.WebNewModule_ProvideWebNewViewFactory;
import com.belvirio.gkwx.mvp.contract.WebNewContract;
import com.belvirio.gkwx.mvp.model.WebNewModel;
import com.belvirio.gkwx.mvp.model.WebNewModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WebNewPresenter;
import com.belvirio.gkwx.mvp.presenter.WebNewPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WebNewActivity;
import com.belvirio.gkwx.mvp.ui.activity.WebNewActivity_MembersInjector;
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
 * Wires the web page screen: model, view and presenter come from WebNewModule and are each kept
 * once per component, while shared objects are fetched from AppComponent. Build one instance per
 * activity through builder().
 */
public final class DaggerWebNewComponent implements WebNewComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<WebNewModel> webNewModelProvider;

  private Provider<WebNewContract.Model> provideWebNewModelProvider;

  private Provider<WebNewContract.View> provideWebNewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<WebNewPresenter> webNewPresenterProvider;

  private MembersInjector<WebNewActivity> webNewActivityMembersInjector;

  private DaggerWebNewComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before it is passed to a create()
   * call, because create() keeps the reference it receives, and moving a line up would hand it a
   * null.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get() asks AppComponent again, and a null result fails here with
    // NullPointerException instead of reaching the model.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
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
    // DoubleCheck memoizes, so within one component the model is built once and reused by the
    // module binding below.
    this.webNewModelProvider = DoubleCheck.provider(WebNewModel_Factory.create(MembersInjectors.<WebNewModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    this.provideWebNewModelProvider = DoubleCheck.provider(WebNewModule_ProvideWebNewModelFactory.create(builder.webNewModule, webNewModelProvider));
    // Also memoized, so repeated lookups of the view within this component return the same object.
    this.provideWebNewViewProvider = DoubleCheck.provider(WebNewModule_ProvideWebNewViewFactory.create(builder.webNewModule));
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
    // Memoized per component, so injecting a second activity with the same component instance
    // hands it the same presenter and view.
    this.webNewPresenterProvider = DoubleCheck.provider(WebNewPresenter_Factory.create(MembersInjectors.<WebNewPresenter>noOp(), provideWebNewModelProvider, provideWebNewViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.webNewActivityMembersInjector = WebNewActivity_MembersInjector.create(webNewPresenterProvider);
  }

  @Override
  public void inject(WebNewActivity activity) {
    webNewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private WebNewModule webNewModule;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent, so when both are missing the error names the
     * module.
     */
    public WebNewComponent build() {
      if (webNewModule == null) {
        throw new IllegalStateException(WebNewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebNewComponent(this);
    }

    public Builder webNewModule(WebNewModule webNewModule) {
      // Null is rejected when set, so build() only ever meets a value that was never supplied,
      // never an explicit null.
      this.webNewModule = Preconditions.checkNotNull(webNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
