/*
 * Supplies RecordCourseCardFragment with its presenter through a provider graph built once per
 * component. Builder gathers a RecordCourseCardModule and an AppComponent, and build() throws if
 * either is absent. The constructor then calls initialize() to link the providers. AppComponent
 * accessors are exposed through non-caching Factory adapters, whereas the card model, its contract
 * view, its contract model and the presenter are memoized with DoubleCheck. Calling inject() is
 * what first creates the presenter, pulling the model and view in behind it.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.RecordCourseCardModule;
import com.belvirio.gkwx.di.module.RecordCourseCardModule_ProvideRecordCourseCardModelFactory;
import com.belvirio.gkwx.di.module.RecordCourseCardModule_ProvideRecordCourseCardViewFactory;
import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseCardContract;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseCardModel;
import com.belvirio.gkwx.mvp.model.RecordCourse.RecordCourseCardModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseCardPresenter;
import com.belvirio.gkwx.mvp.presenter.RecordCourse.RecordCourseCardPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseCardFragment;
import com.belvirio.gkwx.mvp.ui.fragment.RecordCourse.RecordCourseCardFragment_MembersInjector;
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

public final class DaggerRecordCourseCardComponent implements RecordCourseCardComponent {
    /**
     * Forwards to AppComponent.serviceManager() on every get() with no caching of its own.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * Memoized concrete card model. It feeds the module's model factory, which is where the
     * contract-typed model on the next line comes from.
     */
    private Provider<RecordCourseCardModel> recordCourseCardModelProvider;
    private Provider<RecordCourseCardContract.Model> provideRecordCourseCardModelProvider;
    /**
     * Comes solely from the module, with no AppComponent input. It is passed to the presenter as
     * its view.
     */
    private Provider<RecordCourseCardContract.View> provideRecordCourseCardViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<RecordCourseCardPresenter> recordCourseCardPresenterProvider;
    /**
     * Set at the end of initialize(), because it depends on the presenter provider being ready.
     */
    private MembersInjector<RecordCourseCardFragment> recordCourseCardFragmentMembersInjector;

    /**
     * Reachable only from Builder.build(), after both required inputs have been checked for null.
     */
    private DaggerRecordCourseCardComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Each provider must be assigned before it is named as an argument to a later create() call,
     * since the call takes the field's current value. With the order changed, for instance the
     * presenter created before provideRecordCourseCardViewProvider, the presenter factory would be
     * handed null. Only wiring happens here; no model, view or presenter exists yet.
     */
    private void initialize(final Builder builder) {

        this.serviceManagerProvider =
                new Factory<ServiceManager>() {
                    // Taken from the builder when initialize() runs. Later setter calls on that
                    // Builder do not change which AppComponent this adapter uses.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ServiceManager get() {
                        // Turns a null from the AppComponent accessor into a NullPointerException
                        // carrying the message below, at the point of use.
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

        // On its first get(), DoubleCheck builds the card model from the service manager, cache
        // manager, Gson and Application providers and keeps it; later calls return the stored
        // instance. No field injection runs on the model, because the members injector is a no-op.
        this.recordCourseCardModelProvider =
                DoubleCheck.provider(
                        RecordCourseCardModel_Factory.create(
                                MembersInjectors.<RecordCourseCardModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));

        // Wraps the module's model method in DoubleCheck, so that method executes at most once for
        // this component.
        this.provideRecordCourseCardModelProvider =
                DoubleCheck.provider(
                        RecordCourseCardModule_ProvideRecordCourseCardModelFactory.create(
                                builder.recordCourseCardModule, recordCourseCardModelProvider));

        // Memoized so the module's view method is called at most once. The factory needs only the
        // module itself.
        this.provideRecordCourseCardViewProvider =
                DoubleCheck.provider(
                        RecordCourseCardModule_ProvideRecordCourseCardViewFactory.create(
                                builder.recordCourseCardModule));

        // Not memoized. Each get() goes back to AppComponent.rxErrorHandler() and fails with
        // NullPointerException if that returns null.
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

        // Assembles the presenter from the contract model and view plus the error handler,
        // Application, image loader and app manager providers. Memoization means every fragment
        // injected through this component shares one presenter.
        this.recordCourseCardPresenterProvider =
                DoubleCheck.provider(
                        RecordCourseCardPresenter_Factory.create(
                                MembersInjectors.<RecordCourseCardPresenter>noOp(),
                                provideRecordCourseCardModelProvider,
                                provideRecordCourseCardViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));

        // Uses the memoized presenter provider, so the presenter is built lazily on the first
        // injectMembers call.
        this.recordCourseCardFragmentMembersInjector =
                RecordCourseCardFragment_MembersInjector.create(recordCourseCardPresenterProvider);
    }

    /**
     * The first call walks the graph: presenter, then contract model, concrete model and
     * AppComponent objects, plus the view. A second call on the same component reuses those
     * instances rather than building new ones.
     */
    @Override
    public void inject(RecordCourseCardFragment fragment) {
        recordCourseCardFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private RecordCourseCardModule recordCourseCardModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is tested before the AppComponent, so the first missing input determines the
         * exception message. Failing here with IllegalStateException avoids a later failure inside
         * initialize() or a provider.
         */
        public RecordCourseCardComponent build() {
            if (recordCourseCardModule == null) {
                throw new IllegalStateException(
                        RecordCourseCardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRecordCourseCardComponent(this);
        }

        public Builder recordCourseCardModule(RecordCourseCardModule recordCourseCardModule) {
            // Throws NullPointerException for a null argument, so the only way build() sees null
            // is when this setter was skipped.
            this.recordCourseCardModule = Preconditions.checkNotNull(recordCourseCardModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected the same way here. The stored reference is copied into every
            // AppComponent adapter during initialize().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
