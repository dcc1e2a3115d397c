package com.belvirio.gkwx.mvp.model.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.model.api.cache.CacheManager;
import com.belvirio.gkwx.mvp.model.api.service.ServiceManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating RecordDownloadedModel objects.
 */
public final class RecordDownloadedModel_Factory implements Factory<RecordDownloadedModel> {
  
  /**
   * Used on every new model only after its constructor finishes, so injected members are not
   * available to the SPUtils reads in the constructor.
   */
  private final MembersInjector<RecordDownloadedModel> recordDownloadedModelMembersInjector;

/** The service manager provider. */
  private final Provider<ServiceManager> serviceManagerProvider;

/** The cache manager provider. */
  private final Provider<CacheManager> cacheManagerProvider;

/** The gson provider. */
  private final Provider<Gson> gsonProvider;

/** The application provider. */
  private final Provider<Application> applicationProvider;

/**
 * Only stores the providers; none of them is asked for a value until get() runs.
 */
public RecordDownloadedModel_Factory(
MembersInjector<RecordDownloadedModel> recordDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
    this.recordDownloadedModelMembersInjector = recordDownloadedModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching happens here: each call builds a fresh model, taking one value from every provider
   * in the constructor's parameter order. The credentials are reread through SPUtils on each call,
   * and a failing provider means no model is returned.
   */
  @Override
  public RecordDownloadedModel get() {
    return MembersInjectors.injectMembers(
            recordDownloadedModelMembersInjector,
            new RecordDownloadedModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Creates a new instance of this class.
   * 
   * @param recordDownloadedModelMembersInjector The record downloaded model members injector.
   * @param serviceManagerProvider The service manager provider.
   * @param cacheManagerProvider The cache manager provider.
   * @param gsonProvider The gson provider.
   * @param applicationProvider The application provider.
   * @return a new instance of this class.
   */
  public static Factory<RecordDownloadedModel> create(
  MembersInjector<RecordDownloadedModel> recordDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
      return new RecordDownloadedModel_Factory(recordDownloadedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
