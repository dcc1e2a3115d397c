/*
 * Produces DataDownloadedPresenter objects for the injection graph: get() reads one value from
 * each of six providers, builds the presenter with them, then lets a members injector complete it.
 * No instance is retained between calls, so each get() gives a new presenter, and create builds
 * the factory from the same seven arguments as the public constructor.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.DataDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DataDownloadedPresenter_Factory
    implements Factory<DataDownloadedPresenter> {
  /**
   * Runs after the constructor, on the already built presenter, so constructor code never sees
   * field-injected values.
   */
  private final MembersInjector<DataDownloadedPresenter> dataDownloadedPresenterMembersInjector;

  /**
   * Each dependency is held as a provider, so the value is fetched at get() time and reflects
   * whatever the provider returns then.
   */
  private final Provider<DataDownloadedContract.Model> modelProvider;

  private final Provider<DataDownloadedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DataDownloadedPresenter_Factory(
      MembersInjector<DataDownloadedPresenter> dataDownloadedPresenterMembersInjector,
      Provider<DataDownloadedContract.Model> modelProvider,
      Provider<DataDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.dataDownloadedPresenterMembersInjector = dataDownloadedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DataDownloadedPresenter get() {
    // Argument evaluation is left to right, so providers are queried from model to app manager in
    // that order; injectMembers returns the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        dataDownloadedPresenterMembersInjector,
        new DataDownloadedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Calls no provider; it only wires the arguments into a new factory.
   */
  public static Factory<DataDownloadedPresenter> create(
      MembersInjector<DataDownloadedPresenter> dataDownloadedPresenterMembersInjector,
      Provider<DataDownloadedContract.Model> modelProvider,
      Provider<DataDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DataDownloadedPresenter_Factory(
        dataDownloadedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
