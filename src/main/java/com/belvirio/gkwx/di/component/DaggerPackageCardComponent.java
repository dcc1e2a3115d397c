/*
 * Connects a ReceiveAddrActivity to its presenter. The Builder collects a PackageCardModule-style
 * pair of inputs, a PackageCardModule and an AppComponent, and the private constructor runs
 * initialize once to build a chain of providers. inject then hands the activity a presenter from
 * that chain. Objects such as ServiceManager, Gson and the Application are fetched from the
 * AppComponent on every request. The concrete model, the module's model and view, and the
 * presenter are each built at most once per component instance and then reused.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.PackageCardModule;
import com.belvirio.gkwx.di.module.PackageCardModule_ProvidePackageCardModelFactory;
import com.belvirio.gkwx.di.module.PackageCardModule_ProvidePackageCardViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.PackageCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.PackageCardModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.PackageCardModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.PackageCardPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.PackageCardPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.PackageCardActivity_MembersInjector;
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

public final class DaggerPackageCardComponent implements PackageCardComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model instance; the contract-typed model below is produced from it by the module.
   */
  private Provider<PackageCardModel> packageCardModelProvider;

  /**
   * Model as the presenter sees it: the module's provide method receives the concrete model and
   * returns it under the contract type.
   */
  private Provider<PackageCardContract.Model> providePackageCardModelProvider;

  private Provider<PackageCardContract.View> providePackageCardViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PackageCardPresenter> packageCardPresenterProvider;

  private MembersInjector<PackageCardActivity> packageCardActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerPackageCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call takes the provider fields as they stand at that moment, so a
   * provider must be assigned before any provider that uses it; moving the presenter block above
   * the model blocks would hand it providers that are still null.
   */
  private void initialize(final Builder builder) {
    // Not cached: every get asks the AppComponent again, and a null answer throws
    // NullPointerException with the message below instead of passing null on.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      // Read from the builder once here, so later calls to the builder's setters do not reach this
      // provider.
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

    // DoubleCheck makes the first get build the model from the four AppComponent providers and
    // return that same instance on every later get; noOp means no fields are injected into it
    // afterwards.
    this.packageCardModelProvider =
        DoubleCheck.provider(PackageCardModel_Factory.create(
            MembersInjectors.<PackageCardModel>noOp(),
            serviceManagerProvider,
            cacheManagerProvider,
            gsonProvider,
            ApplicationProvider));

    // Also cached, so the module's provide method runs at most once for this component.
    this.providePackageCardModelProvider =
        DoubleCheck.provider(
            PackageCardModule_ProvidePackageCardModelFactory.create(
                builder.packageCardModule, packageCardModelProvider));

    // The view depends on nothing but the module; cached like the model.
    this.providePackageCardViewProvider =
        DoubleCheck.provider(
            PackageCardModule_ProvidePackageCardViewFactory.create(builder.packageCardModule));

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

    // Arguments must follow the order the presenter factory's create expects: contract model,
    // view, error handler, Application, image loader, app manager. Cached, so every activity
    // injected through this component shares one presenter.
    this.packageCardPresenterProvider =
        DoubleCheck.provider(PackageCardPresenter_Factory.create(
            MembersInjectors.<PackageCardPresenter>noOp(),
            providePackageCardModelProvider,
            providePackageCardViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Built last because it needs the finished presenter provider.
    this.packageCardActivityMembersInjector =
        PackageCardActivity_MembersInjector.create(packageCardPresenterProvider);
  }

  @Override
  public void inject(PackageCardActivity activity) {
    // Reads the presenter through packageCardPresenterProvider, so the first call builds the
    // presenter, the contract model and the concrete model in turn; later calls reuse them.
    packageCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PackageCardModule packageCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PackageCardComponent build() {
      // A missing input fails here with IllegalStateException rather than later as a null inside a
      // provider.
      if (packageCardModule == null) {
        throw new IllegalStateException(
            PackageCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPackageCardComponent(this);
    }

    public Builder packageCardModule(PackageCardModule packageCardModule) {
      // A null argument throws NullPointerException at once; calling this again replaces the
      // earlier module.
      this.packageCardModule = Preconditions.checkNotNull(packageCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
