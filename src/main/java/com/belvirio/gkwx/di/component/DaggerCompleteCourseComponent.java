/*
 * Builds the object graph for CompleteCourseActivity with Dagger. The Builder collects a
 * CompleteCourseModule and the AppComponent, and the private constructor wires a chain of
 * providers from them. Shared services (service manager, cache manager, Gson, Application, error
 * handler, image loader, app manager) are fetched from the AppComponent on every request. The
 * model, the contract model and view, and the presenter are each created once per component
 * instance. inject then hands that presenter to the activity through its members injector.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CompleteCourseModule;
import com.belvirio.gkwx.di.module.CompleteCourseModule_ProvideCompleteCourseModelFactory;
import com.belvirio.gkwx.di.module.CompleteCourseModule_ProvideCompleteCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.User.CompleteCourseContract;
import com.belvirio.gkwx.mvp.model.User.CompleteCourseModel;
import com.belvirio.gkwx.mvp.model.User.CompleteCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.CompleteCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.User.CompleteCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.CompleteCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CompleteCourseActivity_MembersInjector;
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

public final class DaggerCompleteCourseComponent implements CompleteCourseComponent
{
    /**
     * Holds the concrete model, created once and cached. In this component the service manager,
     * cache manager and Gson reach the presenter only through this model.
     */
    private Provider<CompleteCourseModel> completeCourseModelProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * The model and view as the module returns them, typed by the contract; the presenter is built
     * from these, not from the concrete model.
     */
    private Provider<CompleteCourseContract.Model> provideCompleteCourseModelProvider;
    private Provider<CompleteCourseContract.View> provideCompleteCourseViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CompleteCoursePresenter> completeCoursePresenterProvider;
    /**
     * Set once in initialize and used by every inject call; it draws the presenter from the cached
     * presenter provider.
     */
    private MembersInjector<CompleteCourseActivity> completeCourseActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already checked both inputs;
     * initialize therefore never reads a null module or AppComponent from the builder.
     */
    private DaggerCompleteCourseComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Assigns providers in dependency order. Each call below receives the current value of a
     * field, so a provider must be assigned before any line that passes it on, or the later
     * factory would hold null. Builder fields are read only here, so changing the builder after
     * build leaves this component untouched.
     */
    private void initialize(final Builder builder) {
        // Not cached: every get() calls appComponent.serviceManager() again, so reuse of the
        // instance depends on the AppComponent. A null result throws NullPointerException with the
        // message below instead of passing null into the model.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.cacheManagerProvider = new Factory<CacheManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNull(
                        appComponent.cacheManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck keeps the first result, so two get() calls return the same model. The no-op
        // members injector means nothing is injected into the model after construction.
        this.completeCourseModelProvider =
                DoubleCheck.provider(
                        CompleteCourseModel_Factory.create(
                                MembersInjectors.<CompleteCourseModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Passes the concrete model through the module's provide method. Both this and the model
        // provider are cached, so the module method runs at most once per component.
        this.provideCompleteCourseModelProvider =
                DoubleCheck.provider(
                        CompleteCourseModule_ProvideCompleteCourseModelFactory.create(
                                builder.completeCourseModule, completeCourseModelProvider));
        // The view comes from the module instance alone, with no other dependency, and is also
        // cached once per component.
        this.provideCompleteCourseViewProvider =
                DoubleCheck.provider(
                        CompleteCourseModule_ProvideCompleteCourseViewFactory.create(
                                builder.completeCourseModule));
        this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(
                        appComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(
                        appComponent.appManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Cached like the model, so repeated inject calls on the same component instance all
        // receive the same presenter. A second component built from a builder gets its own
        // presenter, model and view.
        this.completeCoursePresenterProvider =
                DoubleCheck.provider(
                        CompleteCoursePresenter_Factory.create(
                                MembersInjectors.<CompleteCoursePresenter>noOp(),
                                provideCompleteCourseModelProvider,
                                provideCompleteCourseViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        this.completeCourseActivityMembersInjector =
                CompleteCourseActivity_MembersInjector.create(completeCoursePresenterProvider);
    }

    /**
     * initialize calls no get() itself, so the model, view and presenter are first created only
     * when a get() reaches them, for example during this injection.
     */
    @Override
    public void inject(CompleteCourseActivity activity) {
        completeCourseActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; setters may be called in any order and repeated, and the
     * last value wins.
     */
    public static final class Builder {
        private CompleteCourseModule completeCourseModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Checks the module first, so when neither input was set the exception names
         * CompleteCourseModule, not AppComponent.
         */
        public CompleteCourseComponent build() {
            if (completeCourseModule == null) {
                throw new IllegalStateException(
                        CompleteCourseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCompleteCourseComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException, so build's checks fail only when a
         * setter was never called.
         */
        public Builder completeCourseModule(CompleteCourseModule completeCourseModule) {
            this.completeCourseModule = Preconditions.checkNotNull(completeCourseModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
