/*
 * Creates a GrowingCampPresenter on every get(). It calls each of the six providers once, in the
 * order of the presenter's constructor parameters, constructs a new presenter and passes it
 * through the members injector before returning it. No presenter is cached, so each call yields a
 * separate object. The static create method builds the same factory as the public constructor and
 * gives callers a way to obtain it typed as Factory.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.GrowingCampContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowingCampPresenter_Factory implements Factory<GrowingCampPresenter> {
    /**
     * Run on each new presenter after its constructor finishes.
     */
    private final MembersInjector<GrowingCampPresenter> growingCampPresenterMembersInjector;
    private final Provider<GrowingCampContract.Model> modelProvider;
    private final Provider<GrowingCampContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public GrowingCampPresenter_Factory(
            MembersInjector<GrowingCampPresenter> growingCampPresenterMembersInjector,
            Provider<GrowingCampContract.Model> modelProvider,
            Provider<GrowingCampContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.growingCampPresenterMembersInjector = growingCampPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Each call gets a fresh value from every provider, so the result depends on what those
     * providers return at that moment.
     */
    @Override
    public GrowingCampPresenter get() {
        return MembersInjectors.injectMembers(
                growingCampPresenterMembersInjector,
                new GrowingCampPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Passes all seven arguments through unchanged, in the same order as the constructor.
     */
    public static Factory<GrowingCampPresenter> create(
            MembersInjector<GrowingCampPresenter> growingCampPresenterMembersInjector,
            Provider<GrowingCampContract.Model> modelProvider,
            Provider<GrowingCampContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new GrowingCampPresenter_Factory(
                growingCampPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
