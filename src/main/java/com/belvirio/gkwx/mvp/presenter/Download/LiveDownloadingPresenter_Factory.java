/*
 * Produces LiveDownloadingPresenter objects for Dagger. The constructor stores a members injector
 * and six providers in final fields. Each get call takes one value from each provider, in the same
 * order as the presenter constructor's parameters, and builds a presenter from them. It then runs
 * the members injector on that presenter and returns it. Because nothing is cached, repeated get
 * calls yield distinct presenters. Keeping one per activity scope is left to whatever wraps this
 * factory.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadingContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDownloadingPresenter_Factory implements Factory<LiveDownloadingPresenter> {
  /**
   * Used only in get, after construction, so injected members see a finished object.
   */
  private final MembersInjector<LiveDownloadingPresenter> liveDownloadingPresenterMembersInjector;

  private final Provider<LiveDownloadingContract.Model> modelProvider;

  private final Provider<LiveDownloadingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveDownloadingPresenter_Factory(
      MembersInjector<LiveDownloadingPresenter> liveDownloadingPresenterMembersInjector,
      Provider<LiveDownloadingContract.Model> modelProvider,
      Provider<LiveDownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveDownloadingPresenterMembersInjector = liveDownloadingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveDownloadingPresenter get() {
    // The providers are queried at this moment, not when the factory is built, so each presenter
    // gets whatever values they hand out now.
    return MembersInjectors.injectMembers(
        liveDownloadingPresenterMembersInjector,
        new LiveDownloadingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static alternative to the constructor. It has the same parameter list and no added checks.
   */
  public static Factory<LiveDownloadingPresenter> create(
      MembersInjector<LiveDownloadingPresenter> liveDownloadingPresenterMembersInjector,
      Provider<LiveDownloadingContract.Model> modelProvider,
      Provider<LiveDownloadingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveDownloadingPresenter_Factory(
        liveDownloadingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
