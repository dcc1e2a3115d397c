/*
 * Builds the object graph for MyWrongTopicFragment: builder() collects a MyWrongTopicModule and an
 * AppComponent, build() checks both and runs initialize() once, and inject() later hands a
 * fragment to the members injector. Framework objects such as ServiceManager, Gson and Application
 * are fetched from AppComponent on every request. The MyWrongTopicModel, the module's
 * Contract.Model and View, and the MyWrongTopicPresenter are each wrapped in DoubleCheck, so each
 * is created on its first get() and reused for the life of this component.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.MyWrongTopicModule;
import com.belvirio.gkwx.di.module.MyWrongTopicModule_ProvideMyWrongTopicModelFactory;
import com.belvirio.gkwx.di.module.MyWrongTopicModule_ProvideMyWrongTopicViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyWrongTopicModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyWrongTopicModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyWrongTopicPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyWrongTopicPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyWrongTopicFragment_MembersInjector;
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
 * Wires MyWrongTopicFragment. Presenter, model and view come from MyWrongTopicModule and their
 * factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerMyWrongTopicComponent implements MyWrongTopicComponent {
  /**
   * Providers are kept in fields so initialize() can pass each one to the factories assigned after
   * it; only initialize() writes them, once, during construction.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model provider; provideMyWrongTopicModelProvider wraps it, so the module receives
   * this cached MyWrongTopicModel when it produces the contract-typed model.
   */
  private Provider<MyWrongTopicModel> myWrongTopicModelProvider;

  /**
   * The contract-typed model the presenter receives, cached on its own, so the module's model
   * method runs at most once per component.
   */
  private Provider<MyWrongTopicContract.Model> provideMyWrongTopicModelProvider;

  private Provider<MyWrongTopicContract.View> provideMyWrongTopicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Each component instance owns its own cached presenter, so two build() calls produce two
   * separate presenters, models and views.
   */
  private Provider<MyWrongTopicPresenter> myWrongTopicPresenterProvider;

  /**
   * The only member used after construction; inject() delegates to it.
   */
  private MembersInjector<MyWrongTopicFragment> myWrongTopicFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent before initialize() reads them.
   */
  private DaggerMyWrongTopicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; both setters must be called before build() succeeds.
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
          // This field initializer runs when initialize() creates the factory, so the AppComponent
          // is read from the builder once and later get() calls never touch the builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // checkNotNull throws NullPointerException with this message when AppComponent returns
            // null, so a missing ServiceManager fails at the moment it is requested.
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
            // Calls AppComponent's Application() method as named; this one provider feeds both the
            // model factory and the presenter factory.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one MyWrongTopicModel exists per component instance.
    this.myWrongTopicModelProvider =
        DoubleCheck.provider(
            MyWrongTopicModel_Factory.create(
                MembersInjectors.<MyWrongTopicModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached MyWrongTopicModel provider.
    this.provideMyWrongTopicModelProvider =
        DoubleCheck.provider(MyWrongTopicModule_ProvideMyWrongTopicModelFactory.create(builder.myWrongTopicModule, myWrongTopicModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideMyWrongTopicViewProvider =
        DoubleCheck.provider(MyWrongTopicModule_ProvideMyWrongTopicViewFactory.create(builder.myWrongTopicModule));

    // This and the next two providers are consumed only by the presenter factory, so they only
    // need to be set before it.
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
    this.myWrongTopicPresenterProvider =
        DoubleCheck.provider(
            MyWrongTopicPresenter_Factory.create(
                MembersInjectors.<MyWrongTopicPresenter>noOp(),
                provideMyWrongTopicModelProvider,
                provideMyWrongTopicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.myWrongTopicFragmentMembersInjector = MyWrongTopicFragment_MembersInjector.create(myWrongTopicPresenterProvider);
  }

  @Override
  public void inject(MyWrongTopicFragment fragment) {
    // Hands the fragment to the injector built over the cached presenter provider, so repeated
    // inject() calls on one component are supplied the same presenter.
    myWrongTopicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private MyWrongTopicModule myWrongTopicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the exception names
     * MyWrongTopicModule.
     */
    public MyWrongTopicComponent build() {
      if (myWrongTopicModule == null) {
        throw new IllegalStateException(MyWrongTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; the constructor reads the module and AppComponent from it
      // immediately.
      return new DaggerMyWrongTopicComponent(this);
    }

    public Builder myWrongTopicModule(MyWrongTopicModule myWrongTopicModule) {
      // A null argument throws NullPointerException here, so build() sees null only if this setter
      // was never called; calling it again replaces the earlier module.
      this.myWrongTopicModule = Preconditions.checkNotNull(myWrongTopicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the last AppComponent set before build() is the one
      // captured by every framework factory.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
