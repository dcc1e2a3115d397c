/*
 * Supplies RecordCoursePresenter objects to Dagger. get() asks each of the six providers for a
 * value, feeds them into the presenter's @Inject constructor in declaration order, and passes the
 * result through the stored MembersInjector before returning it. No instance is cached here, so
 * every get() yields a new presenter.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.RecordCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordCoursePresenter_Factory implements Factory<RecordCoursePresenter> {
  /**
   * Runs after construction, so anything it injects is set on a presenter whose constructor has
   * already finished.
   */
  private final MembersInjector<RecordCoursePresenter> recordCoursePresenterMembersInjector;

  private final Provider<RecordCourseContract.Model> modelProvider;

  private final Provider<RecordCourseContract.View> rootViewProvider;

  /**
   * The error handler, application, image loader and app manager providers feed the presenter
   * fields that its onDestroy later nulls.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RecordCoursePresenter_Factory(
      MembersInjector<RecordCoursePresenter> recordCoursePresenterMembersInjector,
      Provider<RecordCourseContract.Model> modelProvider,
      Provider<RecordCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.recordCoursePresenterMembersInjector = recordCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RecordCoursePresenter get() {
    // Constructor arguments are resolved left to right, so a provider that throws stops creation
    // before the members injector is reached.
    return MembersInjectors.injectMembers(
        recordCoursePresenterMembersInjector,
        new RecordCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks on the injector or
   * providers.
   */
  public static Factory<RecordCoursePresenter> create(
      MembersInjector<RecordCoursePresenter> recordCoursePresenterMembersInjector,
      Provider<RecordCourseContract.Model> modelProvider,
      Provider<RecordCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RecordCoursePresenter_Factory(
        recordCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
