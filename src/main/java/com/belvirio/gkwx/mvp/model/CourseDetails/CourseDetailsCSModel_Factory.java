/*
 * Creates CourseDetailsCSModel instances for dependency injection. The factory keeps a members
 * injector and four providers, one per model constructor argument. On every get() it draws a value
 * from each provider, constructs the model, and passes it through the members injector before
 * returning it. Nothing is cached here; a repeated get() builds another model, so any sharing of
 * one instance depends on what holds this factory.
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

public final class CourseDetailsCSModel_Factory implements Factory<CourseDetailsCSModel> {
    /**
     * Used on every newly built model so members marked for injection are populated after the
     * constructor finishes.
     */
    private final MembersInjector<CourseDetailsCSModel> courseDetailsCSModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseDetailsCSModel_Factory(MembersInjector<CourseDetailsCSModel> courseDetailsCSModelMembersInjector,
                                        Provider<ServiceManager> serviceManagerProvider,
                                        Provider<CacheManager> cacheManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.courseDetailsCSModelMembersInjector = courseDetailsCSModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseDetailsCSModel get() {
        // The four provider values must line up with the constructor's parameters: service
        // manager, cache manager, Gson, application. injectMembers returns the same model it was
        // given, now with its members injected.
        return MembersInjectors.injectMembers(
                courseDetailsCSModelMembersInjector,
                new CourseDetailsCSModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static counterpart of the constructor that wraps the arguments unchecked; the providers are
     * first called when get() runs.
     */
    public static Factory<CourseDetailsCSModel> create(
            MembersInjector<CourseDetailsCSModel> courseDetailsCSModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CourseDetailsCSModel_Factory(
                courseDetailsCSModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
