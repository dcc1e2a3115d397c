/*
 * Produces FMAllCommentModel objects for injection. The constructor only stores a members injector
 * and four providers. Each get() call asks every provider for a value, constructs a fresh model
 * with them, and returns the result of running the members injector over that model. Because no
 * instance is kept, two get() calls give two models, each with its own SPUtils snapshot.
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

public final class FMAllCommentModel_Factory implements Factory<FMAllCommentModel> {
  /**
   * Runs after the constructor, so any members it sets are not available while the constructor
   * runs.
   */
  private final MembersInjector<FMAllCommentModel> fMAllCommentModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FMAllCommentModel_Factory(
      MembersInjector<FMAllCommentModel> fMAllCommentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fMAllCommentModelMembersInjector = fMAllCommentModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FMAllCommentModel get() {
    // Provider order matches the model constructor: service manager, cache manager, Gson,
    // Application.
    return MembersInjectors.injectMembers(
        fMAllCommentModelMembersInjector,
        new FMAllCommentModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the factory typed as
   * Factory<FMAllCommentModel>.
   */
  public static Factory<FMAllCommentModel> create(
      MembersInjector<FMAllCommentModel> fMAllCommentModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FMAllCommentModel_Factory(
        fMAllCommentModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
