/*
 * Supplies FMHomeEducationModel objects to the injector. Its constructor stores a members injector
 * and four providers without checking them. get() pulls a value from each provider, builds a new
 * model with those values, then returns the model after the members injector has run on it. No
 * instance is retained, so every call constructs a new model and repeats its SPUtils reads.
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

public final class FMHomeEducationModel_Factory implements Factory<FMHomeEducationModel> {
  /**
   * Used only in get(), after construction; a null injector or provider surfaces there, not in
   * this class's constructor.
   */
  private final MembersInjector<FMHomeEducationModel> fMHomeEducationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMHomeEducationModel_Factory(
      MembersInjector<FMHomeEducationModel> fMHomeEducationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fMHomeEducationModelMembersInjector = fMHomeEducationModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMHomeEducationModel get() {
    // Arguments follow the model constructor's order exactly; swapping two providers of different
    // types would not compile.
    return MembersInjectors.injectMembers(
        fMHomeEducationModelMembersInjector,
        new FMHomeEducationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<FMHomeEducationModel>.
   */
  public static Factory<FMHomeEducationModel> create(
      MembersInjector<FMHomeEducationModel> fMHomeEducationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FMHomeEducationModel_Factory(
        fMHomeEducationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
