/*
 * Builds TeacherCertificationModel instances for Dagger. Four providers supply the constructor's
 * arguments, and a members injector runs on the new object before it is returned. Each call to
 * get() fetches fresh values from every provider and constructs a new model, so this class keeps
 * no instance of its own. The static create method is a thin wrapper around the constructor that
 * returns it as a Factory.
 */
package com.belvirio.gkwx.mvp.model.User;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TeacherCertificationModel_Factory implements Factory<TeacherCertificationModel> {
  /**
   * Applied after construction, so it can only fill fields or methods marked for injection, never
   * constructor arguments.
   */
  private final MembersInjector<TeacherCertificationModel> teacherCertificationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers unchanged; nothing is resolved until get() is called.
   */
  public TeacherCertificationModel_Factory(
      MembersInjector<TeacherCertificationModel> teacherCertificationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.teacherCertificationModelMembersInjector = teacherCertificationModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherCertificationModel get() {
    // The providers are queried in constructor parameter order: service manager, cache manager,
    // Gson, then Application. The finished model is then passed through the members injector, and
    // injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        teacherCertificationModelMembersInjector,
        new TeacherCertificationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same result as calling the constructor, typed as Factory so callers depend only on the
   * interface.
   */
  public static Factory<TeacherCertificationModel> create(
      MembersInjector<TeacherCertificationModel> teacherCertificationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TeacherCertificationModel_Factory(
        teacherCertificationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
