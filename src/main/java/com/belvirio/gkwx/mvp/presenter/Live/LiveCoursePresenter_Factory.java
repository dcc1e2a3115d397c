/*
 * Creates a LiveCoursePresenter each time get() is called, building it from six providers and a
 * members injector supplied once at construction. get() takes one value from each provider and
 * passes them to the presenter constructor in a fixed order: model, view, error handler,
 * application, image loader, app manager. The members injector then runs on the new instance,
 * which is returned. The factory keeps no instance of its own, so any caching or scoping comes
 * from whoever wraps it.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCoursePresenter_Factory implements Factory<LiveCoursePresenter> {
  /**
   * Runs on each presenter after its constructor returns, so anything it sets is not yet available
   * inside the constructor.
   */
  private final MembersInjector<LiveCoursePresenter> liveCoursePresenterMembersInjector;

  private final Provider<LiveCourseContract.Model> modelProvider;

  private final Provider<LiveCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveCoursePresenter_Factory(
      MembersInjector<LiveCoursePresenter> liveCoursePresenterMembersInjector,
      Provider<LiveCourseContract.Model> modelProvider,
      Provider<LiveCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCoursePresenterMembersInjector = liveCoursePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveCoursePresenter get() {
    // Each call makes a new presenter and reads every provider again. The arguments follow the
    // constructor's parameter order.
    return MembersInjectors.injectMembers(
        liveCoursePresenterMembersInjector,
        new LiveCoursePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that passes its arguments straight to the constructor, in the same order.
   */
  public static Factory<LiveCoursePresenter> create(
      MembersInjector<LiveCoursePresenter> liveCoursePresenterMembersInjector,
      Provider<LiveCourseContract.Model> modelProvider,
      Provider<LiveCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCoursePresenter_Factory(
        liveCoursePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
