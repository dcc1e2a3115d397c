/*
 * Creates a FoundPresenter on every get(). It takes one value from each of the six providers, in
 * the constructor's parameter order, builds a new presenter and runs the members injector over it
 * before returning it. The factory keeps only providers and never caches a presenter, so two calls
 * give two distinct objects. create is a static form of the constructor with the same arguments.
 */
package com.belvirio.gkwx.mvp.presenter.HomePage;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.HomePage.FoundContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FoundPresenter_Factory implements Factory<FoundPresenter> {
    /**
     * Applied to each presenter after construction, never before, so member injection sees a fully
     * constructed object.
     */
    private final MembersInjector<FoundPresenter> foundPresenterMembersInjector;
    private final Provider<FoundContract.Model> modelProvider;
    private final Provider<FoundContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FoundPresenter_Factory(
            MembersInjector<FoundPresenter> foundPresenterMembersInjector,
            Provider<FoundContract.Model> modelProvider,
            Provider<FoundContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.foundPresenterMembersInjector = foundPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * The presenter's constructor already builds the adapter and calls setAdapter on the view, so
     * the view that rootViewProvider returns must be ready when get() is called.
     */
    @Override
    public FoundPresenter get() {
        return MembersInjectors.injectMembers(
                foundPresenterMembersInjector,
                new FoundPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns a new factory wrapping the same seven arguments, unchanged and in the same order.
     */
    public static Factory<FoundPresenter> create(
            MembersInjector<FoundPresenter> foundPresenterMembersInjector,
            Provider<FoundContract.Model> modelProvider,
            Provider<FoundContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new FoundPresenter_Factory(
                foundPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
