/*
 * Creates CourseDetailsJJModel instances for dependency injection. It holds a members injector and
 * providers for the model's service manager, cache manager, Gson and application. get() calls each
 * provider, builds a new model, and applies the members injector to it before returning it. The
 * factory stores no model, so each get() gives a new instance unless whatever wraps the factory
 * reuses one.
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

public final class CourseDetailsJJModel_Factory implements Factory<CourseDetailsJJModel> {
    /**
     * Applied to each freshly constructed model so that injectable members are filled in before
     * anyone receives it.
     */
    private final MembersInjector<CourseDetailsJJModel> courseDetailsJJModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public CourseDetailsJJModel_Factory(MembersInjector<CourseDetailsJJModel> courseDetailsJJModelMembersInjector,
                                        Provider<ServiceManager> serviceManagerProvider,
                                        Provider<CacheManager> cacheManagerProvider,
                                        Provider<Gson> gsonProvider,
                                        Provider<Application> applicationProvider) {
        this.courseDetailsJJModelMembersInjector = courseDetailsJJModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseDetailsJJModel get() {
        // Provider values are passed in the constructor's parameter order. Two same-typed
        // providers swapped here would still compile but wire the wrong objects. The returned
        // object is the instance the injector worked on.
        return MembersInjectors.injectMembers(
                courseDetailsJJModelMembersInjector,
                new CourseDetailsJJModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point matching the constructor. It neither validates nor calls the providers,
     * which are first used inside get().
     */
    public static Factory<CourseDetailsJJModel> create(
            MembersInjector<CourseDetailsJJModel> courseDetailsJJModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new CourseDetailsJJModel_Factory(
                courseDetailsJJModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
