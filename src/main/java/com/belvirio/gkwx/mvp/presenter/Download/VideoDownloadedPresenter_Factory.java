/*
 * Builds a VideoDownloadedPresenter on demand for the dependency graph. The factory holds one
 * provider per constructor argument plus a members injector. Each call to get() pulls a fresh
 * value from every provider, passes them to the presenter's constructor in a fixed order, then
 * runs member injection on the new object before returning it. Nothing is cached here, so two
 * calls yield two presenters unless something above this factory reuses the result.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.VideoDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoDownloadedPresenter_Factory implements Factory<VideoDownloadedPresenter> {
    /**
     * Applied after construction, so any field or method injection on the presenter runs against a
     * fully built object.
     */
    private final MembersInjector<VideoDownloadedPresenter> videoDownloadedPresenterMembersInjector;
    private final Provider<VideoDownloadedContract.Model> modelProvider;
    private final Provider<VideoDownloadedContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given without calling them; no dependency is resolved until get()
     * runs.
     */
    public VideoDownloadedPresenter_Factory(
            MembersInjector<VideoDownloadedPresenter> videoDownloadedPresenterMembersInjector,
            Provider<VideoDownloadedContract.Model> modelProvider,
            Provider<VideoDownloadedContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.videoDownloadedPresenterMembersInjector = videoDownloadedPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public VideoDownloadedPresenter get() {
        // Argument order must match the presenter constructor: model, view, error handler,
        // application, image loader, app manager. injectMembers hands the new instance to the
        // members injector and returns that same instance.
        return MembersInjectors.injectMembers(
                videoDownloadedPresenterMembersInjector,
                new VideoDownloadedPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static entry point taking the same arguments as the constructor, returning the factory typed
     * as Factory so callers need not name this class.
     */
    public static Factory<VideoDownloadedPresenter> create(
            MembersInjector<VideoDownloadedPresenter> videoDownloadedPresenterMembersInjector,
            Provider<VideoDownloadedContract.Model> modelProvider,
            Provider<VideoDownloadedContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new VideoDownloadedPresenter_Factory(
                videoDownloadedPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
