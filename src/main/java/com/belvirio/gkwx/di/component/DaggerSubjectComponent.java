/*
 * Wires up the subject screen: SubjectFragment gets a SubjectPresenter built from a
 * SubjectContract model and view, plus shared services taken from an AppComponent. The Builder
 * collects the SubjectModule and the AppComponent, and build() checks that both are set before the
 * constructor runs initialize once to create every provider. Providers backed by the AppComponent
 * call through to it on each get(). The model, view and presenter providers are wrapped in
 * DoubleCheck, so each component instance creates each of them at most once and then reuses it.
 * After construction, inject() is the only entry point; it passes a fragment to the members
 * injector that initialize builds last.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.SubjectModule;
import com.belvirio.gkwx.di.module.SubjectModule_ProvideSubjectModelFactory;
import com.belvirio.gkwx.di.module.SubjectModule_ProvideSubjectViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectModel;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectFragment_MembersInjector;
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

@SuppressWarnings("unchecked")
public final class DaggerSubjectComponent implements SubjectComponent {
  /**
   * Cached provider of the concrete SubjectModel. It is read only while building
   * provideSubjectModelProvider, which exposes the same object as the contract type.
   */
  private Provider<SubjectModel> subjectModelProvider;

  private Provider<SubjectContract.Model> provideSubjectModelProvider;

  private Provider<SubjectContract.View> provideSubjectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SubjectPresenter> subjectPresenterProvider;

  private MembersInjector<SubjectFragment> subjectFragmentMembersInjector;

  /**
   * Declared after the presenter fields but assigned first in initialize, because the model
   * factory needs these three and the Application provider when it is created.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private DaggerSubjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create or DoubleCheck.provider call captures the current
   * value of the fields passed to it, so a provider must be assigned before any provider that
   * depends on it. If subjectModelProvider were moved above serviceManagerProvider, for example,
   * null would be passed into the model factory.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder once, when this factory object is created, so later changes to
          // the builder do not reach it.
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          // Not cached: every get() asks the AppComponent again. A null result fails here with a
          // NullPointerException carrying the message below instead of being passed on to the
          // model.
          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first SubjectModel it creates, so every holder of the model within
    // this component shares one instance. noOp means no member injection runs on the model after
    // its constructor.
    this.subjectModelProvider =
        DoubleCheck.provider(
            SubjectModel_Factory.create(
                MembersInjectors.<SubjectModel>noOp(),
                this.serviceManagerProvider,
                this.cacheManagerProvider,
                this.gsonProvider,
                this.ApplicationProvider));

    // Adapts the cached SubjectModel to SubjectContract.Model through the module and caches the
    // result again, so the module method runs at most once per component.
    this.provideSubjectModelProvider =
        DoubleCheck.provider(
            SubjectModule_ProvideSubjectModelFactory.create(
                builder.subjectModule, this.subjectModelProvider));

    // The view depends only on the module's own state, with no other provider, and is cached the
    // same way as the model.
    this.provideSubjectViewProvider =
        DoubleCheck.provider(SubjectModule_ProvideSubjectViewFactory.create(builder.subjectModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The six dependencies are passed in the order SubjectPresenter_Factory.create takes them:
    // model, view, error handler, Application, image loader, app manager. Because of the caching,
    // two fragments injected by the same component get the same presenter object, while two
    // components give two presenters.
    this.subjectPresenterProvider =
        DoubleCheck.provider(
            SubjectPresenter_Factory.create(
                MembersInjectors.<SubjectPresenter>noOp(),
                this.provideSubjectModelProvider,
                this.provideSubjectViewProvider,
                this.rxErrorHandlerProvider,
                this.ApplicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));

    // Assigned last because it reads subjectPresenterProvider at this point and would capture null
    // if it came earlier.
    this.subjectFragmentMembersInjector =
        SubjectFragment_MembersInjector.create(this.subjectPresenterProvider);
  }

  /**
   * Nothing in the cached chain is constructed at build time. The presenter, model and view are
   * created on the first get() that reaches them, which happens during injection at the earliest.
   */
  @Override
  public void inject(SubjectFragment fragment) {
    subjectFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once with a NullPointerException. build() rejects a value that was
   * never set with an IllegalStateException whose message is the class's canonical name followed
   * by " must be set".
   */
  public static final class Builder {
    private SubjectModule subjectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each call returns a new component with its own cached model, view and presenter, using the
     * module and AppComponent the builder holds at that moment.
     */
    public SubjectComponent build() {
      if (subjectModule == null) {
        throw new IllegalStateException(SubjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectComponent(this);
    }

    public Builder subjectModule(SubjectModule subjectModule) {
      this.subjectModule = Preconditions.checkNotNull(subjectModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
