/*
 * Supplies VideoDownloadingPresenter instances to the dependency graph. It holds a members
 * injector and one provider for each of the six constructor arguments. get() asks every provider
 * for a value and constructs the presenter, which stores the error handler, application, image
 * loader and app manager. It then passes the presenter through the members injector and returns
 * it. No instance is kept here, so every call builds a new presenter.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDownloadingPresenter_Factory implements Factory<VideoDownloadingPresenter> {
    /**
     * Runs on each presenter only after its constructor has returned.
     */
    private final MembersInjector<VideoDownloadingPresenter> videoDownloadingPresenterMembersInjector;
    private final Provider<VideoDownloadingContract.Model> modelProvider;
    private final Provider<VideoDownloadingContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; resolving them is deferred to get().
     */
    public VideoDownloadingPresenter_Factory(
            MembersInjector<VideoDownloadingPresenter> videoDownloadingPresenterMembersInjector,
            Provider<VideoDownloadingContract.Model> modelProvider,
            Provider<VideoDownloadingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.videoDownloadingPresenterMembersInjector = videoDownloadingPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public VideoDownloadingPresenter get() {
        // Providers are read in constructor parameter order; the six types all differ, so a
        // misordered argument fails to compile. injectMembers returns the same instance it was
        // given.
        return MembersInjectors.injectMembers(
                videoDownloadingPresenterMembersInjector,
                new VideoDownloadingPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static shortcut equivalent to calling the constructor with the same arguments.
     */
    public static Factory<VideoDownloadingPresenter> create(
            MembersInjector<VideoDownloadingPresenter> videoDownloadingPresenterMembersInjector,
            Provider<VideoDownloadingContract.Model> modelProvider,
            Provider<VideoDownloadingContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VideoDownloadingPresenter_Factory(
                videoDownloadingPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
