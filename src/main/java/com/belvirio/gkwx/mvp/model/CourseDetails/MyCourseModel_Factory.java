/*
 * Supplies MyCourseModel objects through Dagger's Factory interface. The five dependencies arrive
 * through the constructor or the static create method and are kept in final fields. Each get call
 * pulls one value from every provider, builds a new MyCourseModel with them, applies member
 * injection and returns that object. Nothing is cached here, so two get calls yield two separate
 * models.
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

public final class MyCourseModel_Factory implements Factory<MyCourseModel> {
  /**
   * Run in get only after the constructor returns, so injected members are set on a finished
   * MyCourseModel.
   */
  private final MembersInjector<MyCourseModel> myCourseModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyCourseModel_Factory(
      MembersInjector<MyCourseModel> myCourseModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {  
    this.myCourseModelMembersInjector = myCourseModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyCourseModel get() {
    // Java evaluates arguments left to right, so the providers are asked in the order
    // ServiceManager, CacheManager, Gson, Application.
    return MembersInjectors.injectMembers(myCourseModelMembersInjector, new MyCourseModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyCourseModel> create(MembersInjector<MyCourseModel> myCourseModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new MyCourseModel_Factory(myCourseModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
