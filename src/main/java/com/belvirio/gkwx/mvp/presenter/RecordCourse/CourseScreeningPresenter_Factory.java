/*
 * Creates CourseScreeningPresenter instances for Dagger. It keeps one Provider per constructor
 * argument plus a MembersInjector. Each get call draws a value from every provider, constructs a
 * new presenter and passes it through the injector before returning it.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.CourseScreeningContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseScreeningPresenter_Factory
    implements Factory<CourseScreeningPresenter> {
  /**
   * Applied to each new presenter after construction, covering any injection beyond the
   * constructor arguments.
   */
  private final MembersInjector<CourseScreeningPresenter> courseScreeningPresenterMembersInjector;

  /**
   * Providers follow the order of the presenter's constructor parameters; get reads each one once
   * per presenter built.
   */
  private final Provider<CourseScreeningContract.Model> modelProvider;

  private final Provider<CourseScreeningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseScreeningPresenter_Factory(
      MembersInjector<CourseScreeningPresenter> courseScreeningPresenterMembersInjector,
      Provider<CourseScreeningContract.Model> modelProvider,
      Provider<CourseScreeningContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.courseScreeningPresenterMembersInjector = courseScreeningPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call. The presenter's constructor already calls setAdapter on
   * the view from rootViewProvider, so that view must be ready when get runs.
   */
  @Override
  public CourseScreeningPresenter get() {
    return MembersInjectors.injectMembers(
        courseScreeningPresenterMembersInjector,
        new CourseScreeningPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory; no provider is called until get.
   */
  public static Factory<CourseScreeningPresenter> create(
      MembersInjector<CourseScreeningPresenter> courseScreeningPresenterMembersInjector,
      Provider<CourseScreeningContract.Model> modelProvider,
      Provider<CourseScreeningContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseScreeningPresenter_Factory(
        courseScreeningPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
