/*
 * Builds CourseDetailsMLPresenter instances for Dagger's dependency graph. It keeps a Provider for
 * each of the presenter's six constructor arguments and a MembersInjector. Every get() reads each
 * provider once, constructs the presenter with the values in parameter order, and then runs member
 * injection on the result. create is a static equivalent of the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsMLContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsMLPresenter_Factory implements Factory<CourseDetailsMLPresenter> {
    /**
     * Used by get() only after the constructor returns, so injected members are set on a fully
     * constructed presenter.
     */
    private final MembersInjector<CourseDetailsMLPresenter> courseDetailsMLPresenterMembersInjector;
    private final Provider<CourseDetailsMLContract.Model> modelProvider;
    private final Provider<CourseDetailsMLContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers as given; no dependency is fetched until get() runs.
     */
    public CourseDetailsMLPresenter_Factory(
            MembersInjector<CourseDetailsMLPresenter> courseDetailsMLPresenterMembersInjector,
            Provider<CourseDetailsMLContract.Model> modelProvider,
            Provider<CourseDetailsMLContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.courseDetailsMLPresenterMembersInjector = courseDetailsMLPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CourseDetailsMLPresenter get() {
        // No instance is kept between calls, so every get() yields a new presenter and calls all
        // six providers again. They are read in the order model, view, error handler, application,
        // image loader, app manager.
        return MembersInjectors.injectMembers(
                courseDetailsMLPresenterMembersInjector,
                new CourseDetailsMLPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Does nothing beyond calling the constructor with the same arguments and returning the result
     * under the Factory type.
     */
    public static Factory<CourseDetailsMLPresenter> create(
            MembersInjector<CourseDetailsMLPresenter> courseDetailsMLPresenterMembersInjector,
            Provider<CourseDetailsMLContract.Model> modelProvider,
            Provider<CourseDetailsMLContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CourseDetailsMLPresenter_Factory(
                courseDetailsMLPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
