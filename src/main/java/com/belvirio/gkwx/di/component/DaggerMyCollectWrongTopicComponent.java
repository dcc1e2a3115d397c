/*
 * Assembles a per-instance graph whose end product is the presenter given to
 * MyCollectWrongTopicFragment. Builder gathers a MyCollectWrongTopicModule and an AppComponent,
 * build() rejects a missing one, and the private constructor runs initialize() to set every
 * provider field in dependency order. AppComponent adapters supply ServiceManager, CacheManager,
 * Gson and Application to the model. The module turns the cached model into the contract model and
 * also supplies the view, and the presenter takes both plus RxErrorHandler, Application,
 * ImageLoader and AppManager. Model, contract model, view and presenter are created at most once
 * per component, so every fragment injected through it shares them. Callers must finish builder(),
 * both setters and build() before inject().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.MyCollectWrongTopicModule;
import com.belvirio.gkwx.di.module.MyCollectWrongTopicModule_ProvideMyCollectWrongTopicModelFactory;
import com.belvirio.gkwx.di.module.MyCollectWrongTopicModule_ProvideMyCollectWrongTopicViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.MyCollectWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyCollectWrongTopicModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.MyCollectWrongTopicModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyCollectWrongTopicPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.MyCollectWrongTopicPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyCollectWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.MyCollectWrongTopicFragment_MembersInjector;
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
 * Wires MyCollectWrongTopicFragment. Presenter, model and view come from MyCollectWrongTopicModule
 * and their factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerMyCollectWrongTopicComponent implements MyCollectWrongTopicComponent {
  /**
   * This provider and the next two, for CacheManager and Gson, are inputs only to
   * MyCollectWrongTopicModel_Factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The only AppComponent-backed provider passed to both the model factory and the presenter
   * factory.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Not given to the presenter directly: it is consumed by the module's model factory, whose
   * output is what the presenter sees.
   */
  private Provider<MyCollectWrongTopicModel> myCollectWrongTopicModelProvider;

  /**
   * Wraps the concrete model as MyCollectWrongTopicContract.Model and, like the model itself, is
   * cached.
   */
  private Provider<MyCollectWrongTopicContract.Model> provideMyCollectWrongTopicModelProvider;

  /**
   * Created from the module alone, with no provider inputs.
   */
  private Provider<MyCollectWrongTopicContract.View> provideMyCollectWrongTopicViewProvider;

  /**
   * This provider and the next two feed only the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyCollectWrongTopicPresenter> myCollectWrongTopicPresenterProvider;

  /**
   * Built last in initialize() and used by every inject() call on this component.
   */
  private MembersInjector<MyCollectWrongTopicFragment> myCollectWrongTopicFragmentMembersInjector;

  /**
   * Private, so construction goes through build(), whose checks guarantee that initialize() sees a
   * non-null module and AppComponent.
   */
  private DaggerMyCollectWrongTopicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call, and nothing is shared between builders.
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
          // Copies the AppComponent reference when the factory is created, so a later
          // appComponent(...) call on the same builder leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if
            // AppComponent returns null, stopping a null before it reaches the model.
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
            // Application() is the accessor name declared by AppComponent and is used as written.
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so one MyCollectWrongTopicModel exists per component instance.
    this.myCollectWrongTopicModelProvider =
        DoubleCheck.provider(
            MyCollectWrongTopicModel_Factory.create(
                MembersInjectors.<MyCollectWrongTopicModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached MyCollectWrongTopicModel provider.
    this.provideMyCollectWrongTopicModelProvider =
        DoubleCheck.provider(MyCollectWrongTopicModule_ProvideMyCollectWrongTopicModelFactory.create(builder.myCollectWrongTopicModule, myCollectWrongTopicModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideMyCollectWrongTopicViewProvider =
        DoubleCheck.provider(MyCollectWrongTopicModule_ProvideMyCollectWrongTopicViewFactory.create(builder.myCollectWrongTopicModule));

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
    this.myCollectWrongTopicPresenterProvider =
        DoubleCheck.provider(
            MyCollectWrongTopicPresenter_Factory.create(
                MembersInjectors.<MyCollectWrongTopicPresenter>noOp(),
                provideMyCollectWrongTopicModelProvider,
                provideMyCollectWrongTopicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.myCollectWrongTopicFragmentMembersInjector = MyCollectWrongTopicFragment_MembersInjector.create(myCollectWrongTopicPresenterProvider);
  }

  /**
   * Every call uses the same cached presenter provider, so a second fragment injected through this
   * component receives the presenter created for the first.
   */
  @Override
  public void inject(MyCollectWrongTopicFragment fragment) {
    myCollectWrongTopicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    private MyCollectWrongTopicModule myCollectWrongTopicModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyCollectWrongTopicComponent build() {
      // Runs before the AppComponent check, so an empty builder fails with a message naming the
      // module.
      if (myCollectWrongTopicModule == null) {
        throw new IllegalStateException(MyCollectWrongTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null at this point, and the constructor hands the builder to
      // initialize(), which reads them.
      return new DaggerMyCollectWrongTopicComponent(this);
    }

    public Builder myCollectWrongTopicModule(MyCollectWrongTopicModule myCollectWrongTopicModule) {
      // A null module throws NullPointerException here rather than at build(). Setting it twice
      // keeps only the second module.
      this.myCollectWrongTopicModule = Preconditions.checkNotNull(myCollectWrongTopicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Follows the same null rule as the module setter. A component built earlier keeps the
      // AppComponent its factories already copied.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
