/*
 * Builds the object graph that gives a RecordDownloadedFragment its RecordDownloadedPresenter.
 * Shared services come from an AppComponent through thin providers that ask it again on every
 * call. The concrete model, the contract model and view, and the presenter are each wrapped so
 * they are created once per component instance. The Builder must receive both a
 * RecordDownloadedModule and an AppComponent before build(). The constructor then wires every
 * provider in initialize(), and inject() hands the fragment to a members injector that draws on
 * the presenter provider.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecordDownloadedModule;
import com.belvirio.gkwx.di.module.RecordDownloadedModule_ProvideRecordDownloadedModelFactory;
import com.belvirio.gkwx.di.module.RecordDownloadedModule_ProvideRecordDownloadedViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.RecordDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.RecordDownloadedModel;
import com.belvirio.gkwx.mvp.model.Download.RecordDownloadedModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.RecordDownloadedPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.RecordDownloadedPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.RecordDownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.RecordDownloadedFragment_MembersInjector;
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
 * Instances come only from Builder.build(), so every provider field below is assigned before
 * inject() can run.
 */
public final class DaggerRecordDownloadedComponent implements RecordDownloadedComponent {
  /**
   * Each provider field is set once in initialize() and never reassigned; the AppComponent-backed
   * ones hold no value of their own and delegate on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model, kept separate so the module can re-expose the same object as
   * RecordDownloadedContract.Model.
   */
  private Provider<RecordDownloadedModel> recordDownloadedModelProvider;

  private Provider<RecordDownloadedContract.Model> provideRecordDownloadedModelProvider;

  private Provider<RecordDownloadedContract.View> provideRecordDownloadedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RecordDownloadedPresenter> recordDownloadedPresenterProvider;

  /**
   * Must be built last: it needs the presenter provider, which needs nearly every provider above
   * it.
   */
  private MembersInjector<RecordDownloadedFragment> recordDownloadedFragmentMembersInjector;

  private DaggerRecordDownloadedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory copies builder.appComponent into its own field when it is created, so
    // later calls on the same Builder do not affect this component; get() throws
    // NullPointerException with this message if the AppComponent returns null.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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

    // Calls the AppComponent method named Application() as it stands; this one provider feeds both
    // the model and the presenter.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the first result, so every get() within one component returns the same
    // RecordDownloadedModel, and noOp injects no members afterwards. The four providers passed in
    // must already be assigned: create() takes the field values as they are now, and moving this
    // block higher would pass null.
    this.recordDownloadedModelProvider =
        DoubleCheck.provider(
            RecordDownloadedModel_Factory.create(
                MembersInjectors.<RecordDownloadedModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Runs the module's provide method at most once per component, turning the cached concrete
    // model into the contract type the presenter expects.
    this.provideRecordDownloadedModelProvider =
        DoubleCheck.provider(
            RecordDownloadedModule_ProvideRecordDownloadedModelFactory.create(
                builder.recordDownloadedModule, recordDownloadedModelProvider));

    // Depends on the module alone and is cached, so one view object serves the whole life of this
    // component.
    this.provideRecordDownloadedViewProvider =
        DoubleCheck.provider(
            RecordDownloadedModule_ProvideRecordDownloadedViewFactory.create(
                builder.recordDownloadedModule));

    // Uncached like the other AppComponent providers: each get() asks the AppComponent again, so
    // any caching is up to the AppComponent.
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so injecting two fragments through one component gives both the same presenter, and
    // through it the same model and view; a fresh presenter needs a freshly built component.
    this.recordDownloadedPresenterProvider =
        DoubleCheck.provider(
            RecordDownloadedPresenter_Factory.create(
                MembersInjectors.<RecordDownloadedPresenter>noOp(),
                provideRecordDownloadedModelProvider,
                provideRecordDownloadedViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.recordDownloadedFragmentMembersInjector =
        RecordDownloadedFragment_MembersInjector.create(recordDownloadedPresenterProvider);
  }

  @Override
  public void inject(RecordDownloadedFragment recordDownloadedFragment) {
    // Nothing is constructed until this first call reaches the presenter provider; it then builds
    // the model, view and presenter chain, and later calls reuse it.
    recordDownloadedFragmentMembersInjector.injectMembers(recordDownloadedFragment);
  }

  /**
   * Its constructor is private, so it is reached only through builder(); each build() creates a
   * new component with its own cached providers.
   */
  public static final class Builder {
    private RecordDownloadedModule recordDownloadedModule;

    private AppComponent appComponent;

    private Builder() {}

    public RecordDownloadedComponent build() {
      // The module is checked before the AppComponent, so with neither set the exception names
      // RecordDownloadedModule.
      if (recordDownloadedModule == null) {
        throw new IllegalStateException(
            RecordDownloadedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecordDownloadedComponent(this);
    }

    public Builder recordDownloadedModule(RecordDownloadedModule recordDownloadedModule) {
      // A null argument fails here with NullPointerException, so build() finds null only when this
      // setter was never called.
      this.recordDownloadedModule = Preconditions.checkNotNull(recordDownloadedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
