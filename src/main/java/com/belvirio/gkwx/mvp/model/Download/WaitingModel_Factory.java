/*
 * Builds WaitingModel objects for Dagger. It keeps a MembersInjector and one Provider for each
 * constructor argument. Each get() pulls a value from every provider, calls the constructor, then
 * runs member injection on the new object before returning it. create is the static way to build
 * the factory from the same five arguments.
 */
package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WaitingModel_Factory implements Factory<WaitingModel> {

    private final MembersInjector<WaitingModel> waitingModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public WaitingModel_Factory(MembersInjector<WaitingModel> waitingModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.waitingModelMembersInjector = waitingModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WaitingModel get() {
        // The constructor runs before member injection, so the SPUtils reads inside it come first.
        // Each call builds a new WaitingModel.
        return MembersInjectors.injectMembers(
                waitingModelMembersInjector,
                new WaitingModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the public constructor, which it calls
     * directly.
     */
    public static Factory<WaitingModel> create(MembersInjector<WaitingModel> waitingModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new WaitingModel_Factory(waitingModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
