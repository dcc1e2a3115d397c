/*
 * Dagger factory for DownloadDataCourseDetailPresenter. The constructor and create only store a
 * members injector and six providers. The work happens in get(): it calls every provider once,
 * passes the results to the presenter's @Inject constructor in parameter order, then injects
 * members into the new object and returns it. Changing the presenter's constructor parameters
 * requires matching changes to the fields, the constructor, create and get().
 */
package com.belvirio.gkwx.mvp.presenter;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.DownloadDataCourseDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadDataCourseDetailPresenter_Factory
    implements Factory<DownloadDataCourseDetailPresenter> {
  /**
   * Runs on every presenter this factory builds, after the constructor has finished.
   */
  private final MembersInjector<DownloadDataCourseDetailPresenter>
      downloadDataCourseDetailPresenterMembersInjector;

  private final Provider<DownloadDataCourseDetailContract.Model> modelProvider;

  private final Provider<DownloadDataCourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores each argument without calling or checking it. A null provider is only noticed when
   * get() dereferences it.
   */
  public DownloadDataCourseDetailPresenter_Factory(
      MembersInjector<DownloadDataCourseDetailPresenter>
          downloadDataCourseDetailPresenterMembersInjector,
      Provider<DownloadDataCourseDetailContract.Model> modelProvider,
      Provider<DownloadDataCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.downloadDataCourseDetailPresenterMembersInjector =
        downloadDataCourseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DownloadDataCourseDetailPresenter get() {
    // The presenter is fully constructed from the six provider values before injectMembers runs.
    // Members injection therefore sees constructor-assigned fields already set and returns that
    // same instance. The argument order here mirrors the constructor: model, view, handler,
    // application, image loader, app manager.
    return MembersInjectors.injectMembers(
        downloadDataCourseDetailPresenterMembersInjector,
        new DownloadDataCourseDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards its arguments to the constructor and returns the new factory. No instance is cached
   * between calls.
   */
  public static Factory<DownloadDataCourseDetailPresenter> create(
      MembersInjector<DownloadDataCourseDetailPresenter>
          downloadDataCourseDetailPresenterMembersInjector,
      Provider<DownloadDataCourseDetailContract.Model> modelProvider,
      Provider<DownloadDataCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadDataCourseDetailPresenter_Factory(
        downloadDataCourseDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
