/*
 * Wires the Dagger object graph that supplies CourseCollectionActivity with its presenter. The
 * Builder must receive a CourseCollectionModule and the AppComponent before build. initialize
 * turns these into providers: plain factories that delegate to the AppComponent on every call, and
 * DoubleCheck-cached providers for the model, the module's contract model and view, and the
 * presenter. Data flows from the shared services into the concrete model, through the module to
 * the presenter, and from there into the activity when inject runs.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseCollectionModule;
import com.belvirio.gkwx.di.module.CourseCollectionModule_ProvideCourseCollectionModelFactory;
import com.belvirio.gkwx.di.module.CourseCollectionModule_ProvideCourseCollectionViewFactory;
import com.belvirio.gkwx.mvp.contract.User.CourseCollectionContract;
import com.belvirio.gkwx.mvp.model.User.CourseCollectionModel;
import com.belvirio.gkwx.mvp.model.User.CourseCollectionModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.CourseCollectionPresenter;
import com.belvirio.gkwx.mvp.presenter.User.CourseCollectionPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseCollectionActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseCollectionActivity_MembersInjector;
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

public final class DaggerCourseCollectionComponent implements CourseCollectionComponent
{
    /**
     * Concrete model, cached per component; it is the only consumer here of the service manager,
     * cache manager and Gson providers.
     */
    private Provider<CourseCollectionModel> courseCollectionModelProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Contract-typed providers produced by the module; the presenter depends on these, so the
     * module decides which model and view it sees.
     */
    private Provider<CourseCollectionContract.Model> provideCourseCollectionModelProvider;
    private Provider<CourseCollectionContract.View> provideCourseCollectionViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CourseCollectionPresenter> courseCollectionPresenterProvider;
    /**
     * Built at the end of initialize from the presenter provider, and reused for each inject call.
     */
    private MembersInjector<CourseCollectionActivity> courseCollectionActivityMembersInjector;

    /**
     * Reachable only through Builder.build, after both inputs are known to be non-null.
     */
    private DaggerCourseCollectionComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters: each factory below is handed the field values as they stand at that moment,
     * so moving a line above the assignment of a provider it uses would pass null. The module and
     * AppComponent are copied from the builder here, so later builder changes do not reach this
     * component.
     */
    private void initialize(final Builder builder) {
        // Each get() asks the AppComponent again rather than caching. A null answer becomes a
        // NullPointerException carrying the message below.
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
        // Wrapping in DoubleCheck makes the first get() build the model and every later get()
        // return that same instance. The no-op injector means no field injection follows
        // construction.
        this.courseCollectionModelProvider =
                DoubleCheck.provider(
                        CourseCollectionModel_Factory.create(
                                MembersInjectors.<CourseCollectionModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                applicationProvider));
        // Depends on the cached concrete model; being cached itself, it calls the module's provide
        // method at most once per component.
        this.provideCourseCollectionModelProvider =
                DoubleCheck.provider(
                        CourseCollectionModule_ProvideCourseCollectionModelFactory.create(
                                builder.courseCollectionModule, courseCollectionModelProvider));
        // Takes only the module, so the view is whatever that module instance was built with,
        // returned unchanged on each get().
        this.provideCourseCollectionViewProvider =
                DoubleCheck.provider(
                        CourseCollectionModule_ProvideCourseCollectionViewFactory.create(
                                builder.courseCollectionModule));
        // Error handler, image loader and app manager are used only by the presenter below, and
        // like the other shared services they are not cached here.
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
        // One presenter per component instance: calling inject twice on the same component gives
        // both activities the same presenter, while each newly built component creates its own.
        this.courseCollectionPresenterProvider =
                DoubleCheck.provider(
                        CourseCollectionPresenter_Factory.create(
                                MembersInjectors.<CourseCollectionPresenter>noOp(),
                                provideCourseCollectionModelProvider,
                                provideCourseCollectionViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        this.courseCollectionActivityMembersInjector =
                CourseCollectionActivity_MembersInjector.create(courseCollectionPresenterProvider);
    }

    /**
     * Uses the presenter provider through the members injector; since initialize never calls
     * get(), objects in the graph are created lazily, on the first get() that reaches them.
     */
    @Override
    public void inject(CourseCollectionActivity activity) {
        courseCollectionActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Holds the inputs until build; a setter may be called again to replace a value before build.
     */
    public static final class Builder {
        private CourseCollectionModule courseCollectionModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Validates the module before the AppComponent, so if both are missing the exception names
         * CourseCollectionModule.
         */
        public CourseCollectionComponent build() {
            if (courseCollectionModule == null) {
                throw new IllegalStateException(
                        CourseCollectionModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseCollectionComponent(this);
        }

        /**
         * Null is refused immediately with NullPointerException, so an IllegalStateException from
         * build means the setter was never called.
         */
        public Builder courseCollectionModule(CourseCollectionModule courseCollectionModule) {
            this.courseCollectionModule = Preconditions.checkNotNull(courseCollectionModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
