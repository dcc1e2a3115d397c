/*
 * Creates a LiveCoursePublicPresenter each time get() is called, building it from six providers
 * and a members injector supplied once at construction. get() reads each provider once and passes
 * the values to the presenter constructor as model, view, error handler, application, image loader
 * and app manager. The members injector then runs on the new instance, which is returned. Because
 * the presenter's constructor calls setAdapter on the view, the view from rootViewProvider must be
 * ready to accept an adapter when get() runs.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LiveCoursePublicContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCoursePublicPresenter_Factory implements Factory<LiveCoursePublicPresenter> {
  /**
   * Runs after construction, so members it sets are still unset while the presenter builds its
   * adapter and hands it to the view.
   */
  private final MembersInjector<LiveCoursePublicPresenter> liveCoursePublicPresenterMembersInjector;

  private final Provider<LiveCoursePublicContract.Model> modelProvider;

  private final Provider<LiveCoursePublicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveCoursePublicPresenter_Factory(
      MembersInjector<LiveCoursePublicPresenter> liveCoursePublicPresenterMembersInjector,
      Provider<LiveCoursePublicContract.Model> modelProvider,
      Provider<LiveCoursePublicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCoursePublicPresenterMembersInjector = liveCoursePublicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LiveCoursePublicPresenter get() {
    // Every call builds a new presenter, with its own adapter and page counters starting at page
    // 1. Nothing is shared between calls.
    return MembersInjectors.injectMembers(
        liveCoursePublicPresenterMembersInjector,
        new LiveCoursePublicPresenter(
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
  public static Factory<LiveCoursePublicPresenter> create(
      MembersInjector<LiveCoursePublicPresenter> liveCoursePublicPresenterMembersInjector,
      Provider<LiveCoursePublicContract.Model> modelProvider,
      Provider<LiveCoursePublicContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCoursePublicPresenter_Factory(
        liveCoursePublicPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
