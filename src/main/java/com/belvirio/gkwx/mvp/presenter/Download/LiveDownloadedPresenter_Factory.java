/*
 * Creates LiveDownloadedPresenter objects for Dagger. It stores one members injector and six
 * providers, and these never change after construction. On each get it pulls a new value from
 * every provider, passes the values to the presenter constructor in declaration order, and runs
 * member injection on the result before handing it back. No instance is cached here, so two get
 * calls return two separate presenters. Any reuse under the activity scope must be arranged by
 * whatever wraps this factory.
 */
package com.belvirio.gkwx.mvp.presenter.Download;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Download.LiveDownloadedContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveDownloadedPresenter_Factory implements Factory<LiveDownloadedPresenter> {
  /**
   * Applied to the presenter only after its constructor finishes, inside get.
   */
  private final MembersInjector<LiveDownloadedPresenter> liveDownloadedPresenterMembersInjector;

  private final Provider<LiveDownloadedContract.Model> modelProvider;

  private final Provider<LiveDownloadedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveDownloadedPresenter_Factory(
      MembersInjector<LiveDownloadedPresenter> liveDownloadedPresenterMembersInjector,
      Provider<LiveDownloadedContract.Model> modelProvider,
      Provider<LiveDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveDownloadedPresenterMembersInjector = liveDownloadedPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveDownloadedPresenter get() {
    // injectMembers returns the object it was given, after running the injector on it. The caller
    // therefore receives the constructed and then member-injected presenter.
    return MembersInjectors.injectMembers(
        liveDownloadedPresenterMembersInjector,
        new LiveDownloadedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor. The arguments are forwarded unchanged, and nothing is
   * validated at this point.
   */
  public static Factory<LiveDownloadedPresenter> create(
      MembersInjector<LiveDownloadedPresenter> liveDownloadedPresenterMembersInjector,
      Provider<LiveDownloadedContract.Model> modelProvider,
      Provider<LiveDownloadedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveDownloadedPresenter_Factory(
        liveDownloadedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
