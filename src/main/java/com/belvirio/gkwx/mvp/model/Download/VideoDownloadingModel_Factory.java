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
 * A factory for creating VideoDownloadingModel objects.
 */
public final class VideoDownloadingModel_Factory implements Factory<VideoDownloadingModel> {
  
  /**
   * Applied to each new model once its constructor has returned, so injected members play no part
   * in the constructor's SPUtils reads.
   */
  private final MembersInjector<VideoDownloadingModel> videoDownloadingModelMembersInjector;

/** The service manager provider. */
  private final Provider<ServiceManager> serviceManagerProvider;

/** The cache manager provider. */
  private final Provider<CacheManager> cacheManagerProvider;

/** The gson provider. */
  private final Provider<Gson> gsonProvider;

/** The application provider. */
  private final Provider<Application> applicationProvider;

/**
 * The providers are saved as they are; none is resolved before get() is called.
 */
public VideoDownloadingModel_Factory(
MembersInjector<VideoDownloadingModel> videoDownloadingModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
    this.videoDownloadingModelMembersInjector = videoDownloadingModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached by this factory: each call makes a new model, taking one value per
   * provider in constructor order. Every call rereads credentials through SPUtils, and if a
   * provider throws, nothing is returned.
   */
  @Override
  public VideoDownloadingModel get() {
    return MembersInjectors.injectMembers(
            videoDownloadingModelMembersInjector,
            new VideoDownloadingModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Creates a new instance of this class.
   * 
   * @param videoDownloadingModelMembersInjector The video downloading model members injector.
   * @param serviceManagerProvider The service manager provider.
   * @param cacheManagerProvider The cache manager provider.
   * @param gsonProvider The gson provider.
   * @param applicationProvider The application provider.
   * @return a new instance of this class.
   */
  public static Factory<VideoDownloadingModel> create(
  MembersInjector<VideoDownloadingModel> videoDownloadingModelMembersInjector,  Provider<ServiceManager> serviceManagerProvider,  Provider<CacheManager> cacheManagerProvider,  Provider<Gson> gsonProvider,  Provider<Application> applicationProvider) {  
      return new VideoDownloadingModel_Factory(videoDownloadingModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
