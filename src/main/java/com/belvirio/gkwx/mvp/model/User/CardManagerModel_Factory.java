/*
 * Creates CardManagerModel objects for Dagger. Each get() reads one value from each of the four
 * providers, constructs the model and runs the members injector on it. Providers are kept from
 * construction and queried on every call, so each get() returns a new instance.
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

public final class CardManagerModel_Factory implements Factory<CardManagerModel> {
  /**
   * Fills any injectable members of each model after construction.
   */
  private final MembersInjector<CardManagerModel> cardManagerModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardManagerModel_Factory(
      MembersInjector<CardManagerModel> cardManagerModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.cardManagerModelMembersInjector = cardManagerModelMembersInjector;
    this.serviceManagerProvider = serviceManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardManagerModel get() {
    // The constructed instance is returned after injection.
    return MembersInjectors.injectMembers(
            cardManagerModelMembersInjector,
            new CardManagerModel(
                serviceManagerProvider.get(),
                cacheManagerProvider.get(),
                gsonProvider.get(),
                applicationProvider.get()));
  }

  /**
   * Static factory with the constructor's parameters.
   */
  public static Factory<CardManagerModel> create(
      MembersInjector<CardManagerModel> cardManagerModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardManagerModel_Factory(
        cardManagerModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
