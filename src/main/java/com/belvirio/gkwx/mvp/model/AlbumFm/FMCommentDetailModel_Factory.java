/*
 * Creates FMCommentDetailModel instances on demand for the injector. get() reads the four
 * providers in constructor order, builds a new model, runs the stored members injector over it,
 * and returns the injected object. Nothing is memoised here, so each call yields a separate model
 * that rereads its auth values from SPUtils. Any reuse of instances depends on the providers and
 * on whatever wraps this factory.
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

public final class FMCommentDetailModel_Factory implements Factory<FMCommentDetailModel> {
  /**
   * Applied to each model after construction, never before, so constructor code cannot rely on
   * members it sets.
   */
  private final MembersInjector<FMCommentDetailModel> fMCommentDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMCommentDetailModel_Factory(
      MembersInjector<FMCommentDetailModel> fMCommentDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fMCommentDetailModelMembersInjector = fMCommentDetailModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMCommentDetailModel get() {
    // Each provider's get() runs once per call here; what each returns, shared or fresh, is up to
    // that provider.
    return MembersInjectors.injectMembers(
        fMCommentDetailModelMembersInjector,
        new FMCommentDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<FMCommentDetailModel>.
   */
  public static Factory<FMCommentDetailModel> create(
      MembersInjector<FMCommentDetailModel> fMCommentDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FMCommentDetailModel_Factory(
        fMCommentDetailModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
