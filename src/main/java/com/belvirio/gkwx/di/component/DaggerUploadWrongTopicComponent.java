/*
 * Builds the object graph for UploadWrongTopicActivity from two inputs held by a Builder: an
 * UploadWrongTopicModule and an AppComponent. build() checks that both are set, and the private
 * constructor runs initialize() once. That call chains the providers: AppComponent-backed ones
 * feed the model, model and view feed the presenter, and the presenter feeds the activity's
 * members injector. After construction only inject() does work, and objects behind DoubleCheck are
 * created on their first get() and reused for the life of this component instance.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.UploadWrongTopicModule;
import com.belvirio.gkwx.di.module.UploadWrongTopicModule_ProvideUploadWrongTopicModelFactory;
import com.belvirio.gkwx.di.module.UploadWrongTopicModule_ProvideUploadWrongTopicViewFactory;
import com.belvirio.gkwx.mvp.contract.WrongTopic.UploadWrongTopicContract;
import com.belvirio.gkwx.mvp.model.WrongTopic.UploadWrongTopicModel;
import com.belvirio.gkwx.mvp.model.WrongTopic.UploadWrongTopicModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.UploadWrongTopicPresenter;
import com.belvirio.gkwx.mvp.presenter.WrongTopic.UploadWrongTopicPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity;
import com.belvirio.gkwx.mvp.ui.activity.WrongTopic.UploadWrongTopicActivity_MembersInjector;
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
 * Wires UploadWrongTopicActivity. Presenter, model and view come from UploadWrongTopicModule and
 * their factories, while framework objects come from AppComponent. Create it through builder().
 */
public final class DaggerUploadWrongTopicComponent implements UploadWrongTopicComponent {
  /**
   * Per-call bridge to AppComponent.serviceManager(), consumed only by the model factory.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model factory and the presenter factory, so both reach the Application through
   * this one provider.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model cache, fed only into the module's model factory below; the presenter never
   * receives it directly.
   */
  private Provider<UploadWrongTopicModel> uploadWrongTopicModelProvider;

  private Provider<UploadWrongTopicContract.Model> provideUploadWrongTopicModelProvider;

  /**
   * Built from the module alone, with no other provider as input.
   */
  private Provider<UploadWrongTopicContract.View> provideUploadWrongTopicViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UploadWrongTopicPresenter> uploadWrongTopicPresenterProvider;

  /**
   * Assigned at the end of initialize() and read by inject().
   */
  private MembersInjector<UploadWrongTopicActivity> uploadWrongTopicActivityMembersInjector;

  /**
   * Private so that a component can only come from Builder.build(), which has already checked that
   * both inputs are non-null.
   */
  private DaggerUploadWrongTopicComponent(Builder builder) {
    initialize(builder);
  }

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
          // Copies the builder's reference when initialize() runs, so a later appComponent(...)
          // call on the same builder does not change what this component uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, checkNotNull throws NullPointerException with this
            // message at the first get(), not at build time.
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

    // DoubleCheck keeps the first value, so one UploadWrongTopicModel exists per component instance.
    this.uploadWrongTopicModelProvider =
        DoubleCheck.provider(
            UploadWrongTopicModel_Factory.create(
                MembersInjectors.<UploadWrongTopicModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module picks which Contract.Model is used, given the cached UploadWrongTopicModel provider.
    this.provideUploadWrongTopicModelProvider =
        DoubleCheck.provider(UploadWrongTopicModule_ProvideUploadWrongTopicModelFactory.create(builder.uploadWrongTopicModule, uploadWrongTopicModelProvider));

    // Also cached, so everything in this component sees one view.
    this.provideUploadWrongTopicViewProvider =
        DoubleCheck.provider(UploadWrongTopicModule_ProvideUploadWrongTopicViewFactory.create(builder.uploadWrongTopicModule));

    // Declared after the model and view but before the presenter, which is the only consumer of
    // this and the next two providers.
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
    this.uploadWrongTopicPresenterProvider =
        DoubleCheck.provider(
            UploadWrongTopicPresenter_Factory.create(
                MembersInjectors.<UploadWrongTopicPresenter>noOp(),
                provideUploadWrongTopicModelProvider,
                provideUploadWrongTopicViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it captures the presenter provider.
    this.uploadWrongTopicActivityMembersInjector = UploadWrongTopicActivity_MembersInjector.create(uploadWrongTopicPresenterProvider);
  }

  /**
   * Any presenter the injector obtains comes from the cached provider, so all activities injected
   * through one component instance share one presenter; a fresh component means a fresh presenter,
   * model and view.
   */
  @Override
  public void inject(UploadWrongTopicActivity activity) {
    uploadWrongTopicActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both the module and AppComponent are required. build() rejects either one missing with
   * IllegalStateException.
   */
  public static final class Builder {
    /**
     * Null until uploadWrongTopicModule(...) is called; passed to both module factories in
     * initialize().
     */
    private UploadWrongTopicModule uploadWrongTopicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when neither input was set the exception names the module.
     * Each call makes a new component with its own caches, and the builder keeps its values, so
     * repeated builds share the module and AppComponent but not the model, view or presenter.
     */
    public UploadWrongTopicComponent build() {
      if (uploadWrongTopicModule == null) {
        throw new IllegalStateException(UploadWrongTopicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUploadWrongTopicComponent(this);
    }

    public Builder uploadWrongTopicModule(UploadWrongTopicModule uploadWrongTopicModule) {
      // A null argument fails here with NullPointerException, before build() is reached; calling
      // again replaces the earlier module.
      this.uploadWrongTopicModule = Preconditions.checkNotNull(uploadWrongTopicModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected at once and a second call overwrites the
     * first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
