/*
 * Builds DownloadPresenter objects for injection: get() collects one value from each of six
 * providers, constructs the presenter, and then runs a members injector over it before returning.
 * Nothing is cached between calls, so every get() gives a new presenter, and create wraps the
 * constructor with the same seven arguments.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.DownloadContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  /**
   * Applied to the constructed presenter, so field injection always follows the constructor.
   */
  private final MembersInjector<DownloadPresenter> downloadPresenterMembersInjector;

  /**
   * Providers are kept instead of values, deferring each lookup until get() is called.
   */
  private final Provider<DownloadContract.Model> modelProvider;

  private final Provider<DownloadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownloadPresenter_Factory(
      MembersInjector<DownloadPresenter> downloadPresenterMembersInjector,
      Provider<DownloadContract.Model> modelProvider,
      Provider<DownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.downloadPresenterMembersInjector = downloadPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DownloadPresenter get() {
    // Providers are called in the listed order, model first and app manager last; injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        downloadPresenterMembersInjector,
        new DownloadPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Calls no provider and only wires its arguments into a new factory returned as the Factory
   * interface.
   */
  public static Factory<DownloadPresenter> create(
      MembersInjector<DownloadPresenter> downloadPresenterMembersInjector,
      Provider<DownloadContract.Model> modelProvider,
      Provider<DownloadContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadPresenter_Factory(
        downloadPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
