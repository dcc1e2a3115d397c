/*
 * Builds LiveDownloadingModel objects for Dagger. It keeps a MembersInjector and one Provider for
 * each constructor argument. Each get() pulls a value from every provider, calls the constructor,
 * then runs member injection on the new object before returning it. create is the static way to
 * build the factory from the same five arguments.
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

public final class LiveDownloadingModel_Factory implements Factory<LiveDownloadingModel> {

    private final MembersInjector<LiveDownloadingModel> liveDownloadingModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LiveDownloadingModel_Factory(MembersInjector<LiveDownloadingModel> liveDownloadingModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.liveDownloadingModelMembersInjector = liveDownloadingModelMembersInjector;
        this.serviceManagerProvider = serviceManagerProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LiveDownloadingModel get() {
        // The constructor runs before member injection, so the SPUtils reads inside it happen
        // before any injected members are set. get() itself builds a new object on every call, and
        // the providers are called in constructor-argument order.
        return MembersInjectors.injectMembers(
                liveDownloadingModelMembersInjector,
                new LiveDownloadingModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the public constructor, which it calls
     * directly.
     */
    public static Factory<LiveDownloadingModel> create(MembersInjector<LiveDownloadingModel> liveDownloadingModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LiveDownloadingModel_Factory(liveDownloadingModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
