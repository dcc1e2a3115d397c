/*
 * Builds AlbumListPresenter instances for Dagger from one provider per constructor argument plus a
 * members injector. Each get() call pulls a fresh value from every provider and constructs a new
 * presenter, which at once builds its adapters and hands them to the view. The members injector
 * then runs on that presenter before it is returned. create is a static shortcut for the
 * constructor.
 */
package com.belvirio.gkwx.mvp.presenter.AlbumFm;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.AlbumFm.AlbumListContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumListPresenter_Factory implements Factory<AlbumListPresenter> {
  /**
   * Applied after construction, so any member injection on the presenter happens only once its
   * constructor has finished.
   */
  private final MembersInjector<AlbumListPresenter> albumListPresenterMembersInjector;

  /**
   * Providers are only stored here; no argument is resolved until get() is called.
   */
  private final Provider<AlbumListContract.Model> modelProvider;

  private final Provider<AlbumListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlbumListPresenter_Factory(
      MembersInjector<AlbumListPresenter> albumListPresenterMembersInjector,
      Provider<AlbumListContract.Model> modelProvider,
      Provider<AlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.albumListPresenterMembersInjector = albumListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AlbumListPresenter get() {
    // Arguments are fetched in the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. The view must be usable at this point, because the
    // constructor calls setAdapter on it.
    return MembersInjectors.injectMembers(
        albumListPresenterMembersInjector,
        new AlbumListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with the same seven arguments.
   */
  public static Factory<AlbumListPresenter> create(
      MembersInjector<AlbumListPresenter> albumListPresenterMembersInjector,
      Provider<AlbumListContract.Model> modelProvider,
      Provider<AlbumListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlbumListPresenter_Factory(
        albumListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
