/*
 * Wires up the subject list screen: SubjectListFragment gets a SubjectListPresenter whose model
 * and view come from a SubjectListModule, with services taken from an AppComponent. The Builder
 * must be given both inputs before build(), and the constructor then runs initialize once to
 * create every provider in dependency order. Services come from thin factories that query the
 * AppComponent on every get(). The model, view and presenter are held in DoubleCheck providers, so
 * one component yields one of each no matter how often they are requested. inject() is the only
 * method used afterwards; it delegates to the fragment's members injector, which draws on the
 * cached presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.SubjectListModule;
import com.belvirio.gkwx.di.module.SubjectListModule_ProvideSubjectListModelFactory;
import com.belvirio.gkwx.di.module.SubjectListModule_ProvideSubjectListViewFactory;
import com.belvirio.gkwx.mvp.contract.HomePage.SubjectListContract;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectListModel;
import com.belvirio.gkwx.mvp.model.HomePage.SubjectListModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectListPresenter;
import com.belvirio.gkwx.mvp.presenter.HomePage.SubjectListPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectListFragment;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.SubjectListFragment_MembersInjector;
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
public final class DaggerSubjectListComponent implements SubjectListComponent {
  /**
   * Cached concrete SubjectListModel, used only as the input to provideSubjectListModelProvider,
   * which hands the same object out as SubjectListContract.Model.
   */
  private Provider<SubjectListModel> subjectListModelProvider;

  private Provider<SubjectListContract.Model> provideSubjectListModelProvider;

  private Provider<SubjectListContract.View> provideSubjectListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SubjectListPresenter> subjectListPresenterProvider;

  private MembersInjector<SubjectListFragment> subjectListFragmentMembersInjector;

  /**
   * These three, together with ApplicationProvider, must be assigned before
   * subjectListModelProvider in initialize, whatever their declaration order here.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private DaggerSubjectListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run strictly top to bottom. Every factory creation copies the provider fields it
   * receives at that moment, so a dependency assigned later would be captured as null. This is why
   * the AppComponent-backed factories come first and the members injector comes last.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder when the anonymous factory is created; it does not follow later
          // changes to the builder.
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          // Delegates on every call, with no caching at this level. If the AppComponent returns
          // null, checkNotNull throws a NullPointerException with the message below.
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

    // The first get() builds the model from the service manager, cache manager, Gson and
    // Application, and later calls return that same instance. noOp skips any member injection on
    // the model.
    this.subjectListModelProvider =
        DoubleCheck.provider(
            SubjectListModel_Factory.create(
                MembersInjectors.<SubjectListModel>noOp(),
                this.serviceManagerProvider,
                this.cacheManagerProvider,
                this.gsonProvider,
                this.ApplicationProvider));

    // The module converts the cached model into the contract type; this result is cached as well,
    // so the module method runs at most once per component.
    this.provideSubjectListModelProvider =
        DoubleCheck.provider(
            SubjectListModule_ProvideSubjectListModelFactory.create(
                builder.subjectListModule, this.subjectListModelProvider));

    // Created from the module alone and cached, so the presenter and anything else asking for the
    // view within this component see one object.
    this.provideSubjectListViewProvider =
        DoubleCheck.provider(SubjectListModule_ProvideSubjectListViewFactory.create(builder.subjectListModule));

    // Handed only to the presenter factory below, and like the other AppComponent-backed factories
    // it is re-queried on each get().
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

    // Argument order follows SubjectListPresenter_Factory.create: model, view, error handler,
    // Application, image loader, app manager. Because of DoubleCheck, injecting two fragments
    // through one component gives both the same presenter, while a second component builds a
    // separate one.
    this.subjectListPresenterProvider =
        DoubleCheck.provider(
            SubjectListPresenter_Factory.create(
                MembersInjectors.<SubjectListPresenter>noOp(),
                this.provideSubjectListModelProvider,
                this.provideSubjectListViewProvider,
                this.rxErrorHandlerProvider,
                this.ApplicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));

    // Reads subjectListPresenterProvider here, so it can only be created once that field has been
    // assigned.
    this.subjectListFragmentMembersInjector =
        SubjectListFragment_MembersInjector.create(this.subjectListPresenterProvider);
  }

  /**
   * Objects behind the cached providers are not built until this injection first needs them.
   * Building the component alone constructs none of them.
   */
  @Override
  public void inject(SubjectListFragment fragment) {
    subjectListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Setters throw a NullPointerException on null. build() throws an IllegalStateException naming
   * whichever of the module or AppComponent was never set, checking the module first.
   */
  public static final class Builder {
    private SubjectListModule subjectListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Can be called more than once; each call makes an independent component with its own cached
     * model, view and presenter built from the builder's current values.
     */
    public SubjectListComponent build() {
      if (subjectListModule == null) {
        throw new IllegalStateException(SubjectListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubjectListComponent(this);
    }

    public Builder subjectListModule(SubjectListModule subjectListModule) {
      this.subjectListModule = Preconditions.checkNotNull(subjectListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
