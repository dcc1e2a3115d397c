/*
 * Creates CourseDetailsMLModel instances for dependency injection. It keeps a members injector and
 * one provider per constructor argument of the model. Each get() draws values from the four
 * providers, constructs a new model, runs the members injector over it and returns that same
 * object. No instance is retained between calls, so single-instance behaviour within the activity
 * scope must come from whatever holds this factory.
 */
package com.belvirio.gkwx.mvp.model.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailsMLModel_Factory implements Factory<CourseDetailsMLModel> {
    /**
     * Runs on every new model after construction so that members marked for injection receive
     * their values.
     */
    private final MembersInjector<CourseDetailsMLModel> courseDetailsMLModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseDetailsMLModel_Factory(MembersInjector<CourseDetailsMLModel> courseDetailsMLModelMembersInjector,
                                        Provider<ServiceManager> serviceManagerProvider,
                                        Provider<CacheManager> cacheManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.courseDetailsMLModelMembersInjector = courseDetailsMLModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseDetailsMLModel get() {
        // Order is service manager, cache manager, Gson, application, matching the model
        // constructor exactly. Each call to get() invokes every provider once. The model returned
        // is the one passed to injectMembers.
        return MembersInjectors.injectMembers(
                courseDetailsMLModelMembersInjector,
                new CourseDetailsMLModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static equivalent of the constructor. The arguments are stored unchecked, and the providers
     * are first called when get() runs.
     */
    public static Factory<CourseDetailsMLModel> create(
            MembersInjector<CourseDetailsMLModel> courseDetailsMLModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CourseDetailsMLModel_Factory(
                courseDetailsMLModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
