/*
 * Builds CourseDetailsJJPresenter instances for Dagger's dependency graph from one Provider per
 * constructor argument and a MembersInjector. Each get() pulls a fresh value from every provider
 * and passes the values to the presenter's constructor in parameter order. It then lets the
 * members injector finish the object before handing it back. The static create method only wraps
 * the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsJJContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsJJPresenter_Factory implements Factory<CourseDetailsJJPresenter> {
    /**
     * Applied in get() to the newly built presenter, so member injection always happens after the
     * constructor has run.
     */
    private final MembersInjector<CourseDetailsJJPresenter> courseDetailsJJPresenterMembersInjector;
    private final Provider<CourseDetailsJJContract.Model> modelProvider;
    private final Provider<CourseDetailsJJContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them; dependencies are resolved lazily, on each get().
     */
    public CourseDetailsJJPresenter_Factory(
            MembersInjector<CourseDetailsJJPresenter> courseDetailsJJPresenterMembersInjector,
            Provider<CourseDetailsJJContract.Model> modelProvider,
            Provider<CourseDetailsJJContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.courseDetailsJJPresenterMembersInjector = courseDetailsJJPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CourseDetailsJJPresenter get() {
        // Each call produces a separate presenter, because nothing is cached here. The providers
        // are read in the order model, view, error handler, application, image loader, app
        // manager, matching the constructor's parameters.
        return MembersInjectors.injectMembers(
                courseDetailsJJPresenterMembersInjector,
                new CourseDetailsJJPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Returns a new factory built from exactly these arguments, typed as Factory so callers see
     * only get().
     */
    public static Factory<CourseDetailsJJPresenter> create(
            MembersInjector<CourseDetailsJJPresenter> courseDetailsJJPresenterMembersInjector,
            Provider<CourseDetailsJJContract.Model> modelProvider,
            Provider<CourseDetailsJJContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CourseDetailsJJPresenter_Factory(
                courseDetailsJJPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
