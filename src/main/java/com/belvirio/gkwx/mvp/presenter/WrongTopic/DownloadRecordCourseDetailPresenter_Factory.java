/*
 * Builds DownloadRecordCourseDetailPresenter objects for Dagger. Each get() asks each of the six
 * providers for one value, constructs the presenter with them in the constructor's parameter
 * order, and hands the result to the members injector before returning it. The providers are set
 * once in the constructor and are final, so every get() draws from the same sources. create() is a
 * static shortcut that only builds the factory; nothing is resolved until get() is called.
 */
package com.belvirio.gkwx.mvp.presenter.WrongTopic;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.DownloadRecordCourseDetailContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DownloadRecordCourseDetailPresenter_Factory
    implements Factory<DownloadRecordCourseDetailPresenter> {
  /**
   * Runs member injection on each presenter after its constructor returns.
   */
  private final MembersInjector<DownloadRecordCourseDetailPresenter>
      downloadRecordCourseDetailPresenterMembersInjector;

  /**
   * The six providers are asked for a value only inside get(), once per call, never when the
   * factory is built.
   */
  private final Provider<DownloadRecordCourseDetailContract.Model> modelProvider;

  private final Provider<DownloadRecordCourseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DownloadRecordCourseDetailPresenter_Factory(
      MembersInjector<DownloadRecordCourseDetailPresenter>
          downloadRecordCourseDetailPresenterMembersInjector,
      Provider<DownloadRecordCourseDetailContract.Model> modelProvider,
      Provider<DownloadRecordCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.downloadRecordCourseDetailPresenterMembersInjector =
        downloadRecordCourseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The argument order follows the constructor: model, view, error handler, application, image
   * loader, app manager. Every call builds a separate presenter; any sharing of one presenter per
   * activity is decided outside this class.
   */
  @Override
  public DownloadRecordCourseDetailPresenter get() {
    return MembersInjectors.injectMembers(
        downloadRecordCourseDetailPresenterMembersInjector,
        new DownloadRecordCourseDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores its arguments in a new factory without calling any of them, so construction stays cheap
   * and resolution is deferred to get().
   */
  public static Factory<DownloadRecordCourseDetailPresenter> create(
      MembersInjector<DownloadRecordCourseDetailPresenter>
          downloadRecordCourseDetailPresenterMembersInjector,
      Provider<DownloadRecordCourseDetailContract.Model> modelProvider,
      Provider<DownloadRecordCourseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DownloadRecordCourseDetailPresenter_Factory(
        downloadRecordCourseDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
