/*
 * Builds CourseDetailsXGPresenter instances for dependency injection. The factory is created
 * through create with one provider per constructor argument plus a members injector. Each get call
 * asks every provider for a value, runs the constructor, then passes the new presenter through the
 * members injector.
 */
package com.belvirio.gkwx.mvp.presenter.CourseDetails;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.CourseDetails.CourseDetailsXGContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsXGPresenter_Factory implements Factory<CourseDetailsXGPresenter> {
  /**
   * Applied to each presenter after construction, so injected members are filled in only after the
   * constructor, including its adapter setup, has finished.
   */
  private final MembersInjector<CourseDetailsXGPresenter> courseDetailsXGPresenterMembersInjector;

  private final Provider<CourseDetailsXGContract.Model> modelProvider;

  private final Provider<CourseDetailsXGContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CourseDetailsXGPresenter_Factory(
      MembersInjector<CourseDetailsXGPresenter> courseDetailsXGPresenterMembersInjector,
      Provider<CourseDetailsXGContract.Model> modelProvider,
      Provider<CourseDetailsXGContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.courseDetailsXGPresenterMembersInjector = courseDetailsXGPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CourseDetailsXGPresenter get() {
    // The providers are called in constructor-parameter order on every call, and a new presenter
    // is constructed each time. Building it also creates the adapter and hands it to the view at
    // this point.
    return MembersInjectors.injectMembers(
        courseDetailsXGPresenterMembersInjector,
        new CourseDetailsXGPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that only forwards its arguments to the constructor. No provider is
   * queried until get is called.
   */
  public static Factory<CourseDetailsXGPresenter> create(
      MembersInjector<CourseDetailsXGPresenter> courseDetailsXGPresenterMembersInjector,
      Provider<CourseDetailsXGContract.Model> modelProvider,
      Provider<CourseDetailsXGContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailsXGPresenter_Factory(
        courseDetailsXGPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
