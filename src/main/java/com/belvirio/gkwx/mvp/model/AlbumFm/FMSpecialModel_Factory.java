/*
 * Builds FMSpecialModel instances for dependency injection. It keeps one Provider per constructor
 * argument plus a members injector. Each get() pulls a value from each of the four providers,
 * constructs a new model, then runs the members injector on it before returning it. The factory
 * caches nothing, so each get() yields a distinct model unless whatever wraps this factory reuses
 * one.
 */
package com.belvirio.gkwx.mvp.model.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FMSpecialModel_Factory implements Factory<FMSpecialModel> {
    /**
     * Runs after construction so that any injectable fields or methods on the model are filled in
     * as well.
     */
    private final MembersInjector<FMSpecialModel> fMSpecialModelMembersInjector;

    private final Provider<ServiceManager> serviceManagerProvider;

    private final Provider<CacheManager> cacheManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public FMSpecialModel_Factory(MembersInjector<FMSpecialModel> fMSpecialModelMembersInjector,
                                  Provider<ServiceManager> serviceManagerProvider,
                                  Provider<CacheManager> cacheManagerProvider,
                                  Provider<Gson> gsonProvider,
                                  Provider<Application> applicationProvider) {
        this.fMSpecialModelMembersInjector = fMSpecialModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Provider order must match the model constructor's parameters: service manager, cache
     * manager, Gson, then application. Swapping two providers of the same type would compile and
     * wire the wrong object. injectMembers hands back the very instance it was given.
     */
    @Override
    public FMSpecialModel get() {
        return MembersInjectors.injectMembers(
                fMSpecialModelMembersInjector,
                new FMSpecialModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor. It stores the five arguments
     * without checking them, so a null provider fails only when get() is called.
     */
    public static Factory<FMSpecialModel> create(
            MembersInjector<FMSpecialModel> fMSpecialModelMembersInjector,
            Provider<ServiceManager> serviceManagerProvider,
            Provider<CacheManager> cacheManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new FMSpecialModel_Factory(
                fMSpecialModelMembersInjector,
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider);
    }
}
