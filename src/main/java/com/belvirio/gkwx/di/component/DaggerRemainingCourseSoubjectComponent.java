/*
 * Assembles the RemainingCourseSoubject fragment's dependencies: inject hands a
 * RemainingCourseSoubjectFragment a RemainingCourseSoubjectPresenter. The presenter is made from a
 * cached model, the module's View, and services the AppComponent supplies fresh on each request.
 * The Builder must receive both the RemainingCourseSoubjectModule and the AppComponent before
 * build. build creates the component, whose initialize links providers without creating objects.
 * Real construction waits until the first inject asks for the presenter, and from then on the
 * model, View and presenter stay fixed for that component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RemainingCourseSoubjectModule;
import com.belvirio.gkwx.di.module.RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectModelFactory;
import com.belvirio.gkwx.di.module.RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectViewFactory;
import com.belvirio.gkwx.mvp.contract.RemainingCourseSoubjectContract;
import com.belvirio.gkwx.mvp.model.RemainingCourseSoubjectModel;
import com.belvirio.gkwx.mvp.model.RemainingCourseSoubjectModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RemainingCourseSoubjectPresenter;
import com.belvirio.gkwx.mvp.presenter.RemainingCourseSoubjectPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RemainingCourseSoubjectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RemainingCourseSoubjectFragment_MembersInjector;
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

public final class DaggerRemainingCourseSoubjectComponent implements RemainingCourseSoubjectComponent {
  /**
   * These providers are set once during initialize; none is replaced afterwards.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RemainingCourseSoubjectModel> remainingCourseSoubjectModelProvider;

  private Provider<RemainingCourseSoubjectContract.Model> provideRemainingCourseSoubjectModelProvider;

  private Provider<RemainingCourseSoubjectContract.View> provideRemainingCourseSoubjectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * A DoubleCheck wrapper, so within one component this yields a single presenter no matter how
   * many fragments are injected.
   */
  private Provider<RemainingCourseSoubjectPresenter> remainingCourseSoubjectPresenterProvider;

  /**
   * Depends on the presenter provider, which is why it is the final assignment in initialize.
   */
  private MembersInjector<RemainingCourseSoubjectFragment>
      remainingCourseSoubjectFragmentMembersInjector;

  private DaggerRemainingCourseSoubjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order because each create stores the provider references it
   * receives. Swapping the model provider below the Contract.Model block would pass null into the
   * module factory and break the first injection.
   */
  private void initialize(final Builder builder) {
    // The AppComponent reference is read from the builder once, here, and kept in the anonymous
    // class. Later builder changes therefore do not reach this component.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Each get re-asks the AppComponent; if it returns null, checkNotNull throws
            // NullPointerException with the given text instead of letting null reach the model or
            // presenter.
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
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The model gets the service manager, cache manager, Gson and Application providers.
    // DoubleCheck creates it on the first get only, and noOp skips any field injection on it.
    this.remainingCourseSoubjectModelProvider =
        DoubleCheck.provider(
            RemainingCourseSoubjectModel_Factory.create(
                MembersInjectors.<RemainingCourseSoubjectModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Passes the builder's module and the concrete model provider to the module factory to obtain
    // the contract Model. It is cached separately so the module method is not repeated.
    this.provideRemainingCourseSoubjectModelProvider =
        DoubleCheck.provider(
            RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectModelFactory.create(
                builder.remainingCourseSoubjectModule, remainingCourseSoubjectModelProvider));
    // The View binding depends only on the module, and caching keeps the same View for every
    // presenter request.
    this.provideRemainingCourseSoubjectViewProvider =
        DoubleCheck.provider(
            RemainingCourseSoubjectModule_ProvideRemainingCourseSoubjectViewFactory.create(
                builder.remainingCourseSoubjectModule));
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
    // Six providers feed the presenter: contract Model, View, error handler, Application, image
    // loader and app manager. The presenter's own fields get no extra injection because of noOp.
    this.remainingCourseSoubjectPresenterProvider =
        DoubleCheck.provider(
            RemainingCourseSoubjectPresenter_Factory.create(
                MembersInjectors.<RemainingCourseSoubjectPresenter>noOp(), 
                provideRemainingCourseSoubjectModelProvider,
                provideRemainingCourseSoubjectViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.remainingCourseSoubjectFragmentMembersInjector =
        RemainingCourseSoubjectFragment_MembersInjector.create(remainingCourseSoubjectPresenterProvider);
  }

  @Override
  public void inject(RemainingCourseSoubjectFragment fragment) {
    // Writes the cached presenter into the given fragment. Injecting a second fragment from this
    // component gives it the very same presenter.
    remainingCourseSoubjectFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RemainingCourseSoubjectModule remainingCourseSoubjectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then the AppComponent, so when both are missing the exception
     * names the module. Each build gives a separate component with its own caches.
     */
    public RemainingCourseSoubjectComponent build() {
      if (remainingCourseSoubjectModule == null) {
        throw new IllegalStateException(
            RemainingCourseSoubjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemainingCourseSoubjectComponent(this);
    }

    public Builder remainingCourseSoubjectModule(
        RemainingCourseSoubjectModule remainingCourseSoubjectModule) {
      // Null is refused immediately with NullPointerException rather than being left for build to
      // report.
      this.remainingCourseSoubjectModule = Preconditions.checkNotNull(remainingCourseSoubjectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same contract as the module setter: non-null is required, and the latest value wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
