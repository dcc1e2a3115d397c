/*
 * Creates one graph per component instance and injects its MyPresenter into MyFragment. Builder
 * stores a MyModule and an AppComponent, build() fails if either is absent, and the constructor
 * then runs initialize(). AppComponent adapters feed MyModel, the module exposes it as
 * MyContract.Model and also supplies the view, and the presenter is built from both plus four more
 * adapters. Model, contract model, view and presenter are held by DoubleCheck, so each exists at
 * most once per component. Use builder(), both setters and build() before inject().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.MyModule;
import com.belvirio.gkwx.di.module.MyModule_ProvideMyModelFactory;
import com.belvirio.gkwx.di.module.MyModule_ProvideMyViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.MyContract;
import com.belvirio.gkwx.mvp.model.HomePage.MyModel;
import com.belvirio.gkwx.mvp.model.HomePage.MyModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.MyPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.MyPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.MyFragment_MembersInjector;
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
 * Wires MyFragment. Presenter, model and view come from MyModule and their factories, while
 * framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerMyComponent implements MyComponent {
  /**
   * This provider and the next two, for CacheManager and Gson, are passed only to MyModel_Factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Passed to both the model factory and the presenter factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * The presenter reaches MyModel only through provideMyModelProvider, typed as MyContract.Model.
   */
  private Provider<MyModel> myModelProvider;

  private Provider<MyContract.Model> provideMyModelProvider;

  /**
   * Produced by the module alone, with no provider inputs.
   */
  private Provider<MyContract.View> provideMyViewProvider;

  /**
   * This provider and the next two are inputs only to the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyPresenter> myPresenterProvider;

  /**
   * Assigned once and then used by every inject() call.
   */
  private MembersInjector<MyFragment> myFragmentMembersInjector;

  /**
   * Only build() calls this, after confirming that myModule and appComponent are set.
   */
  private DaggerMyComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call gives a separate Builder with its own fields.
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
          // Captures the builder's reference at creation, so later builder changes don't reach
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Throws NullPointerException with this message if AppComponent returns null, so
            // MyModel is never given null.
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
            // Application() is the accessor name AppComponent declares and is used as written.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one MyModel exists per component instance.
    this.myModelProvider =
        DoubleCheck.provider(
            MyModel_Factory.create(
                MembersInjectors.<MyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached MyModel provider.
    this.provideMyModelProvider =
        DoubleCheck.provider(MyModule_ProvideMyModelFactory.create(builder.myModule, myModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideMyViewProvider =
        DoubleCheck.provider(MyModule_ProvideMyViewFactory.create(builder.myModule));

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
    this.myPresenterProvider =
        DoubleCheck.provider(
            MyPresenter_Factory.create(
                MembersInjectors.<MyPresenter>noOp(),
                provideMyModelProvider,
                provideMyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(myPresenterProvider);
  }

  /**
   * All calls share the DoubleCheck-backed presenter provider, so two fragments injected through
   * one component get the same MyPresenter.
   */
  @Override
  public void inject(MyFragment fragment) {
    myFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private MyModule myModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyComponent build() {
      // Checked first, so if neither field is set the error names MyModule.
      if (myModule == null) {
        throw new IllegalStateException(MyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null here, and initialize() reads them from this builder.
      return new DaggerMyComponent(this);
    }

    public Builder myModule(MyModule myModule) {
      // A null argument throws NullPointerException immediately. A second call replaces the stored
      // module for builds made afterwards.
      this.myModule = Preconditions.checkNotNull(myModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the module setter. A component already built keeps its
      // copied AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
