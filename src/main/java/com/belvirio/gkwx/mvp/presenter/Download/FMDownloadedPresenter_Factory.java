/*
 * Lets the injector create FMDownloadedPresenter: get() reads six providers, builds the presenter
 * from their values, and runs a members injector on the result before returning it. The factory
 * keeps no presenter, so each get() yields a new one, and create is a static route to the same
 * constructor with the same argument order.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMDownloadedPresenter_Factory implements Factory<FMDownloadedPresenter> {
  /**
   * Works on the already constructed presenter, so member injection always comes after the
   * constructor body.
   */
  private final MembersInjector<FMDownloadedPresenter> fMDownloadedPresenterMembersInjector;

  /**
   * Providers are stored rather than their values, so each dependency is resolved at get() time.
   */
  private final Provider<FMDownloadedContract.Model> modelProvider;

  private final Provider<FMDownloadedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FMDownloadedPresenter_Factory(
      MembersInjector<FMDownloadedPresenter> fMDownloadedPresenterMembersInjector,
      Provider<FMDownloadedContract.Model> modelProvider,
      Provider<FMDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMDownloadedPresenterMembersInjector = fMDownloadedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMDownloadedPresenter get() {
    // Arguments evaluate left to right, querying the model provider first and the app manager
    // provider last; injectMembers returns the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        fMDownloadedPresenterMembersInjector,
        new FMDownloadedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Invokes no provider; it only builds a factory, exposed through the Factory interface.
   */
  public static Factory<FMDownloadedPresenter> create(
      MembersInjector<FMDownloadedPresenter> fMDownloadedPresenterMembersInjector,
      Provider<FMDownloadedContract.Model> modelProvider,
      Provider<FMDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMDownloadedPresenter_Factory(
        fMDownloadedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
