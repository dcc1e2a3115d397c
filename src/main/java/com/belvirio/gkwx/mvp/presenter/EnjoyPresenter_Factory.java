/*
 * Dagger factory that produces EnjoyPresenter instances. It stores a members injector and six
 * providers. On each get() it reads the model, view, error handler, application, image loader and
 * app manager in constructor order. It builds the presenter, applies members injection, and
 * returns it. create is a static wrapper around the constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.EnjoyContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnjoyPresenter_Factory implements Factory<EnjoyPresenter> {
  private final MembersInjector<EnjoyPresenter> enjoyPresenterMembersInjector;

  private final Provider<EnjoyContract.Model> modelProvider;

  private final Provider<EnjoyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the injector and providers to final fields. No provider is invoked until get().
   */
  public EnjoyPresenter_Factory(
      MembersInjector<EnjoyPresenter> enjoyPresenterMembersInjector,
      Provider<EnjoyContract.Model> modelProvider,
      Provider<EnjoyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.enjoyPresenterMembersInjector = enjoyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EnjoyPresenter get() {
    // Queries every provider on each call, so each get() builds a new presenter. The provider
    // order must stay aligned with EnjoyPresenter's constructor parameters.
    return MembersInjectors.injectMembers(
        enjoyPresenterMembersInjector,
        new EnjoyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds and returns a new factory from the given injector and providers, without caching.
   */
  public static Factory<EnjoyPresenter> create(
      MembersInjector<EnjoyPresenter> enjoyPresenterMembersInjector,
      Provider<EnjoyContract.Model> modelProvider,
      Provider<EnjoyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EnjoyPresenter_Factory(
        enjoyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
