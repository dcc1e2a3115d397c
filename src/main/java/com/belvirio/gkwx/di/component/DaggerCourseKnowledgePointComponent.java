/*
 * Builds the objects behind the course knowledge point screen and injects them into a
 * CourseKnowledgePointActivity. A Builder collects a CourseKnowledgePointModule and an
 * AppComponent, and build() passes both to the private constructor, whose initialize step wires a
 * chain of providers. App-wide objects come from the AppComponent, and four of them build the
 * concrete model. The module turns that model into the contract Model and supplies the contract
 * View. The presenter is built from these plus more app-wide objects, and inject() hands it to the
 * activity.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.CourseKnowledgePointModule;
import com.belvirio.gkwx.di.module.CourseKnowledgePointModule_ProvideCourseKnowledgePointModelFactory;
import com.belvirio.gkwx.di.module.CourseKnowledgePointModule_ProvideCourseKnowledgePointViewFactory;
import com.belvirio.gkwx.mvp.contract.User.CourseKnowledgePointContract;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.User.CourseKnowledgePointPresenter;
import com.belvirio.gkwx.mvp.presenter.User.CourseKnowledgePointPresenter_Factory;
import com.belvirio.gkwx.mvp.presenter.model.User.CourseKnowledgePointModel;
import com.belvirio.gkwx.mvp.presenter.model.User.CourseKnowledgePointModel_Factory;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity;
import com.belvirio.gkwx.mvp.ui.activity.User.CourseKnowledgePointActivity_MembersInjector;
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
public final class DaggerCourseKnowledgePointComponent implements CourseKnowledgePointComponent {
    /**
     * This provider and the other AppComponent-backed ones (cache, Gson, Application, error
     * handler, image loader, app manager) do no caching of their own; each get() asks the
     * AppComponent again.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Holds the concrete model, which only the module's model factory uses; the presenter gets the
     * contract-typed provider on the next line instead.
     */
    private Provider<CourseKnowledgePointModel> courseKnowledgePointModelProvider;
    private Provider<CourseKnowledgePointContract.Model> provideCourseKnowledgePointModelProvider;
    private Provider<CourseKnowledgePointContract.View> provideCourseKnowledgePointViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<CourseKnowledgePointPresenter> courseKnowledgePointPresenterProvider;
    /**
     * Sets the activity's injected members from the presenter provider, so it is assigned last in
     * initialize, once that provider exists.
     */
    private MembersInjector<CourseKnowledgePointActivity> courseKnowledgePointActivityMembersInjector;

    /**
     * The constructor is only reachable through Builder.build(), so both builder fields are
     * non-null when initialize runs.
     */
    private DaggerCourseKnowledgePointComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is passed by reference into the factories built after it.
     * A field read before it is assigned would be handed over as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // The AppComponent is copied when the factory is made, so calling the builder's
            // appComponent setter again after build() does not change this component.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                // If the AppComponent returns null, this throws a NullPointerException with the
                // message below rather than letting null reach the model or presenter.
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
        // DoubleCheck keeps the first model it creates, so every later get() on this component
        // returns that same instance. The noOp members injector means no field injection runs on
        // the model after its constructor.
        this.courseKnowledgePointModelProvider =
                DoubleCheck.provider(
                        CourseKnowledgePointModel_Factory.create(
                                MembersInjectors.<CourseKnowledgePointModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));
        // Passes the cached concrete model through the module to get the contract-typed Model, and
        // caches that result as well.
        this.provideCourseKnowledgePointModelProvider =
                DoubleCheck.provider(
                        CourseKnowledgePointModule_ProvideCourseKnowledgePointModelFactory.create(
                                builder.courseKnowledgePointModule, courseKnowledgePointModelProvider));
        // The View comes from the module alone and is cached, so repeated lookups on one component
        // return one view object.
        this.provideCourseKnowledgePointViewProvider =
                DoubleCheck.provider(
                        CourseKnowledgePointModule_ProvideCourseKnowledgePointViewFactory.create(
                                builder.courseKnowledgePointModule));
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
        // The presenter is cached per component instance. Injecting two activities through one
        // component gives both the same presenter, while a component built from a second Builder
        // creates another. Model and presenter share the same Application provider.
        this.courseKnowledgePointPresenterProvider =
                DoubleCheck.provider(
                        CourseKnowledgePointPresenter_Factory.create(
                                MembersInjectors.<CourseKnowledgePointPresenter>noOp(),
                                provideCourseKnowledgePointModelProvider,
                                provideCourseKnowledgePointViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // This needs only the presenter provider; the model and view reach the activity only
        // through the presenter.
        this.courseKnowledgePointActivityMembersInjector =
                CourseKnowledgePointActivity_MembersInjector.create(courseKnowledgePointPresenterProvider);
    }

    /**
     * Nothing in the graph is created before the first call here. That call pulls the presenter,
     * which in turn pulls the cached model and view.
     */
    @Override
    public void inject(CourseKnowledgePointActivity activity) {
        courseKnowledgePointActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the two required inputs; each setter returns the builder for chaining and may be
     * called again to replace a value before build().
     */
    public static final class Builder {
        private CourseKnowledgePointModule courseKnowledgePointModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public CourseKnowledgePointComponent build() {
            // The module is checked first, so when neither input is set the exception names
            // CourseKnowledgePointModule, not AppComponent.
            if (courseKnowledgePointModule == null) {
                throw new IllegalStateException(CourseKnowledgePointModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseKnowledgePointComponent(this);
        }

        /**
         * Null is rejected here at once with a NullPointerException, so build() only ever reports
         * a value that was never set.
         */
        public Builder courseKnowledgePointModule(CourseKnowledgePointModule courseKnowledgePointModule) {
            this.courseKnowledgePointModule = Preconditions.checkNotNull(courseKnowledgePointModule);
            return this;
        }

        /**
         * Same rule as the module setter: a null argument fails immediately, and a later call
         * replaces the earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
