/*
 * Dagger factory for CollectDataAllModel. It stores one members injector and four providers. Each
 * get() creates a new model from the current provider values and finishes it with the members
 * injector. create() is a static entry point that does nothing more than call the constructor.
 */
package com.belvirio.gkwx.mvp.model.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectDataAllModel_Factory implements Factory<CollectDataAllModel> {
  /**
   * Completes injection on each freshly built model; the object it returns is the one handed back
   * from get().
   */
  private final MembersInjector<CollectDataAllModel> collectDataAllModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectDataAllModel_Factory(
      MembersInjector<CollectDataAllModel> collectDataAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.collectDataAllModelMembersInjector = collectDataAllModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectDataAllModel get() {
    // Argument order must match the model constructor exactly, because its four parameters are
    // passed by position.
    return MembersInjectors.injectMembers(
        collectDataAllModelMembersInjector,
        new CollectDataAllModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<CollectDataAllModel> create(
      MembersInjector<CollectDataAllModel> collectDataAllModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CollectDataAllModel_Factory(
        collectDataAllModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
