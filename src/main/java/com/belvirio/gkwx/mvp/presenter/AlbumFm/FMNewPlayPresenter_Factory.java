/*
 * Dagger factory that builds FMNewPlayPresenter from one provider per constructor argument plus a
 * members injector. Each get() call asks every provider for a fresh value and passes the values to
 * the constructor in its parameter order. It then runs the members injector on the new instance
 * before returning it. create is a static shortcut for the constructor.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.FMNewPlayContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FMNewPlayPresenter_Factory implements Factory<FMNewPlayPresenter> {
  private final MembersInjector<FMNewPlayPresenter> fMNewPlayPresenterMembersInjector;

  private final Provider<FMNewPlayContract.Model> modelProvider;

  private final Provider<FMNewPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no value is requested until get runs.
   */
  public FMNewPlayPresenter_Factory(
      MembersInjector<FMNewPlayPresenter> fMNewPlayPresenterMembersInjector,
      Provider<FMNewPlayContract.Model> modelProvider,
      Provider<FMNewPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fMNewPlayPresenterMembersInjector = fMNewPlayPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FMNewPlayPresenter get() {
    // The constructor runs before member injection, so the presenter's adapter setup and
    // setAdapter call happen before any injected member is set.
    return MembersInjectors.injectMembers(
        fMNewPlayPresenterMembersInjector,
        new FMNewPlayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory on each call and calls none of the providers itself.
   */
  public static Factory<FMNewPlayPresenter> create(
      MembersInjector<FMNewPlayPresenter> fMNewPlayPresenterMembersInjector,
      Provider<FMNewPlayContract.Model> modelProvider,
      Provider<FMNewPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FMNewPlayPresenter_Factory(
        fMNewPlayPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
