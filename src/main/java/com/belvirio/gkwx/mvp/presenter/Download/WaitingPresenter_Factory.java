/*
 * Creates WaitingPresenter instances for the dependency graph. get() pulls one value from each of
 * the six providers and constructs the presenter, whose constructor already builds its adapter and
 * calls setAdapter on the view. It then hands the object to the members injector and returns it.
 * Because the view is used inside the constructor, the view provider must yield a usable view by
 * the time get() is called. No instance is kept; each call creates a new presenter.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.WaitingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitingPresenter_Factory implements Factory<WaitingPresenter> {
    /**
     * Used only after the constructor finishes, so injected members are not yet available to
     * initAdapter or to the setAdapter call.
     */
    private final MembersInjector<WaitingPresenter> waitingPresenterMembersInjector;
    private final Provider<WaitingContract.Model> modelProvider;
    private final Provider<WaitingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them.
     */
    public WaitingPresenter_Factory(
            MembersInjector<WaitingPresenter> waitingPresenterMembersInjector,
            Provider<WaitingContract.Model> modelProvider,
            Provider<WaitingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.waitingPresenterMembersInjector = waitingPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public WaitingPresenter get() {
        // Values are fetched in constructor order: model, view, error handler, application, image
        // loader, app manager.
        return MembersInjectors.injectMembers(
                waitingPresenterMembersInjector,
                new WaitingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static equivalent of the constructor, returning the factory as its Factory interface.
     */
    public static Factory<WaitingPresenter> create(
            MembersInjector<WaitingPresenter> waitingPresenterMembersInjector,
            Provider<WaitingContract.Model> modelProvider,
            Provider<WaitingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new WaitingPresenter_Factory(
                waitingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
