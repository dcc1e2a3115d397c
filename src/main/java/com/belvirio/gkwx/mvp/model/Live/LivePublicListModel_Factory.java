/*
 * Creates LivePublicListModel instances for a Dagger component. Four providers supply the
 * constructor's service manager, cache manager, Gson and Application, and a MembersInjector
 * finishes each instance after construction. create() wires the providers once, and each later
 * get() returns a separate, fully injected model.
 */
package com.belvirio.gkwx.mvp.model.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivePublicListModel_Factory implements Factory<LivePublicListModel> {
  /**
   * Used in get() after the constructor returns. It fills any injectable members that the
   * constructor does not take.
   */
  private final MembersInjector<LivePublicListModel> livePublicListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the five collaborators as final fields. Resolution is deferred until get(), so building
   * this factory never builds a model.
   */
  public LivePublicListModel_Factory(
      MembersInjector<LivePublicListModel> livePublicListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.livePublicListModelMembersInjector = livePublicListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LivePublicListModel get() {
    // Each provider is called once per get(), in parameter order. The new model is handed to
    // injectMembers, which injects its members and returns that same object. Because get() uses
    // new, two calls give two distinct models.
    return MembersInjectors.injectMembers(
        livePublicListModelMembersInjector,
        new LivePublicListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point for the component. It is the same as calling the constructor with these
   * providers.
   */
  public static Factory<LivePublicListModel> create(
      MembersInjector<LivePublicListModel> livePublicListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LivePublicListModel_Factory(
        livePublicListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
