/*
 * Assembles the objects behind WrongTopicSubjectListActivity. A model built from the shared
 * ServiceManager, CacheManager, Gson and Application is exposed through the module as the contract
 * Model. The presenter combines it with the module's view, the RxErrorHandler, ImageLoader and
 * AppManager, and inject then places it into the activity. The Builder demands a module and an
 * AppComponent. Providers are wired once in initialize, and the wrapped objects are created on
 * first use.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicSubjectListModule;
import com.belvirio.gkwx.di.module.WrongTopicSubjectListModule_ProvideWrongTopicSubjectListModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicSubjectListModule_ProvideWrongTopicSubjectListViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSubjectListContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSubjectListModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSubjectListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSubjectListPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSubjectListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSubjectListActivity_MembersInjector;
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

public final class DaggerWrongTopicSubjectListComponent implements WrongTopicSubjectListComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Consumed only by the model factory; nothing else in this component reads it.
   */
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<WrongTopicSubjectListActivity> wrongTopicSubjectListActivityMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one presenter is shared across all inject calls on the same
   * component.
   */
  private Provider<WrongTopicSubjectListPresenter> wrongTopicSubjectListPresenterProvider;

  private Provider<WrongTopicSubjectListContract.Model> provideWrongTopicSubjectListModelProvider;

  private Provider<WrongTopicSubjectListModel> wrongTopicSubjectListModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WrongTopicSubjectListContract.View> provideWrongTopicSubjectListViewProvider;

  /**
   * Only Builder.build calls this, after both required inputs have been checked.
   */
  private DaggerWrongTopicSubjectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every consumer is wired after its inputs because the factories hold the provider references
   * passed to them. Reordering these assignments would hand null providers to the model or
   * presenter factories.
   */
  private void initialize(final Builder builder) {

    // Each get forwards to the AppComponent anew; these adapters hold no instance themselves.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent reference is fixed here, when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent surfaces here as NullPointerException with this
            // message.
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

    // DoubleCheck builds the model on its first get and then returns that cached instance. noOp
    // skips any member injection after the constructor.
    this.wrongTopicSubjectListModelProvider =
        DoubleCheck.provider(
            WrongTopicSubjectListModel_Factory.create(
                MembersInjectors.<WrongTopicSubjectListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module adapts the concrete model to the contract Model; memoised, so the presenter's
    // model is created only once.
    this.provideWrongTopicSubjectListModelProvider =
        DoubleCheck.provider(
            WrongTopicSubjectListModule_ProvideWrongTopicSubjectListModelFactory.create(
                builder.wrongTopicSubjectListModule, wrongTopicSubjectListModelProvider));

    // The View is supplied only by the module that was passed to the Builder.
    this.provideWrongTopicSubjectListViewProvider =
        DoubleCheck.provider(
            WrongTopicSubjectListModule_ProvideWrongTopicSubjectListViewFactory.create(
                builder.wrongTopicSubjectListModule));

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

    // Argument order is model, view, error handler, Application, image loader, app manager. The
    // first get here pulls the model and view providers in turn.
    this.wrongTopicSubjectListPresenterProvider =
        DoubleCheck.provider(
            WrongTopicSubjectListPresenter_Factory.create(
                MembersInjectors.<WrongTopicSubjectListPresenter>noOp(),
                provideWrongTopicSubjectListModelProvider,
                provideWrongTopicSubjectListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned after the presenter provider so it captures a non-null one.
    this.wrongTopicSubjectListActivityMembersInjector =
        WrongTopicSubjectListActivity_MembersInjector.create(wrongTopicSubjectListPresenterProvider);
  }

  @Override
  public void inject(WrongTopicSubjectListActivity activity) {
    // The first call builds the presenter chain lazily; later calls reuse the memoised presenter.
    wrongTopicSubjectListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WrongTopicSubjectListModule wrongTopicSubjectListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a half-configured component is never created; the
     * first missing input found is the module.
     */
    public WrongTopicSubjectListComponent build() {
      if (wrongTopicSubjectListModule == null) {
        throw new IllegalStateException(
            WrongTopicSubjectListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicSubjectListComponent(this);
    }

    public Builder wrongTopicSubjectListModule(
        WrongTopicSubjectListModule wrongTopicSubjectListModule) {
      // Rejects null at once with NullPointerException; a repeated call overwrites the earlier
      // module.
      this.wrongTopicSubjectListModule = Preconditions.checkNotNull(wrongTopicSubjectListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The same null rule as the module setter; build still fails if this setter is never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
