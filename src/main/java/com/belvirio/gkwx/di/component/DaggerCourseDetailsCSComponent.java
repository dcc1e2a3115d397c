/*
 * Assembles the Dagger object graph that injects CourseDetailsCSFragment. The Builder takes a
 * CourseDetailsCSModule and the AppComponent, and initialize links them into providers. Services
 * from the AppComponent are fetched anew on each get(), while the model, the module's contract
 * model and view, and the presenter are cached once per component instance. The presenter combines
 * the contract model and view with the shared services, and inject passes it to the fragment.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseDetailsCSModule;
import com.belvirio.gkwx.di.module.CourseDetailsCSModule_ProvideCourseDetailsCSModelFactory;
import com.belvirio.gkwx.di.module.CourseDetailsCSModule_ProvideCourseDetailsCSViewFactory;
import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsCSModel;
import com.belvirio.gkwx.mvp.model.CourseDetails.CourseDetailsCSModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsCSPresenter;
import com.belvirio.gkwx.mvp.presenter.CourseDetails.CourseDetailsCSPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsCSFragment;
import com.belvirio.gkwx.mvp.ui.fragment.CourseDetails.CourseDetailsCSFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerCourseDetailsCSComponent implements CourseDetailsCSComponent
{
    /**
     * Concrete model, cached; the service manager, cache manager and Gson reach the presenter here
     * only through it.
     */
    private Provider<CourseDetailsCSModel> courseDetailsCSModelProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Contract-typed model and view from the module, which are what the presenter is built from.
     */
    private Provider<CourseDetailsCSContract.Model> provideCourseDetailsCSModelProvider;
    private Provider<CourseDetailsCSContract.View> provideCourseDetailsCSViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CourseDetailsCSPresenter> courseDetailsCSPresenterProvider;
    /**
     * Created last in initialize and shared by every inject call on this component.
     */
    private MembersInjector<CourseDetailsCSFragment> courseDetailsCSFragmentMembersInjector;

    /**
     * Only Builder.build calls this, after checking both inputs, so initialize can read them
     * without null checks.
     */
    private DaggerCourseDetailsCSComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order because each create call copies the field values it
     * is given; using a provider before its assignment would pass null. The builder's inputs are
     * captured here, so the built component does not follow later builder changes.
     */
    private void initialize(final Builder builder) {
        // Uncached: each get() calls the AppComponent method again, and a null result throws
        // NullPointerException with the message shown.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.cacheManagerProvider = new Factory<CacheManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public CacheManager get() {
                return checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.gsonProvider = new Factory<Gson>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Gson get() {
                return checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck keeps the first model built, so every later get() returns the same instance;
        // the no-op injector performs no field injection on it.
        this.courseDetailsCSModelProvider = DoubleCheck.provider(CourseDetailsCSModel_Factory.create(MembersInjectors.<CourseDetailsCSModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider));
        // Because this and the model provider are both cached, the module's provide method runs at
        // most once per component.
        this.provideCourseDetailsCSModelProvider = DoubleCheck.provider(CourseDetailsCSModule_ProvideCourseDetailsCSModelFactory.create(builder.courseDetailsCSModule, courseDetailsCSModelProvider));
        // The view depends only on the module instance and is cached, so the presenter and any
        // other consumer see the same view.
        this.provideCourseDetailsCSViewProvider = DoubleCheck.provider(CourseDetailsCSModule_ProvideCourseDetailsCSViewFactory.create(builder.courseDetailsCSModule));
        this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxErrorHandler get() {
                return checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.imageLoaderProvider = new Factory<ImageLoader>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ImageLoader get() {
                return checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.appManagerProvider = new Factory<AppManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public AppManager get() {
                return checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Cached per component: repeated inject calls on one component share a presenter, while a
        // new component gets a new presenter, model and view.
        this.courseDetailsCSPresenterProvider = DoubleCheck.provider(CourseDetailsCSPresenter_Factory.create(MembersInjectors.<CourseDetailsCSPresenter>noOp(), provideCourseDetailsCSModelProvider, provideCourseDetailsCSViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.courseDetailsCSFragmentMembersInjector = CourseDetailsCSFragment_MembersInjector.create(courseDetailsCSPresenterProvider);
    }

    /**
     * initialize calls no get(), so graph objects are first created when a get() reaches them, for
     * example during this injection.
     */
    @Override
    public void inject(CourseDetailsCSFragment fragment) {
        courseDetailsCSFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private CourseDetailsCSModule courseDetailsCSModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before the AppComponent, so with neither set the exception names
         * CourseDetailsCSModule.
         */
        public CourseDetailsCSComponent build() {
            if (courseDetailsCSModule == null) {
                throw new IllegalStateException(CourseDetailsCSModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseDetailsCSComponent(this);
        }

        /**
         * Throws NullPointerException on null at once, so build's IllegalStateException only
         * reports setters that were never called.
         */
        public Builder courseDetailsCSModule(CourseDetailsCSModule courseDetailsCSModule) {
            this.courseDetailsCSModule = checkNotNull(courseDetailsCSModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }
}
