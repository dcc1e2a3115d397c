/*
 * Builds the object graph a ReceiveAddrActivity needs and injects it. A ReceiveAddrModule and an
 * AppComponent go into the Builder, build checks that both are present, and the constructor then
 * runs initialize. initialize links providers from the AppComponent's shared services up through
 * the model and view to the presenter. The presenter is placed into the activity by inject.
 * Providers wrapped in DoubleCheck create their object once per component, while those reading the
 * AppComponent call it afresh each time.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.ReceiveAddrModule;
import com.belvirio.gkwx.di.module.ReceiveAddrModule_ProvideReceiveAddrModelFactory;
import com.belvirio.gkwx.di.module.ReceiveAddrModule_ProvideReceiveAddrViewFactory;
import com.belvirio.gkwx.mvp.contract.User.ReceiveAddrContract;
import com.belvirio.gkwx.mvp.model.User.ReceiveAddrModel;
import com.belvirio.gkwx.mvp.model.User.ReceiveAddrModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.ReceiveAddrPresenter;
import com.belvirio.gkwx.mvp.presenter.User.ReceiveAddrPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.ReceiveAddrActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.ReceiveAddrActivity_MembersInjector;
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

public final class DaggerReceiveAddrComponent implements ReceiveAddrComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ReceiveAddrModel> receiveAddrModelProvider;

  /**
   * Contract-typed model passed to the presenter, obtained by giving the concrete model to the
   * module.
   */
  private Provider<ReceiveAddrContract.Model> provideReceiveAddrModelProvider;

  /**
   * View supplied by the module and passed to the presenter.
   */
  private Provider<ReceiveAddrContract.View> provideReceiveAddrViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReceiveAddrPresenter> receiveAddrPresenterProvider;

  private MembersInjector<ReceiveAddrActivity> receiveAddrActivityMembersInjector;

  /**
   * Only Builder.build calls this, after both inputs have been verified.
   */
  private DaggerReceiveAddrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from fields assigned earlier in this method, so the assignments must
   * stay in dependency order; a provider created before its inputs would capture null fields.
   */
  private void initialize(final Builder builder) {
    // Uncached wrapper around an AppComponent method; a null result throws NullPointerException
    // with the message shown.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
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

    // First get constructs the model from ServiceManager, CacheManager, Gson and Application, then
    // DoubleCheck returns that instance on every later get; noOp skips any field injection on it.
    this.receiveAddrModelProvider =
        DoubleCheck.provider(ReceiveAddrModel_Factory.create(
            MembersInjectors.<ReceiveAddrModel>noOp(),
            serviceManagerProvider,
            cacheManagerProvider,
            gsonProvider,
            ApplicationProvider));

    // Passes the cached concrete model through the module's provide method; the result is cached
    // too, so the method runs at most once.
    this.provideReceiveAddrModelProvider =
        DoubleCheck.provider(
            ReceiveAddrModule_ProvideReceiveAddrModelFactory.create(
                builder.receiveAddrModule, receiveAddrModelProvider));

    // Needs only the module, so it could sit anywhere after the builder is read, but it must
    // precede the presenter provider.
    this.provideReceiveAddrViewProvider =
        DoubleCheck.provider(
            ReceiveAddrModule_ProvideReceiveAddrViewFactory.create(builder.receiveAddrModule));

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

    // Argument order follows the presenter factory's create signature: model, view, error handler,
    // Application, image loader, app manager. DoubleCheck gives one presenter for all injections
    // on this component.
    this.receiveAddrPresenterProvider =
        DoubleCheck.provider(ReceiveAddrPresenter_Factory.create(
            MembersInjectors.<ReceiveAddrPresenter>noOp(),
            provideReceiveAddrModelProvider,
            provideReceiveAddrViewProvider,
            rxErrorHandlerProvider,
            ApplicationProvider,
            imageLoaderProvider,
            appManagerProvider));

    // Needs the presenter provider, which is why it is assigned last.
    this.receiveAddrActivityMembersInjector =
        ReceiveAddrActivity_MembersInjector.create(receiveAddrPresenterProvider);
  }

  @Override
  public void inject(ReceiveAddrActivity activity) {
    // The first call pulls the whole chain into being through the presenter provider; repeated
    // calls reuse the cached objects.
    receiveAddrActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ReceiveAddrModule receiveAddrModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ReceiveAddrComponent build() {
      // Checked before construction so a missing module fails with IllegalStateException here, not
      // as a null deep in a provider.
      if (receiveAddrModule == null) {
        throw new IllegalStateException(
            ReceiveAddrModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiveAddrComponent(this);
    }

    public Builder receiveAddrModule(ReceiveAddrModule receiveAddrModule) {
      // Rejects null with NullPointerException immediately; a second call overwrites the first
      // module.
      this.receiveAddrModule = Preconditions.checkNotNull(receiveAddrModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the latest value set is the one build uses.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
