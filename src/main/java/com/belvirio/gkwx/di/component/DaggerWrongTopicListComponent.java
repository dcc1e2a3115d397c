/*
 * Builds WrongTopicListActivity's graph in one pass. The providers live only as locals inside
 * initialize(), and the only field kept afterwards is the activity's members injector. The
 * AppComponent-backed providers feed a cached WrongTopicListModel, which the module's factory
 * turns into the contract model. That model and the module's view feed a cached presenter, whose
 * provider the injector holds. inject() forwards to that injector, and the Builder must receive
 * both the module and the AppComponent before build().
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicListModule;
import com.belvirio.gkwx.di.module.WrongTopicListModule_ProvideWrongTopicListModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicListModule_ProvideWrongTopicListViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicListPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicListActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicListActivity_MembersInjector;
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
 * Wires WrongTopicListActivity in the shape of the generated components beside it: what AppComponent owns is
 * asked of it on each request; model, view and presenter are built once per component.
 */
public final class DaggerWrongTopicListComponent implements WrongTopicListComponent {
  /**
   * The only state kept after construction; the providers it depends on stay reachable through it
   * rather than through fields.
   */
  private MembersInjector<WrongTopicListActivity> activityMembersInjector;

  private DaggerWrongTopicListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each local is read by a later statement, and every input is taken from
   * the builder at this moment.
   */
  private void initialize(final Builder builder) {
    // Read once into a final local, so every anonymous factory below captures the same
    // AppComponent; setting a new one on the builder later does not reach this component.
    final AppComponent app = builder.appComponent;
    Provider<ServiceManager> serviceManagerProvider = new Factory<ServiceManager>() {
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(app.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<CacheManager> cacheManagerProvider = new Factory<CacheManager>() {
      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(app.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<Gson> gsonProvider = new Factory<Gson>() {
      @Override
      public Gson get() {
        return Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<Application> applicationProvider = new Factory<Application>() {
      @Override
      public Application get() {
        return Preconditions.checkNotNull(app.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<RxErrorHandler> rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<ImageLoader> imageLoaderProvider = new Factory<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    Provider<AppManager> appManagerProvider = new Factory<AppManager>() {
      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Two caches stack here. The inner DoubleCheck keeps one WrongTopicListModel, and the outer
    // one keeps whatever the module's factory returns from it, so repeated get() calls yield one
    // contract model per component.
    Provider<WrongTopicListContract.Model> modelProvider = DoubleCheck.provider(
        WrongTopicListModule_ProvideWrongTopicListModelFactory.create(builder.module,
            DoubleCheck.provider(WrongTopicListModel_Factory.create(MembersInjectors.noOp(),
                serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider))));
    // Cached view from the module; the presenter below is its only consumer.
    Provider<WrongTopicListContract.View> viewProvider =
        DoubleCheck.provider(WrongTopicListModule_ProvideWrongTopicListViewFactory.create(builder.module));
    // Cached too, so every get() on this provider returns the first presenter built, along with
    // the single model and view it was given.
    Provider<WrongTopicListPresenter> presenterProvider = DoubleCheck.provider(
        WrongTopicListPresenter_Factory.create(MembersInjectors.noOp(), modelProvider, viewProvider,
            rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.activityMembersInjector = WrongTopicListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WrongTopicListActivity activity) {
    // Any presenter the injector reads is the cached one, so activities injected through one
    // component share a presenter.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WrongTopicListModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; each call yields a new component with its own
     * caches, built from the builder's current values.
     */
    public WrongTopicListComponent build() {
      if (module == null) {
        throw new IllegalStateException(WrongTopicListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicListComponent(this);
    }

    public Builder wrongTopicListModule(WrongTopicListModule module) {
      // Null fails here with NullPointerException before build(); a second call replaces the
      // stored module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule: null is rejected immediately and the latest value is kept.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
