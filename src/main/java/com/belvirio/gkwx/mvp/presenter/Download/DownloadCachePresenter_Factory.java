/*
 * Gives the injector a way to build DownloadCachePresenter: get() fetches six values from
 * providers, calls the presenter constructor with them, and passes the result through a members
 * injector. Since no presenter is stored, each get() makes a new one; create is a static
 * alternative to the constructor with identical parameters.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.DownloadCacheContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadCachePresenter_Factory implements Factory<DownloadCachePresenter> {
  /**
   * Injects fields or methods only after construction, so the constructor cannot rely on them.
   */
  private final MembersInjector<DownloadCachePresenter> downloadCachePresenterMembersInjector;

  /**
   * Holding providers rather than values defers every lookup to get(), so building the factory
   * calls none of them.
   */
  private final Provider<DownloadCacheContract.Model> modelProvider;

  private final Provider<DownloadCacheContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Copies each reference into a final field; nothing is checked or invoked here.
   */
  public DownloadCachePresenter_Factory(
      MembersInjector<DownloadCachePresenter> downloadCachePresenterMembersInjector,
      Provider<DownloadCacheContract.Model> modelProvider,
      Provider<DownloadCacheContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.downloadCachePresenterMembersInjector = downloadCachePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DownloadCachePresenter get() {
    // With left-to-right evaluation the model provider is asked first and the app manager provider
    // last; injectMembers hands back the same presenter once injection is done.
    return MembersInjectors.injectMembers(
        downloadCachePresenterMembersInjector,
        new DownloadCachePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returned as the Factory interface, so callers see only get().
   */
  public static Factory<DownloadCachePresenter> create(
      MembersInjector<DownloadCachePresenter> downloadCachePresenterMembersInjector,
      Provider<DownloadCacheContract.Model> modelProvider,
      Provider<DownloadCacheContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadCachePresenter_Factory(
        downloadCachePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
