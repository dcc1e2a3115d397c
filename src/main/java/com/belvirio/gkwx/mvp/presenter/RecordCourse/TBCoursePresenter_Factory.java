/*
 * Dagger factory for TBCoursePresenter. It stores one Provider per constructor argument plus a
 * members injector. Each get() pulls a value from every provider, constructs a new presenter, then
 * runs member injection on it before returning it.
 */
package com.belvirio.gkwx.mvp.presenter.RecordCourse;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.RecordCourse.TBCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TBCoursePresenter_Factory implements Factory<TBCoursePresenter> {
  /**
   * get() passes each newly constructed presenter through this injector.
   */
  private final MembersInjector<TBCoursePresenter> tBCoursePresenterMembersInjector;

  private final Provider<TBCourseContract.Model> modelProvider;

  private final Provider<TBCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given, and none is asked for a value until get().
   */
  public TBCoursePresenter_Factory(
      MembersInjector<TBCoursePresenter> tBCoursePresenterMembersInjector,
      Provider<TBCourseContract.Model> modelProvider,
      Provider<TBCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.tBCoursePresenterMembersInjector = tBCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TBCoursePresenter get() {
    return MembersInjectors.injectMembers(
        tBCoursePresenterMembersInjector,
        new TBCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these arguments.
   */
  public static Factory<TBCoursePresenter> create(
      MembersInjector<TBCoursePresenter> tBCoursePresenterMembersInjector,
      Provider<TBCourseContract.Model> modelProvider,
      Provider<TBCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TBCoursePresenter_Factory(
        tBCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
