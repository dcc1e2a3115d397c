/*
 * Dagger factory that builds DownloadCourseDetailPresenter instances. It holds a members injector
 * and six providers. Each get() pulls the model, view, error handler, application, image loader
 * and app manager from their providers in constructor order. It constructs the presenter and
 * returns it after the members injector has run on it. create is a static shortcut to the
 * constructor.
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.DownloadCourseDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadCourseDetailPresenter_Factory
    implements Factory<DownloadCourseDetailPresenter> {
  /**
   * Applied to each presenter after construction, so any field or method injection happens after
   * the constructor's arguments have been assigned.
   */
  private final MembersInjector<DownloadCourseDetailPresenter>
      downloadCourseDetailPresenterMembersInjector;

  private final Provider<DownloadCourseDetailContract.Model> modelProvider;

  private final Provider<DownloadCourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns every argument to its final field. Nothing is resolved or validated at this point, so
   * provider failures only appear when get() is called.
   */
  public DownloadCourseDetailPresenter_Factory(
      MembersInjector<DownloadCourseDetailPresenter>
          downloadCourseDetailPresenterMembersInjector,
      Provider<DownloadCourseDetailContract.Model> modelProvider,
      Provider<DownloadCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.downloadCourseDetailPresenterMembersInjector =
        downloadCourseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DownloadCourseDetailPresenter get() {
    // Every call asks each provider again, so whether the six dependencies are shared between
    // calls depends on how each provider was bound, not on this method. The order of the get()
    // calls must match the presenter constructor's parameter order.
    return MembersInjectors.injectMembers(
        downloadCourseDetailPresenterMembersInjector,
        new DownloadCourseDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its seven arguments to the constructor unchanged. A new
   * factory is returned each time.
   */
  public static Factory<DownloadCourseDetailPresenter> create(
      MembersInjector<DownloadCourseDetailPresenter>
          downloadCourseDetailPresenterMembersInjector,
      Provider<DownloadCourseDetailContract.Model> modelProvider,
      Provider<DownloadCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadCourseDetailPresenter_Factory(
        downloadCourseDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
