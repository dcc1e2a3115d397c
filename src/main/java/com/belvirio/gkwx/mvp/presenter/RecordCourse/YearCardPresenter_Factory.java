/*
 * Dagger factory that builds a YearCardPresenter. It pulls each constructor argument from its own
 * provider, then applies member injection to the new instance. The static create method wraps the
 * providers into a factory for the component.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.YearCardContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YearCardPresenter_Factory implements Factory<YearCardPresenter> {
    /**
     * Runs after construction, applying any field or method injection the presenter declares.
     */
    private final MembersInjector<YearCardPresenter> yearCardPresenterMembersInjector;
    private final Provider<YearCardContract.Model> modelProvider;
    private final Provider<YearCardContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public YearCardPresenter_Factory(MembersInjector<YearCardPresenter> yearCardPresenterMembersInjector, Provider<YearCardContract.Model> modelProvider, Provider<YearCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.yearCardPresenterMembersInjector = yearCardPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public YearCardPresenter get() {
        // Each call builds a new presenter with fresh provider values and returns the instance
        // after member injection.
        return MembersInjectors.injectMembers(yearCardPresenterMembersInjector, new YearCardPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Static entry used by the component to get a factory from the member injector and the six
     * providers.
     */
    public static Factory<YearCardPresenter> create(MembersInjector<YearCardPresenter> yearCardPresenterMembersInjector, Provider<YearCardContract.Model> modelProvider, Provider<YearCardContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new YearCardPresenter_Factory(yearCardPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
