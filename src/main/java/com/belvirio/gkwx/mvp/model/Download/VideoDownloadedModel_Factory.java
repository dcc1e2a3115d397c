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
 * A factory for creating VideoDownloadedModel objects.
 */
public final class VideoDownloadedModel_Factory implements Factory<VideoDownloadedModel> {
  
  /**
   * Called on each new model only after construction, so injected members are not yet present when
   * the constructor reads SPUtils.
   */
  private final MembersInjector<VideoDownloadedModel> videoDownloadedModelMembersInjector;

/** The service manager provider. */
  private final Provider<ServiceManager> serviceManagerProvider;

/** The cache manager provider. */
  private final Provider<CacheManager> cacheManagerProvider;

/** The gson provider. */
  private final Provider<Gson> gsonProvider;

/** The application provider. */
  private final Provider<Application> applicationProvider;

/**
 * Keeps the providers unresolved; values are fetched only inside get().
 */
public VideoDownloadedModel_Factory(
MembersInjector<VideoDownloadedModel> videoDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
    this.videoDownloadedModelMembersInjector = videoDownloadedModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a fresh model on each call and keeps none of them, asking each provider once in the
   * constructor's parameter order. Credentials are therefore read again through SPUtils each time,
   * and an exception from any provider aborts the build.
   */
  @Override
  public VideoDownloadedModel get() {
    return MembersInjectors.injectMembers(
            videoDownloadedModelMembersInjector,
            new VideoDownloadedModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Creates a new instance of this class.
   * 
   * @param videoDownloadedModelMembersInjector The video downloaded model members injector.
   * @param serviceManagerProvider The service manager provider.
   * @param cacheManagerProvider The cache manager provider.
   * @param gsonProvider The gson provider.
   * @param applicationProvider The application provider.
   * @return a new instance of this class.
   */
  public static Factory<VideoDownloadedModel> create(
  MembersInjector<VideoDownloadedModel> videoDownloadedModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
      return new VideoDownloadedModel_Factory(videoDownloadedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
