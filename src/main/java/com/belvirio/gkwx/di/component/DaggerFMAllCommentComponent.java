/*
 * Supplies an FMAllCommentActivity with its presenter. A Builder gathers an FMAllCommentModule and
 * an AppComponent, and build() refuses to continue until both are present. initialize then links
 * Providers so that the presenter draws on the module's Model and View plus services read from the
 * AppComponent. The model, the contract Model and View, and the presenter are each held by
 * DoubleCheck and created once per component instance. The AppComponent-backed providers are
 * queried anew on every request. Calling inject() fills the activity's members from the presenter
 * provider, so it works only on a component that build() has produced.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.FMAllCommentModule;
import com.belvirio.gkwx.di.module.FMAllCommentModule_ProvideFMAllCommentModelFactory;
import com.belvirio.gkwx.di.module.FMAllCommentModule_ProvideFMAllCommentViewFactory;
import com.belvirio.gkwx.mvp.contract.AlbumFm.FMAllCommentContract;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMAllCommentModel;
import com.belvirio.gkwx.mvp.model.AlbumFm.FMAllCommentModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMAllCommentPresenter;
import com.belvirio.gkwx.mvp.presenter.AlbumFm.FMAllCommentPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMAllCommentActivity;
import com.belvirio.gkwx.mvp.ui.activity.AlbumFm.FMAllCommentActivity_MembersInjector;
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
public final class DaggerFMAllCommentComponent implements FMAllCommentComponent {
  /**
   * Concrete comment model, built once from the service manager, cache manager, Gson and
   * Application providers and then adapted by the module into the contract Model.
   */
  private Provider<FMAllCommentModel> fMAllCommentModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<FMAllCommentContract.Model> provideFMAllCommentModelProvider;

  private Provider<FMAllCommentContract.View> provideFMAllCommentViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FMAllCommentPresenter> fMAllCommentPresenterProvider;

  /**
   * inject() uses only this field; it sets the activity's members from
   * fMAllCommentPresenterProvider.
   */
  private MembersInjector<FMAllCommentActivity> fMAllCommentActivityMembersInjector;

  /**
   * Only Builder.build() can call this, after checking that neither the module nor the
   * AppComponent is missing.
   */
  private DaggerFMAllCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Each create(...) below captures the provider fields as they stand at that moment. That is why
   * the AppComponent-backed providers are assigned first and the presenter factory near the end.
   * Reordering would hand a null provider to a factory and fail on its first get().
   */
  private void initialize(final Builder builder) {
    // Does not cache. Each get() calls the AppComponent and throws NullPointerException with this
    // message if it returns null. The remaining AppComponent-backed providers in this method
    // repeat the pattern for their own types.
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

    // DoubleCheck stores the first model and returns it on every later request. noOp means the
    // model gets no member injection after construction.
    this.fMAllCommentModelProvider =
        DoubleCheck.provider(
            FMAllCommentModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Combines the module instance with the cached model provider to produce the contract-typed
    // Model that the presenter consumes.
    this.provideFMAllCommentModelProvider =
        DoubleCheck.provider(
            FMAllCommentModule_ProvideFMAllCommentModelFactory.create(
                builder.fMAllCommentModule, fMAllCommentModelProvider));

    // The View is taken from the module alone, with no other provider involved.
    this.provideFMAllCommentViewProvider =
        DoubleCheck.provider(
            FMAllCommentModule_ProvideFMAllCommentViewFactory.create(builder.fMAllCommentModule));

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

    // Presenter scope is one per component. Two activities injected through the same component get
    // the same instance, while a new component builds its own.
    this.fMAllCommentPresenterProvider =
        DoubleCheck.provider(
            FMAllCommentPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideFMAllCommentModelProvider,
                provideFMAllCommentViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.fMAllCommentActivityMembersInjector =
        FMAllCommentActivity_MembersInjector.create(fMAllCommentPresenterProvider);
  }

  /**
   * Sets members on an activity created elsewhere; nothing here constructs the activity.
   */
  @Override
  public void inject(FMAllCommentActivity fMAllCommentActivity) {
    fMAllCommentActivityMembersInjector.injectMembers(fMAllCommentActivity);
  }

  public static final class Builder {
    private FMAllCommentModule fMAllCommentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Worked case: builder().fMAllCommentModule(m).build() with no AppComponent passes the first
     * check and throws IllegalStateException ending in "AppComponent must be set". Supplying both
     * inputs creates the component and runs initialize.
     */
    public FMAllCommentComponent build() {
      if (fMAllCommentModule == null) {
        throw new IllegalStateException(
            FMAllCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFMAllCommentComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build(). A second call
     * overwrites the first module.
     */
    public Builder fMAllCommentModule(FMAllCommentModule fMAllCommentModule) {
      this.fMAllCommentModule = Preconditions.checkNotNull(fMAllCommentModule);
      return this;
    }

    /**
     * Null is refused immediately. The AppComponent set here backs every application-wide provider
     * created in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
