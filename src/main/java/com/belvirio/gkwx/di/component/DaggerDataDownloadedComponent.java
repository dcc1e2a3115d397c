/*
 * Builds the objects behind the downloaded-data list and injects them into a
 * DataDownloadedFragment. A Builder must be given a DataDownloadedModule and an AppComponent
 * before build() will construct the component. initialize then links providers so that
 * AppComponent services build the concrete model. The module exposes that model as the contract
 * Model and supplies the View, and these feed the presenter, which inject() puts into the
 * fragment. The model, view and presenter providers cache their first instance, so each component
 * owns one of each.
 */
package com.belvirio.gkwx.di.component;

import android.app.Application;

import com.belvirio.gkwx.di.module.DataDownloadedModule;
import com.belvirio.gkwx.di.module.DataDownloadedModule_ProvideDataDownloadedModelFactory;
import com.belvirio.gkwx.di.module.DataDownloadedModule_ProvideDataDownloadedViewFactory;
import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.belvirio.gkwx.mvp.model.Download.DataDownloadedModel;
import com.belvirio.gkwx.mvp.model.Download.DataDownloadedModel_Factory;
import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.belvirio.gkwx.mvp.presenter.Download.DataDownloadedPresenter;
import com.belvirio.gkwx.mvp.presenter.Download.DataDownloadedPresenter_Factory;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DataDownloadedFragment;
import com.belvirio.gkwx.mvp.ui.fragment.Download.DataDownloadedFragment_MembersInjector;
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
public final class DaggerDataDownloadedComponent implements DataDownloadedComponent {
    /**
     * AppComponent-backed providers such as this one call the matching AppComponent method on
     * every get() and keep nothing.
     */
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> ApplicationProvider;
    /**
     * The concrete model is consumed only by the module's model factory. The presenter depends on
     * the contract-typed Model provider below.
     */
    private Provider<DataDownloadedModel> dataDownloadedModelProvider;
    private Provider<DataDownloadedContract.Model> provideDataDownloadedModelProvider;
    private Provider<DataDownloadedContract.View> provideDataDownloadedViewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<DataDownloadedPresenter> dataDownloadedPresenterProvider;
    /**
     * It fills the fragment's injected members from the presenter provider and is the last thing
     * initialize sets up.
     */
    private MembersInjector<DataDownloadedFragment> dataDownloadedFragmentMembersInjector;

    /**
     * The constructor can only be reached from Builder.build(), which guarantees that both builder
     * fields are set.
     */
    private DaggerDataDownloadedComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps follow dependency order because later factories receive earlier provider fields by
     * reference. Moving one would hand them null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            // The factory holds its own reference to the AppComponent taken at construction time.
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                // If the AppComponent gives back null, this throws a NullPointerException carrying
                // the message below.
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
        // DoubleCheck builds the model on the first get() and returns it from then on. The noOp
        // injector means the model gets nothing beyond its constructor arguments.
        this.dataDownloadedModelProvider =
                DoubleCheck.provider(
                        DataDownloadedModel_Factory.create(
                                MembersInjectors.<DataDownloadedModel>noOp(),
                                serviceManagerProvider,
                                cacheManagerProvider,
                                gsonProvider,
                                ApplicationProvider));
        // The module adapts the cached concrete model into the contract Model, and this provider
        // caches that result.
        this.provideDataDownloadedModelProvider =
                DoubleCheck.provider(
                        DataDownloadedModule_ProvideDataDownloadedModelFactory.create(
                                builder.dataDownloadedModule, dataDownloadedModelProvider));
        // The View is taken from the module alone and cached, so this component always supplies
        // the same view object.
        this.provideDataDownloadedViewProvider =
                DoubleCheck.provider(
                        DataDownloadedModule_ProvideDataDownloadedViewFactory.create(builder.dataDownloadedModule));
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
        // One presenter per component: injecting the fragment twice through the same component
        // yields the same presenter, while a new component yields a new one.
        this.dataDownloadedPresenterProvider =
                DoubleCheck.provider(
                        DataDownloadedPresenter_Factory.create(
                                MembersInjectors.<DataDownloadedPresenter>noOp(),
                                provideDataDownloadedModelProvider,
                                provideDataDownloadedViewProvider,
                                rxErrorHandlerProvider,
                                ApplicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
        // Requires the presenter provider, which is why it is assigned after it.
        this.dataDownloadedFragmentMembersInjector =
                DataDownloadedFragment_MembersInjector.create(dataDownloadedPresenterProvider);
    }

    /**
     * The first injection triggers creation of the presenter, which pulls the cached model and
     * view in turn.
     */
    @Override
    public void inject(DataDownloadedFragment fragment) {
        dataDownloadedFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Holds the two required inputs until build(); setters chain and may be repeated to replace a
     * value.
     */
    public static final class Builder {
        private DataDownloadedModule dataDownloadedModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public DataDownloadedComponent build() {
            // Checked before the AppComponent, so if neither was set the exception names
            // DataDownloadedModule.
            if (dataDownloadedModule == null) {
                throw new IllegalStateException(DataDownloadedModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDataDownloadedComponent(this);
        }

        /**
         * A null module is rejected at once with a NullPointerException instead of waiting for
         * build().
         */
        public Builder dataDownloadedModule(DataDownloadedModule dataDownloadedModule) {
            this.dataDownloadedModule = Preconditions.checkNotNull(dataDownloadedModule);
            return this;
        }

        /**
         * A null AppComponent likewise fails immediately; a repeated call replaces the earlier
         * one.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
