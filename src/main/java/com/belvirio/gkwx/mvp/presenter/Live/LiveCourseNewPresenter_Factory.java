/*
 * Creates LiveCourseNewPresenter objects for Dagger. Each get() call reads one value from each of
 * six providers and passes them to the presenter constructor in a fixed order. It then runs the
 * members injector over the new object and returns it. The factory keeps no instance, so every
 * get() builds a new presenter.
 */
package com.belvirio.gkwx.mvp.presenter.Live;

import android.app.Application;

import com.belvirio.gkwx.mvp.contract.Live.LiveCourseNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveCourseNewPresenter_Factory implements Factory<LiveCourseNewPresenter> {
  private final MembersInjector<LiveCourseNewPresenter> liveCourseNewPresenterMembersInjector;

  private final Provider<LiveCourseNewContract.Model> modelProvider;

  private final Provider<LiveCourseNewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the seven collaborators; no provider is called until get().
   */
  public LiveCourseNewPresenter_Factory(
      MembersInjector<LiveCourseNewPresenter> liveCourseNewPresenterMembersInjector,
      Provider<LiveCourseNewContract.Model> modelProvider,
      Provider<LiveCourseNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.liveCourseNewPresenterMembersInjector = liveCourseNewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The provider order must match the constructor's parameter order: model, view, error handler,
   * application, image loader, app manager. Swapping two providers of the same type would compile
   * but wire the wrong object.
   */
  @Override
  public LiveCourseNewPresenter get() {
    return MembersInjectors.injectMembers(
        liveCourseNewPresenterMembersInjector,
        new LiveCourseNewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point equal to calling the constructor. It returns the Factory interface type,
   * so callers depend only on get().
   */
  public static Factory<LiveCourseNewPresenter> create(
      MembersInjector<LiveCourseNewPresenter> liveCourseNewPresenterMembersInjector,
      Provider<LiveCourseNewContract.Model> modelProvider,
      Provider<LiveCourseNewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LiveCourseNewPresenter_Factory(
        liveCourseNewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
