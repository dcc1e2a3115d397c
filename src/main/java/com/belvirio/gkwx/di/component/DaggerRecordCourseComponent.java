/*
 * Gives RecordCourseActivity its presenter. RecordCourseModule and AppComponent are collected by
 * Builder and verified in build(), after which initialize() links a graph of providers. Shared
 * objects from AppComponent pass through Factory adapters that call the accessor on each get().
 * The model, contract model, view and presenter are held by DoubleCheck wrappers, so there is one
 * of each per component. Objects are created only when inject() runs the activity's members
 * injector and it asks for the presenter.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecordCourseModule;
import com.belvirio.gkwx.di.module.RecordCourseModule_ProvideRecordCourseModelFactory;
import com.belvirio.gkwx.di.module.RecordCourseModule_ProvideRecordCourseViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCoursePresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCoursePresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.RecordCourseActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.RecordCourseActivity_MembersInjector;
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

public final class DaggerRecordCourseComponent implements RecordCourseComponent {
    /**
     * Calls AppComponent.serviceManager() on every get(), with no caching of its own.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Memoized concrete model. It is supplied to the module's model factory as that factory's only
     * model input.
     */
    private Provider<RecordCourseModel> recordCourseModelProvider;
    private Provider<RecordCourseContract.Model> provideRecordCourseModelProvider;
    /**
     * Provided only by the module, and later passed to the presenter as its view.
     */
    private Provider<RecordCourseContract.View> provideRecordCourseViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RecordCoursePresenter> recordCoursePresenterProvider;
    /**
     * Created last in initialize(), after the presenter provider it wraps.
     */
    private MembersInjector<RecordCourseActivity> recordCourseActivityMembersInjector;

    /**
     * Builder.build() is the only caller, and it has already ensured the module and AppComponent
     * are non-null.
     */
    private DaggerRecordCourseComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Fields are filled in dependency order because each create() reads provider fields at the
     * moment it is called. If recordCourseModelProvider were assigned after
     * provideRecordCourseModelProvider, for example, the module factory would receive null. No
     * objects are created yet; only the graph is set up.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Copied once from the builder, so reusing or changing the Builder after
                    // build() leaves this component untouched.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // A null from the AppComponent accessor becomes a NullPointerException
                        // with the message below, raised when the value is requested.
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
                                appComponent.gson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.ApplicationProvider =
                new Factory<Application>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Application get() {
                        return Preconditions.checkNotNull(
                                appComponent.Application(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // DoubleCheck makes the first get() build the model from the service manager, cache
        // manager, Gson and Application providers, and later gets return it. The members injector
        // is a no-op, so no fields are injected into the model afterwards.
        this.recordCourseModelProvider =
                DoubleCheck.provider(
                        RecordCourseModel_Factory.create(
                                MembersInjectors.<RecordCourseModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // Memoizing this provider limits the module's model method to a single call per component.
        this.provideRecordCourseModelProvider =
                DoubleCheck.provider(
                        RecordCourseModule_ProvideRecordCourseModelFactory.create(
                                builder.recordCourseModule, recordCourseModelProvider));

        // The view factory has only the module as input and is memoized, so the module's view
        // method runs once at most.
        this.provideRecordCourseViewProvider =
                DoubleCheck.provider(
                        RecordCourseModule_ProvideRecordCourseViewFactory.create(
                                builder.recordCourseModule));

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

        // Non-caching adapter over AppComponent.imageLoader(). It throws NullPointerException if
        // the accessor returns null.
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

        // Combines the contract model and view with the error handler, Application, image loader
        // and app manager providers. DoubleCheck ensures one presenter per component, even across
        // several inject() calls.
        this.recordCoursePresenterProvider =
                DoubleCheck.provider(
                        RecordCoursePresenter_Factory.create(
                                MembersInjectors.<RecordCoursePresenter>noOp(),
                                provideRecordCourseModelProvider,
                                provideRecordCourseViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Wraps the memoized presenter provider, so building the presenter waits until injection.
        this.recordCourseActivityMembersInjector =
                RecordCourseActivity_MembersInjector.create(recordCoursePresenterProvider);
    }

    /**
     * Sets the activity's injected members. The first call constructs the presenter, model, view
     * and their AppComponent inputs; later calls on the same component reuse the presenter already
     * built.
     */
    @Override
    public void inject(RecordCourseActivity activity) {
        recordCourseActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private RecordCourseModule recordCourseModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, so if both are missing the message names
         * RecordCourseModule. Each missing input throws IllegalStateException here instead of
         * failing later inside a provider.
         */
        public RecordCourseComponent build() {
            if (recordCourseModule == null) {
                throw new IllegalStateException(
                        RecordCourseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordCourseComponent(this);
        }

        public Builder recordCourseModule(RecordCourseModule recordCourseModule) {
            // Throws NullPointerException on a null argument, so build() encounters null only when
            // this setter was never called.
            this.recordCourseModule = Preconditions.checkNotNull(recordCourseModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Subject to the same immediate null check. The value is copied into every
            // AppComponent adapter that initialize() creates.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
