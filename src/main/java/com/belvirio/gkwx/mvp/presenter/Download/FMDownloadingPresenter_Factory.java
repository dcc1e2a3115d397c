/*
 * Builds FMDownloadingPresenter objects for Dagger. The constructor and create store seven
 * dependencies: one members injector and six providers. Each call to get asks every provider for a
 * fresh value, calls the presenter constructor with those values in parameter order, and then
 * passes the new object to the members injector before returning it. The factory keeps no
 * presenter between calls, so each get builds a new one. Any sharing under the activity scope has
 * to come from outside this class.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.FMDownloadingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMDownloadingPresenter_Factory implements Factory<FMDownloadingPresenter> {
  /**
   * Runs after the constructor, so any field or method injection sees a presenter that is already
   * fully constructed.
   */
  private final MembersInjector<FMDownloadingPresenter> fMDownloadingPresenterMembersInjector;

  private final Provider<FMDownloadingContract.Model> modelProvider;

  private final Provider<FMDownloadingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FMDownloadingPresenter_Factory(
      MembersInjector<FMDownloadingPresenter> fMDownloadingPresenterMembersInjector,
      Provider<FMDownloadingContract.Model> modelProvider,
      Provider<FMDownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMDownloadingPresenterMembersInjector = fMDownloadingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMDownloadingPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance. The presenter's constructor therefore executes before any member injection.
    return MembersInjectors.injectMembers(
        fMDownloadingPresenterMembersInjector,
        new FMDownloadingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor. It takes the same arguments in the same order and does no
   * checking of its own.
   */
  public static Factory<FMDownloadingPresenter> create(
      MembersInjector<FMDownloadingPresenter> fMDownloadingPresenterMembersInjector,
      Provider<FMDownloadingContract.Model> modelProvider,
      Provider<FMDownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMDownloadingPresenter_Factory(
        fMDownloadingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
