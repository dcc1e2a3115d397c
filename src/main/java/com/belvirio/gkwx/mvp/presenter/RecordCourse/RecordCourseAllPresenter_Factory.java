/*
 * Builds RecordCourseAllPresenter for dependency injection. It keeps one Provider for each
 * constructor argument plus a MembersInjector, and each get() pulls values from the providers,
 * constructs the presenter and runs member injection on it before returning it.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseAllContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCourseAllPresenter_Factory implements Factory<RecordCourseAllPresenter> {
  /**
   * Applied to each presenter after construction, to fill any injected fields or methods.
   */
  private final MembersInjector<RecordCourseAllPresenter> recordCourseAllPresenterMembersInjector;

  private final Provider<RecordCourseAllContract.Model> modelProvider;

  private final Provider<RecordCourseAllContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RecordCourseAllPresenter_Factory(
      MembersInjector<RecordCourseAllPresenter> recordCourseAllPresenterMembersInjector,
      Provider<RecordCourseAllContract.Model> modelProvider,
      Provider<RecordCourseAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recordCourseAllPresenterMembersInjector = recordCourseAllPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The providers are read in the constructor's parameter order: model, view, error handler,
   * application, image loader and app manager. A new presenter is built on each call, so any
   * sharing depends on the caller's scope.
   */
  @Override
  public RecordCourseAllPresenter get() {
    return MembersInjectors.injectMembers(
        recordCourseAllPresenterMembersInjector,
        new RecordCourseAllPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a factory wired with the given injector and providers, the
   * same as calling the constructor.
   */
  public static Factory<RecordCourseAllPresenter> create(
      MembersInjector<RecordCourseAllPresenter> recordCourseAllPresenterMembersInjector,
      Provider<RecordCourseAllContract.Model> modelProvider,
      Provider<RecordCourseAllContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordCourseAllPresenter_Factory(
        recordCourseAllPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
