/*
 * Supplies RecordCourseAllFragment with its presenter. A Builder collects a RecordCourseAllModule
 * and an AppComponent, and build() refuses to continue unless both are set. The private
 * constructor then runs initialize(), which links providers into a graph without constructing
 * anything. App-wide objects come from AppComponent accessors through small Factory adapters. The
 * concrete model, the contract model, the view and the presenter are wrapped in DoubleCheck, so
 * each is made at most once per component. Objects are only built when inject() asks the members
 * injector to fill the fragment, which pulls in the presenter and, through it, the model chain.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecordCourseAllModule;
import com.belvirio.gkwx.di.module.RecordCourseAllModule_ProvideRecordCourseAllModelFactory;
import com.belvirio.gkwx.di.module.RecordCourseAllModule_ProvideRecordCourseAllViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseAllModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseAllModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseAllPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseAllPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseAllFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseAllFragment_MembersInjector;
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

public final class DaggerRecordCourseAllComponent implements RecordCourseAllComponent {
    /**
     * Plain adapter over AppComponent.serviceManager(). Unlike the DoubleCheck fields it does not
     * cache, so every get() asks the AppComponent again.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Memoized concrete model. It is the only model source handed to the module's model factory,
     * which produces the contract-typed provider on the next line.
     */
    private Provider<RecordCourseAllModel> recordCourseAllModelProvider;
    private Provider<RecordCourseAllContract.Model> provideRecordCourseAllModelProvider;
    private Provider<RecordCourseAllContract.View> provideRecordCourseAllViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RecordCourseAllPresenter> recordCourseAllPresenterProvider;
    /**
     * Assigned last because it needs the presenter provider. inject() depends on it being
     * non-null, which holds once the constructor returns.
     */
    private MembersInjector<RecordCourseAllFragment> recordCourseAllFragmentMembersInjector;

    /**
     * Private, so Builder.build() is the only entry point. build() has already rejected a missing
     * module or AppComponent before initialize() reads them.
     */
    private DaggerRecordCourseAllComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order of assignment matters. Each create() call captures the provider fields as they are at
     * that moment, so a provider must be assigned before any later one that lists it. For example,
     * recordCourseAllModelProvider must come before provideRecordCourseAllModelProvider, and both
     * contract providers must come before the presenter. Reordering would pass a still-null field
     * into a factory.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // The AppComponent is copied from the builder once. Setting another
                    // AppComponent on the same Builder after build() therefore does not reach this
                    // component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // If the AppComponent accessor returns null, this throws
                        // NullPointerException with the message below, instead of letting null
                        // flow into the model or presenter.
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

        // DoubleCheck makes the first get() construct the model from the service manager, cache
        // manager, Gson and Application providers; every later get() returns that same instance.
        // The no-op members injector means no field injection runs on the new model.
        this.recordCourseAllModelProvider =
                DoubleCheck.provider(
                        RecordCourseAllModel_Factory.create(
                                MembersInjectors.<RecordCourseAllModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // Memoized, so the module's model method runs at most once per component, however often
        // the presenter provider asks for it.
        this.provideRecordCourseAllModelProvider =
                DoubleCheck.provider(
                        RecordCourseAllModule_ProvideRecordCourseAllModelFactory.create(
                                builder.recordCourseAllModule, recordCourseAllModelProvider));

        // The view factory takes only the module and no other provider. It is memoized so the
        // module's view method runs at most once.
        this.provideRecordCourseAllViewProvider =
                DoubleCheck.provider(
                        RecordCourseAllModule_ProvideRecordCourseAllViewFactory.create(
                                builder.recordCourseAllModule));

        // Like the other AppComponent adapters, this one is not cached. Caching of the
        // RxErrorHandler is left to whatever the AppComponent returns.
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

        // The presenter needs the contract model and view plus four AppComponent-backed providers.
        // Because of DoubleCheck, every fragment injected through this one component receives the
        // same presenter.
        this.recordCourseAllPresenterProvider =
                DoubleCheck.provider(
                        RecordCourseAllPresenter_Factory.create(
                                MembersInjectors.<RecordCourseAllPresenter>noOp(),
                                provideRecordCourseAllModelProvider,
                                provideRecordCourseAllViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Holds the memoized presenter provider. Injection, not construction of this component, is
        // what first builds the presenter.
        this.recordCourseAllFragmentMembersInjector =
                RecordCourseAllFragment_MembersInjector.create(recordCourseAllPresenterProvider);
    }

    /**
     * Fills the fragment's injected members from the presenter provider. A first call constructs
     * presenter, contract model, concrete model and view in dependency order. For example,
     * inject(a) followed by inject(b) on one component gives a and b the same presenter instance.
     */
    @Override
    public void inject(RecordCourseAllFragment fragment) {
        recordCourseAllFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RecordCourseAllModule recordCourseAllModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, so when both inputs are missing the IllegalStateException
         * names RecordCourseAllModule. A missing input fails here rather than later inside a
         * provider's get().
         */
        public RecordCourseAllComponent build() {
            if (recordCourseAllModule == null) {
                throw new IllegalStateException(
                        RecordCourseAllModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordCourseAllComponent(this);
        }

        public Builder recordCourseAllModule(RecordCourseAllModule recordCourseAllModule) {
            // A null argument is rejected immediately with NullPointerException, so build() only
            // sees null when this setter was never called.
            this.recordCourseAllModule = Preconditions.checkNotNull(recordCourseAllModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The same null check applies here. The reference is read later by each AppComponent
            // adapter created in initialize().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
