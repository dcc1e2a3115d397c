/*
 * Builds AlbumListModel instances for dependency injection. get() takes one value from each of the
 * four providers and passes them to the model's injected constructor. It then hands the new object
 * to the members injector and returns what that call yields. Nothing is cached here, so each get()
 * makes a new model and repeats its SPUtils reads; any sharing depends on the providers and on
 * whatever wraps this factory.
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

public final class AlbumListModel_Factory implements Factory<AlbumListModel> {
  /**
   * Applied after construction, so any members it sets are filled only once the constructor has
   * already run.
   */
  private final MembersInjector<AlbumListModel> albumListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AlbumListModel_Factory(
      MembersInjector<AlbumListModel> albumListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.albumListModelMembersInjector = albumListModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlbumListModel get() {
    // Providers are queried in constructor parameter order on every call; a null provider fails
    // here with a NullPointerException rather than when the factory is created.
    return MembersInjectors.injectMembers(
        albumListModelMembersInjector,
        new AlbumListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that hands the factory back typed as
   * Factory<AlbumListModel>.
   */
  public static Factory<AlbumListModel> create(
      MembersInjector<AlbumListModel> albumListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AlbumListModel_Factory(
        albumListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
