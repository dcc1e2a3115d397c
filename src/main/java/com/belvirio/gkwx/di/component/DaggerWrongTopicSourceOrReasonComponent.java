/*
 * Assembles the objects behind WrongTopicSourceOrReasonActivity. The model is built from app-wide
 * services, and the presenter is built from that model, the module's view and more app-wide
 * services. The presenter then reaches the activity through inject. The Builder must be given both
 * the module and an AppComponent before build. initialize wires every provider once, in dependency
 * order. Model, view and presenter are each created lazily and at most once per component
 * instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.WrongTopicSourceOrReasonModule;
import com.belvirio.gkwx.di.module.WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonModelFactory;
import com.belvirio.gkwx.di.module.WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.WrongTopicSourceOrReasonContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSourceOrReasonModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.WrongTopicSourceOrReasonModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSourceOrReasonPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.WrongTopicSourceOrReasonPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSourceOrReasonActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.WrongTopicSourceOrReasonActivity_MembersInjector;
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

public final class DaggerWrongTopicSourceOrReasonComponent implements WrongTopicSourceOrReasonComponent {
  private Provider<AppManager> appManagerProvider;

  /**
   * The capitalised name follows the AppComponent.Application() accessor it wraps; both the model
   * factory and the presenter factory read from it.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Read only by the model factory; the presenter never receives the cache manager directly.
   */
  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<WrongTopicSourceOrReasonActivity>
      wrongTopicSourceOrReasonActivityMembersInjector;

  /**
   * Memoised, so every inject on this component instance receives the same presenter, while a
   * separately built component gets its own.
   */
  private Provider<WrongTopicSourceOrReasonPresenter> wrongTopicSourceOrReasonPresenterProvider;

  private Provider<WrongTopicSourceOrReasonContract.Model>
      provideWrongTopicSourceOrReasonModelProvider;

  private Provider<WrongTopicSourceOrReasonModel> wrongTopicSourceOrReasonModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<WrongTopicSourceOrReasonContract.View> provideWrongTopicSourceOrReasonViewProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize can read both without null checks.
   */
  private DaggerWrongTopicSourceOrReasonComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields as they are at that moment, so a
   * provider assigned after its consumer would be passed as null.
   */
  private void initialize(final Builder builder) {

    // The anonymous adapters that wrap AppComponent calls do no caching; every get asks
    // appComponent again.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent at initialize time, so later changes to the Builder do not
          // reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message instead of handing null onward.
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

    // The first get builds the model from the four providers above; DoubleCheck returns that same
    // instance afterwards. noOp means no member injection runs on it after construction.
    this.wrongTopicSourceOrReasonModelProvider =
        DoubleCheck.provider(
            WrongTopicSourceOrReasonModel_Factory.create(
                MembersInjectors.<WrongTopicSourceOrReasonModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method turns the concrete model into the contract's Model type;
    // memoising it gives the presenter one stable Model.
    this.provideWrongTopicSourceOrReasonModelProvider =
        DoubleCheck.provider(
            WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonModelFactory.create(
                builder.wrongTopicSourceOrReasonModule, wrongTopicSourceOrReasonModelProvider));

    // The View comes only from the module given to the Builder, with no other input, and is
    // fetched once.
    this.provideWrongTopicSourceOrReasonViewProvider =
        DoubleCheck.provider(
            WrongTopicSourceOrReasonModule_ProvideWrongTopicSourceOrReasonViewFactory.create(
                builder.wrongTopicSourceOrReasonModule));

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

    // The presenter takes six collaborators in this order: model, view, error handler,
    // Application, image loader, app manager. Swapping two providers of different types would not
    // compile against the factory.
    this.wrongTopicSourceOrReasonPresenterProvider =
        DoubleCheck.provider(
            WrongTopicSourceOrReasonPresenter_Factory.create(
                MembersInjectors.<WrongTopicSourceOrReasonPresenter>noOp(),
                provideWrongTopicSourceOrReasonModelProvider,
                provideWrongTopicSourceOrReasonViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come last, since it captures the presenter provider assigned just above.
    this.wrongTopicSourceOrReasonActivityMembersInjector =
        WrongTopicSourceOrReasonActivity_MembersInjector.create(
            wrongTopicSourceOrReasonPresenterProvider);
  }

  @Override
  public void inject(WrongTopicSourceOrReasonActivity activity) {
    // Nothing is built before the first inject; this call triggers the presenter, which in turn
    // triggers the model and view, and stores the presenter on the activity.
    wrongTopicSourceOrReasonActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private WrongTopicSourceOrReasonModule wrongTopicSourceOrReasonModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() with no module throws IllegalStateException
     * naming WrongTopicSourceOrReasonModule, before any provider exists.
     */
    public WrongTopicSourceOrReasonComponent build() {
      if (wrongTopicSourceOrReasonModule == null) {
        throw new IllegalStateException(
            WrongTopicSourceOrReasonModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWrongTopicSourceOrReasonComponent(this);
    }

    public Builder wrongTopicSourceOrReasonModule(
        WrongTopicSourceOrReasonModule wrongTopicSourceOrReasonModule) {
      // A null argument fails here with NullPointerException rather than later in build; calling
      // the setter twice keeps the last module.
      this.wrongTopicSourceOrReasonModule = Preconditions.checkNotNull(wrongTopicSourceOrReasonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
