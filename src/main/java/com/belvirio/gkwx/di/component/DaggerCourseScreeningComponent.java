/*
 * Builds the objects behind the course screening screen and injects them into a
 * CourseScreeningActivity. Builder takes a CourseScreeningModule and an AppComponent and refuses
 * to build without either. The constructor's initialize step links providers in dependency order.
 * App-wide services feed the concrete model, the module adapts that model and supplies the View,
 * and both feed the presenter. inject() places the presenter into the activity. Model, view and
 * presenter are each made once per component instance and reused on every later request.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseScreeningModule;
import com.belvirio.gkwx.di.module.CourseScreeningModule_ProvideCourseScreeningModelFactory;
import com.belvirio.gkwx.di.module.CourseScreeningModule_ProvideCourseScreeningViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.CourseScreeningModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.CourseScreeningModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CourseScreeningPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.CourseScreeningPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.CourseScreeningActivity;
import com.belvirio.gkwx.mvp.ui.activity.RecordCourse.CourseScreeningActivity_MembersInjector;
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
 * 使用此类创建对象
 */
@SuppressWarnings("unchecked")
public final class DaggerCourseScreeningComponent implements CourseScreeningComponent {
    /**
     * The AppComponent-backed providers in this class (service, cache, Gson, Application, error
     * handler, image loader, app manager) forward each get() to the AppComponent without caching.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * The concrete model type is used only as input to the module's model factory. Consumers see
     * the CourseScreeningContract.Model provider below.
     */
    private Provider<CourseScreeningModel> courseScreeningModelProvider;
    private Provider<CourseScreeningContract.Model> provideCourseScreeningModelProvider;
    private Provider<CourseScreeningContract.View> provideCourseScreeningViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CourseScreeningPresenter> courseScreeningPresenterProvider;
    /**
     * This is the only provider chain inject() uses directly; it reaches the model and view
     * through the presenter provider.
     */
    private MembersInjector<CourseScreeningActivity> courseScreeningActivityMembersInjector;

    /**
     * Private so that a component can only be made via Builder.build(), after both required inputs
     * have been checked.
     */
    private DaggerCourseScreeningComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each assignment reads fields set earlier in this method, so reordering it would pass null
     * providers into later factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // The AppComponent is captured per factory at construction; later changes to the
            // builder do not reach an already built component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                // A null service manager from the AppComponent raises a NullPointerException here
                // with this message.
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.cacheManagerProvider = new Factory<CacheManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheManager get() {
                return Preconditions.checkNotNull(
                        appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.ApplicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Wrapped in DoubleCheck, so the model is built on the first get() and that same instance
        // is returned afterwards. The noOp injector adds no field injection after construction.
        this.courseScreeningModelProvider =
                DoubleCheck.provider(
                        CourseScreeningModel_Factory.create(
                                MembersInjectors.<CourseScreeningModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));
        // The module receives the cached concrete model and returns the contract Model, which is
        // cached in turn.
        this.provideCourseScreeningModelProvider =
                DoubleCheck.provider(
                        CourseScreeningModule_ProvideCourseScreeningModelFactory.create(
                                builder.courseScreeningModule, courseScreeningModelProvider));
        // Depends only on the module, not on any AppComponent object; the view it returns is
        // cached for this component.
        this.provideCourseScreeningViewProvider =
                DoubleCheck.provider(
                        CourseScreeningModule_ProvideCourseScreeningViewFactory.create(builder.courseScreeningModule));
        this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // With the presenter cached, two inject() calls on the same component share one presenter,
        // and a separately built component has its own.
        this.courseScreeningPresenterProvider =
                DoubleCheck.provider(
                        CourseScreeningPresenter_Factory.create(
                                MembersInjectors.<CourseScreeningPresenter>noOp(),
                                provideCourseScreeningModelProvider,
                                provideCourseScreeningViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Built last because it needs the presenter provider created just above.
        this.courseScreeningActivityMembersInjector =
                CourseScreeningActivity_MembersInjector.create(courseScreeningPresenterProvider);
    }

    /**
     * The first call here is what first creates the presenter, model and view; later calls reuse
     * them.
     */
    @Override
    public void inject(CourseScreeningActivity activity) {
        courseScreeningActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Both fields start null and must be set through the setters below before build() succeeds.
     */
    public static final class Builder {
        private CourseScreeningModule courseScreeningModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public CourseScreeningComponent build() {
            // The module is checked before the AppComponent, so missing both reports the module's
            // canonical class name followed by " must be set".
            if (courseScreeningModule == null) {
                throw new IllegalStateException(CourseScreeningModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseScreeningComponent(this);
        }

        /**
         * Rejects null immediately with a NullPointerException; calling it again overwrites the
         * earlier module.
         */
        public Builder courseScreeningModule(CourseScreeningModule courseScreeningModule) {
            this.courseScreeningModule = Preconditions.checkNotNull(courseScreeningModule);
            return this;
        }

        /**
         * A null AppComponent fails here rather than in build(), and the setter returns the
         * builder for chaining.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
