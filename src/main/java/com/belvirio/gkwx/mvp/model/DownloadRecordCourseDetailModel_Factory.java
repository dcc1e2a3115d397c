/*
 * Creates DownloadRecordCourseDetailModel objects for the injection graph. The constructor records
 * a members injector and four providers and does no other work. Each get() asks each provider for
 * a value, constructs the model with ServiceManager, CacheManager, Gson and Application in that
 * order, and runs the members injector on it before returning. The static create method forwards
 * the same five arguments to the constructor, so both routes give identical factories.
 */
package com.belvirio.gkwx.mvp.model;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DownloadRecordCourseDetailModel_Factory
    implements Factory<DownloadRecordCourseDetailModel> {
  private final MembersInjector<DownloadRecordCourseDetailModel>
      downloadRecordCourseDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DownloadRecordCourseDetailModel_Factory(
      MembersInjector<DownloadRecordCourseDetailModel>
          downloadRecordCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.downloadRecordCourseDetailModelMembersInjector =
        downloadRecordCourseDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadRecordCourseDetailModel get() {
    // A new model is built on every get(), and its constructor reads SPUtils each time. Each
    // instance therefore reflects the credentials stored when that particular get() ran, not those
    // from an earlier call.
    return MembersInjectors.injectMembers(
        downloadRecordCourseDetailModelMembersInjector,
        new DownloadRecordCourseDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<DownloadRecordCourseDetailModel> create(
      MembersInjector<DownloadRecordCourseDetailModel>
          downloadRecordCourseDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DownloadRecordCourseDetailModel_Factory(
        downloadRecordCourseDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
