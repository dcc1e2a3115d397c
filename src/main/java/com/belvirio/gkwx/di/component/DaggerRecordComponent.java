/*
 * Supplies a RecordActivity with its presenter. The Builder takes a RecordModule and an
 * AppComponent, build rejects either if missing, and the constructor calls initialize. initialize
 * chains providers so the presenter depends on the module's model and view, and the model depends
 * on the AppComponent's services. inject then pushes the presenter into the activity. Model,
 * module outputs and presenter are created once per component, while AppComponent lookups repeat
 * on each request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecordModule;
import com.belvirio.gkwx.di.module.RecordModule_ProvideRecordModelFactory;
import com.belvirio.gkwx.di.module.RecordModule_ProvideRecordViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordContract;
import com.belvirio.gkwx.mvp.model.RecordModel;
import com.belvirio.gkwx.mvp.model.RecordModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordActivity_MembersInjector;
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

public final class DaggerRecordComponent implements RecordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RecordModel> recordModelProvider;

  /**
   * Model typed by the contract; the module derives it from the concrete model held by
   * recordModelProvider.
   */
  private Provider<RecordContract.Model> provideRecordModelProvider;

  private Provider<RecordContract.View> provideRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RecordPresenter> recordPresenterProvider;

  private MembersInjector<RecordActivity> recordActivityMembersInjector;

  /**
   * Reached only via Builder.build, so both builder fields are non-null here.
   */
  private DaggerRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The create calls read provider fields at call time, so dependencies must be assigned first;
   * reordering these blocks would pass null providers downstream.
   */
  private void initialize(final Builder builder) {
    // Each get re-asks the AppComponent without caching and throws NullPointerException if it
    // answers null.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Captured once from the builder when initialize runs.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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

    // DoubleCheck builds the model on first get from the four providers above and returns that
    // instance afterwards; noOp adds no field injection.
    this.recordModelProvider =
        DoubleCheck.provider(RecordModel_Factory.create(
            MembersInjectors.<RecordModel>noOp(),
            serviceManagerProvider,
            cacheManagerProvider,
            gsonProvider,
            ApplicationProvider));

    // Cached result of the module's provide method, fed with the single concrete model.
    this.provideRecordModelProvider =
        DoubleCheck.provider(
            RecordModule_ProvideRecordModelFactory.create(
                builder.recordModule, recordModelProvider));

    // Depends only on the module; cached, so every presenter request sees the same view.
    this.provideRecordViewProvider =
        DoubleCheck.provider(RecordModule_ProvideRecordViewFactory.create(builder.recordModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

    // Arguments follow the presenter factory's create order: model, view, error handler,
    // Application, image loader, app manager. Cached, so all activities injected here share one
    // presenter.
    this.recordPresenterProvider =
        DoubleCheck.provider(RecordPresenter_Factory.create(
            MembersInjectors.<RecordPresenter>noOp(),
            provideRecordModelProvider,
            provideRecordViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Assigned last since it needs the presenter provider.
    this.recordActivityMembersInjector =
        RecordActivity_MembersInjector.create(recordPresenterProvider);
  }

  @Override
  public void inject(RecordActivity activity) {
    // The first call builds presenter, contract model and concrete model through the providers;
    // later calls reuse those instances.
    recordActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RecordModule recordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RecordComponent build() {
      // Missing inputs fail fast with IllegalStateException instead of surfacing as nulls inside
      // providers.
      if (recordModule == null) {
        throw new IllegalStateException(RecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordComponent(this);
    }

    public Builder recordModule(RecordModule recordModule) {
      // Null is rejected with NullPointerException; calling again replaces the stored module.
      this.recordModule = Preconditions.checkNotNull(recordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
