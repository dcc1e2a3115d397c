/*
 * Builds the object graph for OthersWrongTopicFragment and gives it a presenter through inject().
 * The Builder collects an OthersWrongTopicModule and an AppComponent, and build() checks that both
 * are set. The constructor then runs initialize once to chain the providers: AppComponent lookups
 * feed the model factory, and the module wraps that model and supplies the view. These, plus more
 * AppComponent lookups, feed the presenter factory, whose provider backs the fragment injector.
 * Model, view and presenter providers are cached per component instance, so two built components
 * never share those caches.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.OthersWrongTopicModule;
import com.belvirio.gkwx.di.module.OthersWrongTopicModule_ProvideOthersWrongTopicModelFactory;
import com.belvirio.gkwx.di.module.OthersWrongTopicModule_ProvideOthersWrongTopicViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.OthersWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersWrongTopicModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.OthersWrongTopicModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OthersWrongTopicPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.OthersWrongTopicPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersWrongTopicFragment;
import com.belvirio.gkwx.mvp.ui.fragment.WrongTopic.OthersWrongTopicFragment_MembersInjector;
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
 * Wires OthersWrongTopicFragment. Presenter, model and view come from OthersWrongTopicModule and
 * their factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerOthersWrongTopicComponent implements OthersWrongTopicComponent {
  /**
   * None of these fields is final because initialize assigns them, not the constructor body; each
   * is set once, before it is passed anywhere.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Handed to both the model factory and the presenter factory, so both ask the same AppComponent
   * for the Application.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Only provideOthersWrongTopicModelProvider reads this concrete provider; the presenter receives
   * the model only as OthersWrongTopicContract.Model.
   */
  private Provider<OthersWrongTopicModel> othersWrongTopicModelProvider;

  private Provider<OthersWrongTopicContract.Model> provideOthersWrongTopicModelProvider;

  /**
   * Built from the module alone, with no AppComponent input.
   */
  private Provider<OthersWrongTopicContract.View> provideOthersWrongTopicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter for this component; the fragment injector is its only consumer here.
   */
  private Provider<OthersWrongTopicPresenter> othersWrongTopicPresenterProvider;

  /**
   * Built last from the presenter provider and used only by inject().
   */
  private MembersInjector<OthersWrongTopicFragment> othersWrongTopicFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already confirmed that the module
   * and AppComponent are non-null when initialize reads them.
   */
  private DaggerOthersWrongTopicComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns an empty Builder; nothing is shared between builders or between the
   * components they build.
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
          // Reads builder.appComponent once, when this factory is created, so setting a different
          // AppComponent on the Builder afterwards does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The null check runs on every get(), so a null from AppComponent surfaces as a
            // NullPointerException with this message at first use, not during build().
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

    // DoubleCheck keeps the first value, so one OthersWrongTopicModel exists per component instance.
    this.othersWrongTopicModelProvider =
        DoubleCheck.provider(
            OthersWrongTopicModel_Factory.create(
                MembersInjectors.<OthersWrongTopicModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached OthersWrongTopicModel provider.
    this.provideOthersWrongTopicModelProvider =
        DoubleCheck.provider(OthersWrongTopicModule_ProvideOthersWrongTopicModelFactory.create(builder.othersWrongTopicModule, othersWrongTopicModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideOthersWrongTopicViewProvider =
        DoubleCheck.provider(OthersWrongTopicModule_ProvideOthersWrongTopicViewFactory.create(builder.othersWrongTopicModule));

    // Created after the module providers, which is harmless because the presenter factory below is
    // the first thing handed this provider.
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
    this.othersWrongTopicPresenterProvider =
        DoubleCheck.provider(
            OthersWrongTopicPresenter_Factory.create(
                MembersInjectors.<OthersWrongTopicPresenter>noOp(),
                provideOthersWrongTopicModelProvider,
                provideOthersWrongTopicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.othersWrongTopicFragmentMembersInjector = OthersWrongTopicFragment_MembersInjector.create(othersWrongTopicPresenterProvider);
  }

  /**
   * Every call on one component draws on the same cached presenter provider, so fragments injected
   * through one instance share one presenter.
   */
  @Override
  public void inject(OthersWrongTopicFragment fragment) {
    othersWrongTopicFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Stays null until othersWrongTopicModule() is called, and build() rejects that state.
     */
    private OthersWrongTopicModule othersWrongTopicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither value was set the error names
     * OthersWrongTopicModule. Calling build() twice yields two independent components with
     * separate caches.
     */
    public OthersWrongTopicComponent build() {
      if (othersWrongTopicModule == null) {
        throw new IllegalStateException(OthersWrongTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOthersWrongTopicComponent(this);
    }

    public Builder othersWrongTopicModule(OthersWrongTopicModule othersWrongTopicModule) {
      // A null argument fails here with NullPointerException, so the IllegalStateException in
      // build() covers only a setter that was never called; a second call replaces the earlier
      // module.
      this.othersWrongTopicModule = Preconditions.checkNotNull(othersWrongTopicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule as the module setter: null throws at once, and the last value set wins.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
