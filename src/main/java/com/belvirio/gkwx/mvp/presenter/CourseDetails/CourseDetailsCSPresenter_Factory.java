/*
 * Builds CourseDetailsCSPresenter instances for Dagger's dependency graph. It holds one Provider
 * for each constructor argument plus a MembersInjector. Each get() asks every provider for a value
 * and calls the presenter's constructor with those values in parameter order. It then runs the
 * members injector on the new object before returning it. create is a static shortcut to the
 * constructor.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsCSContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsCSPresenter_Factory implements Factory<CourseDetailsCSPresenter> {
    /**
     * Applied by get() after construction, so any injected fields or methods are filled in on top
     * of the constructor arguments.
     */
    private final MembersInjector<CourseDetailsCSPresenter> courseDetailsCSPresenterMembersInjector;
    private final Provider<CourseDetailsCSContract.Model> modelProvider;
    private final Provider<CourseDetailsCSContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public CourseDetailsCSPresenter_Factory(
            MembersInjector<CourseDetailsCSPresenter> courseDetailsCSPresenterMembersInjector,
            Provider<CourseDetailsCSContract.Model> modelProvider,
            Provider<CourseDetailsCSContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.courseDetailsCSPresenterMembersInjector = courseDetailsCSPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Nothing here caches the result, so each call builds a new presenter and calls every provider
     * again. The providers are read in the constructor's order: model, view, error handler,
     * application, image loader, app manager.
     */
    @Override
    public CourseDetailsCSPresenter get() {
        return MembersInjectors.injectMembers(
                courseDetailsCSPresenterMembersInjector,
                new CourseDetailsCSPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Same as calling the public constructor with these arguments, but the result is returned as
     * the Factory interface type.
     */
    public static Factory<CourseDetailsCSPresenter> create(
            MembersInjector<CourseDetailsCSPresenter> courseDetailsCSPresenterMembersInjector,
            Provider<CourseDetailsCSContract.Model> modelProvider,
            Provider<CourseDetailsCSContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CourseDetailsCSPresenter_Factory(
                courseDetailsCSPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
